/*
 * Binds the activity_main_info layout, pairing an XListView list with a ProgressBar under a root
 * LinearLayout. bind looks both up by id and wraps them with the root. inflate creates the view
 * tree and delegates to bind, so both paths yield the same checked binding.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;
import com.brarador.listview.XListView;

public final class ActivityMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView lvMaininfo;

  @NonNull
  public final ProgressBar pbMianinfo;

  /**
   * Stores the references as given; bind has already checked that none is null.
   */
  private ActivityMainInfoBinding(@NonNull LinearLayout rootView, @NonNull XListView lvMaininfo,
      @NonNull ProgressBar pbMianinfo) {
    this.rootView = rootView;
    this.lvMaininfo = lvMaininfo;
    this.pbMianinfo = pbMianinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If lv_maininfo is absent the block ends before pb_mianinfo is searched, so the exception
    // reports lv_maininfo even when both are missing.
    missingId: {
      id = R.id.lv_maininfo;
      XListView lvMaininfo = ViewBindings.findChildViewById(rootView, id);
      if (lvMaininfo == null) {
        break missingId;
      }

      id = R.id.pb_mianinfo;
      ProgressBar pbMianinfo = ViewBindings.findChildViewById(rootView, id);
      if (pbMianinfo == null) {
        break missingId;
      }

      return new ActivityMainInfoBinding((LinearLayout) rootView, lvMaininfo, pbMianinfo);
    }
    // The name comes from rootView's Resources, so the message gives the id's resource name, not
    // its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
