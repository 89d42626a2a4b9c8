/*
 * Wraps the activity_share layout so callers can use its QR info panel, ad container, share button
 * and QR code image as fields. bind finds these four views under the root by id, in that order,
 * and passes them to the private constructor; if one is absent it throws and names it, so a
 * binding never holds a null view. inflate only creates the tree and defers to bind.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/** Type-safe binding accessor for layout/activity_share.xml. */
public final class ActivityShareBinding implements ViewBinding {

    private ActivityShareBinding(LinearLayout rootView, ConstraintLayout QRInfo, LinearLayout adLayout, Button btnShare, ImageView imgQRCode) {
        this.rootView = rootView;
        this.QRInfo = QRInfo;
        this.adLayout = adLayout;
        this.btnShare = btnShare;
        this.imgQRCode = imgQRCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps the returned root as this
        // layout's own view rather than the parent; parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // parent must be non-null whenever this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Only the first missing view is named; the later lookups are not run once one fails.
        missingId: {
            id = R.id.QR_info;
            ConstraintLayout QRInfo = ViewBindings.findChildViewById(rootView, id);
            if (QRInfo == null) {
                break missingId;
            }

            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.img_QR_code;
            ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
            if (imgQRCode == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a LinearLayout.
            return new ActivityShareBinding((LinearLayout) rootView, QRInfo, adLayout, btnShare, imgQRCode);
        }
        // Reached only by a break, with id still holding the lookup that failed, so the message
        // names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout QRInfo;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final ImageView imgQRCode;
}
