/*
 * Binds the activity_main_info_list_item_2 layout, a list row whose root LinearLayout is also
 * exposed as llMaininfoItem, with five TextViews found by id beneath it. bind casts the root
 * first, then resolves the TextViews in a fixed order and builds the holder only if all are
 * present. inflate creates the row and defers to bind. The rootView and llMaininfoItem fields end
 * up referring to the same object.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;

public final class ActivityMainInfoListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both; changing one's properties
   * changes the other's.
   */
  @NonNull
  public final LinearLayout llMaininfoItem;

  @NonNull
  public final TextView tvAutoLicenseNo;

  @NonNull
  public final TextView tvAutoModel;

  @NonNull
  public final TextView tvCurrenttagid;

  @NonNull
  public final TextView tvIncomingDate;

  @NonNull
  public final TextView tvUniWorkorderNo;

  private ActivityMainInfoListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaininfoItem, @NonNull TextView tvAutoLicenseNo,
      @NonNull TextView tvAutoModel, @NonNull TextView tvCurrenttagid,
      @NonNull TextView tvIncomingDate, @NonNull TextView tvUniWorkorderNo) {
    this.rootView = rootView;
    this.llMaininfoItem = llMaininfoItem;
    this.tvAutoLicenseNo = tvAutoLicenseNo;
    this.tvAutoModel = tvAutoModel;
    this.tvCurrenttagid = tvCurrenttagid;
    this.tvIncomingDate = tvIncomingDate;
    this.tvUniWorkorderNo = tvUniWorkorderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInfoListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand, so the returned view is the row itself.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMainInfoListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_info_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInfoListItem2Binding bind(@NonNull View rootView) {
    // The root layout doubles as llMaininfoItem; id holds the view being looked up,
    // so a missing one can be named in the exception.
    LinearLayout llMaininfoItem = (LinearLayout) rootView;
    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing TextView could be reported.
    missingId: {
      id = R.id.tv_auto_license_no;
      TextView tvAutoLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_auto_model;
      TextView tvAutoModel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoModel == null) {
        break missingId;
      }

      id = R.id.tv_currenttagid;
      TextView tvCurrenttagid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrenttagid == null) {
        break missingId;
      }

      id = R.id.tv_incoming_date;
      TextView tvIncomingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingDate == null) {
        break missingId;
      }

      // tv_uni_workorder_no is checked last, so it is named in the exception only when the four
      // TextViews before it were all found.
      id = R.id.tv_uni_workorder_no;
      TextView tvUniWorkorderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUniWorkorderNo == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // llMaininfoItem.
      return new ActivityMainInfoListItem2Binding((LinearLayout) rootView, llMaininfoItem,
          tvAutoLicenseNo, tvAutoModel, tvCurrenttagid, tvIncomingDate, tvUniWorkorderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
