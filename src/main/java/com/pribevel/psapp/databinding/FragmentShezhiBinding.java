/*
 * Wraps a view tree inflated from R.layout.fragment_shezhi, whose root is a NestedScrollView, and
 * exposes fifteen of its descendants as typed final fields so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and builds the
 * instance only once every one is found. A missing child makes bind throw a NullPointerException
 * that names that id, so the layout and this class must list the same ids.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * set once and never reassigned.
 */
public final class FragmentShezhiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvCancelAccount;

  @NonNull
  public final CardView cvExitLogin;

  @NonNull
  public final AppCompatImageView ivDingyueVip;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivGuanyu;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivXieyi;

  @NonNull
  public final AppCompatImageView ivYijian;

  @NonNull
  public final AppCompatImageView ivYinsi;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYijian;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final TextView tvUser;

  private FragmentShezhiBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvCancelAccount, @NonNull CardView cvExitLogin,
      @NonNull AppCompatImageView ivDingyueVip, @NonNull AppCompatImageView ivFenxiang,
      @NonNull AppCompatImageView ivGuanyu, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivXieyi, @NonNull AppCompatImageView ivYijian,
      @NonNull AppCompatImageView ivYinsi, @NonNull LinearLayout llFenxiang,
      @NonNull LinearLayout llGuanyu, @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYijian,
      @NonNull LinearLayout llYinsi, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cvCancelAccount = cvCancelAccount;
    this.cvExitLogin = cvExitLogin;
    this.ivDingyueVip = ivDingyueVip;
    this.ivFenxiang = ivFenxiang;
    this.ivGuanyu = ivGuanyu;
    this.ivVip = ivVip;
    this.ivXieyi = ivXieyi;
    this.ivYijian = ivYijian;
    this.ivYinsi = ivYinsi;
    this.llFenxiang = llFenxiang;
    this.llGuanyu = llGuanyu;
    this.llXieyi = llXieyi;
    this.llYijian = llYijian;
    this.llYinsi = llYinsi;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is the inflated layout and not the parent the inflater returns when attaching. parent
    // only supplies layout params here, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShezhiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so after a break the variable holds exactly the id
    // that failed. Example: if cv_cancel_account and cv_exit_login resolve but iv_dingyue_vip does
    // not, id is R.id.iv_dingyue_vip when control reaches the throw.
    missingId: {
      id = R.id.cv_cancel_account;
      // findChildViewById returns null when no descendant has the id, and that null triggers the
      // break.
      CardView cvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelAccount == null) {
        break missingId;
      }

      id = R.id.cv_exit_login;
      CardView cvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvExitLogin == null) {
        break missingId;
      }

      id = R.id.iv_dingyue_vip;
      AppCompatImageView ivDingyueVip = ViewBindings.findChildViewById(rootView, id);
      if (ivDingyueVip == null) {
        break missingId;
      }

      id = R.id.iv_fenxiang;
      AppCompatImageView ivFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.iv_guanyu;
      AppCompatImageView ivGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanyu == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      AppCompatImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.iv_yijian;
      AppCompatImageView ivYijian = ViewBindings.findChildViewById(rootView, id);
      if (ivYijian == null) {
        break missingId;
      }

      id = R.id.iv_yinsi;
      AppCompatImageView ivYinsi = ViewBindings.findChildViewById(rootView, id);
      if (ivYinsi == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_guanyu;
      LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyu == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yijian;
      LinearLayout llYijian = ViewBindings.findChildViewById(rootView, id);
      if (llYijian == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentShezhiBinding((NestedScrollView) rootView, cvCancelAccount, cvExitLogin,
          ivDingyueVip, ivFenxiang, ivGuanyu, ivVip, ivXieyi, ivYijian, ivYinsi, llFenxiang,
          llGuanyu, llXieyi, llYijian, llYinsi, tvUser);
    }
    // Turns the numeric id into its full resource name for the message; for example, R.id.tvUser
    // becomes a name of the form package:id/tvUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
