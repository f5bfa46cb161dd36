/*
 * Binds the activity_edit_pwd layout, exposing a button, three EditText fields and an inner
 * LinearLayout under the root LinearLayout. inflate creates the views and hands the root to bind,
 * which finds each child by id in a fixed order. bind builds the holder only if all five exist;
 * the first missing id ends the search and is reported by its resource name.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditPassword;

  @NonNull
  public final EditText evPassword;

  @NonNull
  public final EditText evPassword2;

  @NonNull
  public final EditText evUsername;

  @NonNull
  public final LinearLayout llLogin;

  private ActivityEditPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditPassword, @NonNull EditText evPassword,
      @NonNull EditText evPassword2, @NonNull EditText evUsername,
      @NonNull LinearLayout llLogin) {
    this.rootView = rootView;
    this.btnEditPassword = btnEditPassword;
    this.evPassword = evPassword;
    this.evPassword2 = evPassword2;
    this.evUsername = evUsername;
    this.llLogin = llLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument form when parent is null and attachToParent is false. With a
   * parent, the root gets layout params generated by that parent.
   */
  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below.
    missingId: {
      id = R.id.btn_edit_password;
      Button btnEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPassword == null) {
        break missingId;
      }

      id = R.id.ev_password;
      EditText evPassword = ViewBindings.findChildViewById(rootView, id);
      if (evPassword == null) {
        break missingId;
      }

      id = R.id.ev_password_2;
      EditText evPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (evPassword2 == null) {
        break missingId;
      }

      id = R.id.ev_username;
      EditText evUsername = ViewBindings.findChildViewById(rootView, id);
      if (evUsername == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every @NonNull field is set. The
      // cast fails if the root is not a LinearLayout.
      return new ActivityEditPwdBinding((LinearLayout) rootView, btnEditPassword, evPassword,
          evPassword2, evUsername, llLogin);
    }
    // getResourceName turns the int id into its full resource name, so a missing ev_password_2 is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
