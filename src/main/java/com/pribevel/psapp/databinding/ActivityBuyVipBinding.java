/*
 * Holds direct references to the views of the activity_buy_vip layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind,
 * which finds eleven child views by id in a fixed order and passes them with the root to the
 * private constructor. Either every field ends up non-null or bind throws, naming the first id it
 * could not find.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/** Type-safe binding accessor for layout/activity_buy_vip.xml. */
public final class ActivityBuyVipBinding implements ViewBinding {

    /**
     * Only bind calls this, and only after each lookup has returned a view, so every argument is
     * non-null here.
     */
    private ActivityBuyVipBinding(LinearLayout rootView, AppCompatCheckBox checkbox, EditText etUsername, ImageView ivReturn, LinearLayout llAliPay, LinearLayout llReturn, LinearLayout llWxPay, RecyclerView recycler, RelativeLayout top, TextView tvProtocol, TextView tvTitleCenter, View viewSpace) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.etUsername = etUsername;
        this.ivReturn = ivReturn;
        this.llAliPay = llAliPay;
        this.llReturn = llReturn;
        this.llWxPay = llWxPay;
        this.recycler = recycler;
        this.top = top;
        this.tvProtocol = tvProtocol;
        this.tvTitleCenter = tvTitleCenter;
        this.viewSpace = viewSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for. Attaching here would
        // make inflate return the parent rather than this layout's root, which bind needs; parent,
        // when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyVipBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Lookups run in the listed order and stop at the first failure, so if several views are
        // missing only the earliest one, starting from checkbox, is reported.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llAliPay;
            LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
            if (llAliPay == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llWxPay;
            LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
            if (llWxPay == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tvTitleCenter;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ActivityBuyVipBinding((LinearLayout) rootView, checkbox, etUsername, ivReturn, llAliPay, llReturn, llWxPay, recycler, top, tvProtocol, tvTitleCenter, viewSpace);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns that int into its full resource name, e.g. one ending in "id/viewSpace" when that
        // view was the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Root of the inflated layout, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is set once in the constructor and is non-null, because bind
     * constructs the binding only after every lookup succeeded.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llAliPay;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llWxPay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final View viewSpace;
}
