/*
 * Binds the activity_main_info_list_item layout, whose only exposed view is its root LinearLayout.
 * bind casts the given view and stores it as both the root and llMaininfoItem, with no child
 * lookups.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarador.apkdocuments.R;

public final class ActivityMainInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaininfoItem;

  private ActivityMainInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaininfoItem) {
    this.rootView = rootView;
    this.llMaininfoItem = llMaininfoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInfoListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding with null in both
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llMaininfoItem = (LinearLayout) rootView;

    // The same reference fills both fields, so getRoot() and llMaininfoItem always return one
    // object.
    return new ActivityMainInfoListItemBinding(llMaininfoItem, llMaininfoItem);
  }
}
