/*
 * Binds the item_product layout, whose root is a RelativeLayout, and exposes two LinearLayouts and
 * three TextViews as final fields. inflate builds the tree and hands it to bind, which finds the
 * five children in declaration order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull LinearLayout llRecommend, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.llRecommend = llRecommend;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so breaking out leaves it at the missing child's id; for
    // example, if only tvUnit is absent, the message names tvUnit.
    missingId: {
      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemProductBinding((RelativeLayout) rootView, itemRoot, llRecommend, tvMoney,
          tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
