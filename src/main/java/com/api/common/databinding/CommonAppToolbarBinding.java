/*
 * Binds an already inflated toolbar tree: it has no inflate method, so viewBindingInflate cannot
 * create it. bind looks up the Toolbar and then its title TextView, and the root must be an
 * AppBarLayout.
 */
package com.api.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.R;
import com.google.android.material.appbar.AppBarLayout;

/** Type-safe binding accessor for layout/common_app_toolbar.xml. */
public final class CommonAppToolbarBinding implements ViewBinding {

    private CommonAppToolbarBinding(AppBarLayout rootView, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonAppToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before testing, so breaking out of this block leaves id on the
        // first view not found. When both views are absent, the toolbar is the one reported.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when both views exist.
            return new CommonAppToolbarBinding((AppBarLayout) rootView, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;
}
