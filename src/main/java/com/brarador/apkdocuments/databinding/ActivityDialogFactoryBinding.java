/*
 * Wraps the activity_dialog_factory layout. Its root LinearLayout has no child views looked up by
 * id, so the binding holds only the root returned by getRoot.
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

public final class ActivityDialogFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDialogFactoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogFactoryBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and yield a binding whose getRoot
    // returns null; failing here names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityDialogFactoryBinding((LinearLayout) rootView);
  }
}
