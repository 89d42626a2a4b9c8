/*
 * Binds the web page layout. inflate creates the layout with no parent and hands its root to bind.
 * bind finds the required WebView among the root's descendants and keeps both; if the WebView is
 * missing, it fails at once with the view's resource name.
 */
package com.api.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.R;

/** Type-safe binding accessor for layout/activity_common_web.xml. */
public final class ActivityCommonWebBinding implements ViewBinding {

    private ActivityCommonWebBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_common_web, null, false));
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View rootView) {
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            // getResourceName gives the id's full package:type/entry name, which the exception
            // message reports.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, otherwise this cast throws.
        return new ActivityCommonWebBinding((LinearLayout) rootView, webView);
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;
}
