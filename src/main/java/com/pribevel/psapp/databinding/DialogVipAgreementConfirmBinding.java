/*
 * Exposes the three text views of the dialog_vip_agreement_confirm layout, for confirm, protocol
 * and title, as final fields. inflate creates the layout and hands its root to bind, which looks
 * up each view by id and builds the binding only if all three exist; otherwise it throws, naming
 * the first missing id.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/** Type-safe binding accessor for layout/dialog_vip_agreement_confirm.xml. */
public final class DialogVipAgreementConfirmBinding implements ViewBinding {

    private DialogVipAgreementConfirmBinding(LinearLayout rootView, TextView tvConfirm, TextView tvProtocol, TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvProtocol = tvProtocol;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards lets bind receive this layout's root
        // instead of the parent.
        View root = inflater.inflate(R.layout.dialog_vip_agreement_confirm, parent, false);
        // When attaching, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipAgreementConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the dialog layout's root to be a LinearLayout.
            return new DialogVipAgreementConfirmBinding((LinearLayout) rootView, tvConfirm, tvProtocol, tvTitle);
        }
        // The message carries the full resource name of the id that failed, not just its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvTitle;
}
