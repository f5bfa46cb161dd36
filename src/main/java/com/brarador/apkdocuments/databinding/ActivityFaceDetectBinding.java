/*
 * Binds the activity_face_detect layout, which mixes platform widgets with a ConstraintLayout and
 * a FaceDetectView from the detectlib library, all under a LinearLayout root. bind resolves nine
 * child ids one after another and constructs the binding only when every one is present. inflate
 * builds the views first and then hands them to bind. The resulting object gives typed, final
 * references, so callers avoid repeated view lookups and casts.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bifan.detectlib.FaceDetectView;
import com.brarador.apkdocuments.R;

public final class ActivityFaceDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText ename;

  @NonNull
  public final EditText eworkpostion;

  @NonNull
  public final FaceDetectView faceDetectView;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView tipsmsg;

  @NonNull
  public final TextView tvPlatemsg;

  @NonNull
  public final TextView tvSwitchcamera;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * view tree.
   */
  private ActivityFaceDetectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText ename,
      @NonNull EditText eworkpostion, @NonNull FaceDetectView faceDetectView,
      @NonNull ImageView settingImg, @NonNull TextView tipsmsg, @NonNull TextView tvPlatemsg,
      @NonNull TextView tvSwitchcamera, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ename = ename;
    this.eworkpostion = eworkpostion;
    this.faceDetectView = faceDetectView;
    this.settingImg = settingImg;
    this.tipsmsg = tipsmsg;
    this.tvPlatemsg = tvPlatemsg;
    this.tvSwitchcamera = tvSwitchcamera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect, parent, false);
    // The root is added only after inflation, and addView requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. If faceDetectView is absent, id already holds
    // R.id.faceDetectView when the break happens, so the three earlier finds are discarded and the
    // message names that view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ename;
      EditText ename = ViewBindings.findChildViewById(rootView, id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.eworkpostion;
      EditText eworkpostion = ViewBindings.findChildViewById(rootView, id);
      if (eworkpostion == null) {
        break missingId;
      }

      id = R.id.faceDetectView;
      // findChildViewById is generic, so a view with this id that is not a FaceDetectView fails
      // with ClassCastException at this assignment rather than returning null.
      FaceDetectView faceDetectView = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectView == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.tipsmsg;
      TextView tipsmsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsmsg == null) {
        break missingId;
      }

      id = R.id.tv_platemsg;
      TextView tvPlatemsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatemsg == null) {
        break missingId;
      }

      id = R.id.tv_switchcamera;
      TextView tvSwitchcamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchcamera == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFaceDetectBinding((LinearLayout) rootView, constraintLayout, ename,
          eworkpostion, faceDetectView, settingImg, tipsmsg, tvPlatemsg, tvSwitchcamera, tvTitle);
    }
    // Only reached after a break, when id is the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
