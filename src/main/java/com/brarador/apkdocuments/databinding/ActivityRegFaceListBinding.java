/*
 * Binds the activity_reg_face_list layout: an add button, an empty-state LinearLayout, a Material
 * search field, a RecyclerView and a MaterialToolbar under a root LinearLayout. inflate builds the
 * tree, and bind finds the five children by id, building the holder only when all exist. Callers
 * then reach each view through a typed final field instead of searching the tree.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegFaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addface;

  /**
   * Bound by R.id.empty_state; whether it or recyclerView is shown is not decided in this class.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRegFaceListBinding(@NonNull LinearLayout rootView, @NonNull Button addface,
      @NonNull LinearLayout emptyState, @NonNull TextInputEditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addface = addface;
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so inflate returns the root view, then attaches it only on request. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityRegFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reg_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegFaceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so on a break id always names the view that came
    // back null.
    missingId: {
      id = R.id.addface;
      Button addface = ViewBindings.findChildViewById(rootView, id);
      if (addface == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id is looked up as a MaterialToolbar; a view with this id of another type
      // fails with ClassCastException here instead of giving a null result.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegFaceListBinding((LinearLayout) rootView, addface, emptyState, etSearch,
          recyclerView, toolbar);
    }
    // A missing et_search, for example, gives "Missing required view with ID: " followed by the
    // full resource name of et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
