/*
 * Binds the login layout. inflate creates it unattached and passes the root to bind, which
 * requires a CardView and two EditTexts among its descendants and fails by naming the first one
 * missing. LoginActivity reads the user and password fields and treats a click on the card as the
 * login action.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/** Type-safe binding accessor for layout/activity_login.xml. */
public final class ActivityLoginBinding implements ViewBinding {

    private ActivityLoginBinding(LinearLayout rootView, CardView cvLogin, EditText etPwd, EditText etUser) {
        this.rootView = rootView;
        this.cvLogin = cvLogin;
        this.etPwd = etPwd;
        this.etUser = etUser;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cv_login, et_pwd, et_user, and each sets id first, so after a
        // break id names the missing view. For example, an absent et_pwd with cv_login present
        // reports et_pwd even if et_user is also absent.
        missingId: {
            id = R.id.cv_login;
            CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
            if (cvLogin == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_user;
            EditText etUser = ViewBindings.findChildViewById(rootView, id);
            if (etUser == null) {
                break missingId;
            }

            // All three views were found; the root must be a LinearLayout or this cast throws.
            return new ActivityLoginBinding((LinearLayout) rootView, cvLogin, etPwd, etUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvLogin;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etUser;
}
