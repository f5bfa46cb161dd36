/*
 * Binds the activity_btn_item layout: inflate builds the view tree from the layout resource, and
 * bind looks up its RecyclerView and Toolbar by id. bind then wraps those two views, with the root
 * LinearLayout, in one immutable object. Callers reach the views through the public final fields
 * and the root through getRoot, so each view is found once rather than on every use.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;

public final class ActivityBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSettings;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBtnItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSettings, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerSettings = recyclerSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the root itself rather than the parent,
    // while parent still supplies the layout params. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtnItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_settings;
      RecyclerView recyclerSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBtnItemBinding((LinearLayout) rootView, recyclerSettings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
