/*
 * Gives typed, final access to the views of the R.layout.activity_documents layout, so callers can
 * use each view directly without their own id lookups. Both inflate overloads end in bind; a
 * caller that already has the view tree can call bind directly. bind looks up every id under the
 * given root in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource name. Only when every lookup succeeds does it
 * cast the root to RelativeLayout and pass all the views to the private constructor, so no field
 * of a built instance is ever null.
 */
package com.brarador.apkdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarador.apkdocuments.R;

/**
 * Instances come only from bind, through the private constructor, and hold references to views in
 * one inflated tree. Every field is final and set once, so if views are later removed or replaced
 * in that tree, these fields still point at the ones found at bind time.
 */
public final class ActivityDocumentsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a RelativeLayout because bind casts it before construction;
   * getRoot returns it, and every other field refers to a view found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_view_detail; it is the first id bind checks, so a tree without it fails
   * before any other lookup runs.
   */
  @NonNull
  public final Button btnViewDetail;

  /**
   * Bound from R.id.fullscreen_container as a FrameLayout; a view with this id of another type
   * would fail the typed lookup in bind rather than be stored.
   */
  @NonNull
  public final FrameLayout fullscreenContainer;

  /**
   * Bound from R.id.fullscreen_image; bind looks it up right after fullscreen_container, so the
   * two are checked as a consecutive pair.
   */
  @NonNull
  public final ImageView fullscreenImage;

  /**
   * Bound from R.id.imgview_close_button and typed as ImageButton, the only field of that type in
   * this class.
   */
  @NonNull
  public final ImageButton imgviewCloseButton;

  /**
   * Bound from R.id.ll_documents_1; the ll_documents LinearLayout fields run from 1 to 6, with the
   * TextViews of the second block stored between entries 2 and 3.
   */
  @NonNull
  public final LinearLayout llDocuments1;

  @NonNull
  public final LinearLayout llDocuments2;

  /**
   * Despite its ll prefix this field is a TextView, bound from R.id.ll_documents_2_left1, as are
   * the other three ll_documents_2 left and right fields; use them as TextViews.
   */
  @NonNull
  public final TextView llDocuments2Left1;

  @NonNull
  public final TextView llDocuments2Left2;

  @NonNull
  public final TextView llDocuments2Right1;

  @NonNull
  public final TextView llDocuments2Right2;

  @NonNull
  public final LinearLayout llDocuments3;

  @NonNull
  public final LinearLayout llDocuments4;

  @NonNull
  public final LinearLayout llDocuments5;

  @NonNull
  public final LinearLayout llDocuments6;

  /**
   * Bound from R.id.photo_container11, the only container outside the runs photo_container31 to 35
   * and photo_container41 to 45.
   */
  @NonNull
  public final LinearLayout photoContainer11;

  @NonNull
  public final LinearLayout photoContainer31;

  @NonNull
  public final LinearLayout photoContainer32;

  @NonNull
  public final LinearLayout photoContainer33;

  @NonNull
  public final LinearLayout photoContainer34;

  @NonNull
  public final LinearLayout photoContainer35;

  @NonNull
  public final LinearLayout photoContainer41;

  @NonNull
  public final LinearLayout photoContainer42;

  @NonNull
  public final LinearLayout photoContainer43;

  @NonNull
  public final LinearLayout photoContainer44;

  @NonNull
  public final LinearLayout photoContainer45;

  /**
   * Bound from R.id.photo_scrollview, the only HorizontalScrollView without a numeric suffix; the
   * suffixed ones, 31 to 35 and 41 to 45, match the photo container suffixes.
   */
  @NonNull
  public final HorizontalScrollView photoScrollview;

  @NonNull
  public final HorizontalScrollView photoScrollview31;

  @NonNull
  public final HorizontalScrollView photoScrollview32;

  @NonNull
  public final HorizontalScrollView photoScrollview33;

  @NonNull
  public final HorizontalScrollView photoScrollview34;

  @NonNull
  public final HorizontalScrollView photoScrollview35;

  @NonNull
  public final HorizontalScrollView photoScrollview41;

  @NonNull
  public final HorizontalScrollView photoScrollview42;

  @NonNull
  public final HorizontalScrollView photoScrollview43;

  @NonNull
  public final HorizontalScrollView photoScrollview44;

  @NonNull
  public final HorizontalScrollView photoScrollview45;

  /**
   * Bound from R.id.tv_documents_1_left; the tv_documents fields cover blocks 1, 3, 4, 5 and 6,
   * while block 2's TextViews use the ll prefix instead.
   */
  @NonNull
  public final TextView tvDocuments1Left;

  @NonNull
  public final TextView tvDocuments1Right;

  @NonNull
  public final TextView tvDocuments1Takephoto;

  @NonNull
  public final TextView tvDocuments3Left1;

  @NonNull
  public final TextView tvDocuments3Left2;

  @NonNull
  public final TextView tvDocuments3Left3;

  @NonNull
  public final TextView tvDocuments3Left4;

  @NonNull
  public final TextView tvDocuments3Left5;

  @NonNull
  public final TextView tvDocuments3Right1;

  @NonNull
  public final TextView tvDocuments3Right2;

  @NonNull
  public final TextView tvDocuments3Right3;

  @NonNull
  public final TextView tvDocuments3Right4;

  /**
   * Bound from R.id.tv_documents_3_takephoto with no number; its siblings in block 3 carry
   * suffixes 2 to 5, so there is no field with suffix 1.
   */
  @NonNull
  public final TextView tvDocuments3Takephoto;

  @NonNull
  public final TextView tvDocuments3Takephoto2;

  @NonNull
  public final TextView tvDocuments3Takephoto3;

  @NonNull
  public final TextView tvDocuments3Takephoto4;

  @NonNull
  public final TextView tvDocuments3Takephoto5;

  @NonNull
  public final TextView tvDocuments4Left;

  @NonNull
  public final TextView tvDocuments4Right;

  @NonNull
  public final TextView tvDocuments4Takephoto;

  /**
   * Bound from R.id.tv_documents_4_takephoto1; block 4 also has fields with suffixes 12 and 13,
   * which are separate ids and not positions in a sequence.
   */
  @NonNull
  public final TextView tvDocuments4Takephoto1;

  @NonNull
  public final TextView tvDocuments4Takephoto12;

  @NonNull
  public final TextView tvDocuments4Takephoto13;

  @NonNull
  public final TextView tvDocuments4Takephoto2;

  @NonNull
  public final TextView tvDocuments5Left;

  @NonNull
  public final TextView tvDocuments5Right;

  /**
   * Bound from R.id.tv_documents_6, the only tv_documents field without a left, right or takephoto
   * part.
   */
  @NonNull
  public final TextView tvDocuments6;

  /**
   * Despite its name this is a TextView, bound from R.id.view_sample1, as is viewSample2 from
   * R.id.view_sample2.
   */
  @NonNull
  public final TextView viewSample1;

  @NonNull
  public final TextView viewSample2;

  /**
   * Private, so bind is the only way to build an instance and the only place that ensures no
   * argument is null. Many parameters share the TextView or LinearLayout type, so the compiler
   * would not catch two swapped arguments; the call in bind must list them in exactly this order
   * or fields would silently point at the wrong views.
   */
  private ActivityDocumentsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewDetail,
      @NonNull FrameLayout fullscreenContainer, @NonNull ImageView fullscreenImage,
      @NonNull ImageButton imgviewCloseButton, @NonNull LinearLayout llDocuments1,
      @NonNull LinearLayout llDocuments2, @NonNull TextView llDocuments2Left1,
      @NonNull TextView llDocuments2Left2, @NonNull TextView llDocuments2Right1,
      @NonNull TextView llDocuments2Right2, @NonNull LinearLayout llDocuments3,
      @NonNull LinearLayout llDocuments4, @NonNull LinearLayout llDocuments5,
      @NonNull LinearLayout llDocuments6, @NonNull LinearLayout photoContainer11,
      @NonNull LinearLayout photoContainer31, @NonNull LinearLayout photoContainer32,
      @NonNull LinearLayout photoContainer33, @NonNull LinearLayout photoContainer34,
      @NonNull LinearLayout photoContainer35, @NonNull LinearLayout photoContainer41,
      @NonNull LinearLayout photoContainer42, @NonNull LinearLayout photoContainer43,
      @NonNull LinearLayout photoContainer44, @NonNull LinearLayout photoContainer45,
      @NonNull HorizontalScrollView photoScrollview,
      @NonNull HorizontalScrollView photoScrollview31,
      @NonNull HorizontalScrollView photoScrollview32,
      @NonNull HorizontalScrollView photoScrollview33,
      @NonNull HorizontalScrollView photoScrollview34,
      @NonNull HorizontalScrollView photoScrollview35,
      @NonNull HorizontalScrollView photoScrollview41,
      @NonNull HorizontalScrollView photoScrollview42,
      @NonNull HorizontalScrollView photoScrollview43,
      @NonNull HorizontalScrollView photoScrollview44,
      @NonNull HorizontalScrollView photoScrollview45, @NonNull TextView tvDocuments1Left,
      @NonNull TextView tvDocuments1Right, @NonNull TextView tvDocuments1Takephoto,
      @NonNull TextView tvDocuments3Left1, @NonNull TextView tvDocuments3Left2,
      @NonNull TextView tvDocuments3Left3, @NonNull TextView tvDocuments3Left4,
      @NonNull TextView tvDocuments3Left5, @NonNull TextView tvDocuments3Right1,
      @NonNull TextView tvDocuments3Right2, @NonNull TextView tvDocuments3Right3,
      @NonNull TextView tvDocuments3Right4, @NonNull TextView tvDocuments3Takephoto,
      @NonNull TextView tvDocuments3Takephoto2, @NonNull TextView tvDocuments3Takephoto3,
      @NonNull TextView tvDocuments3Takephoto4, @NonNull TextView tvDocuments3Takephoto5,
      @NonNull TextView tvDocuments4Left, @NonNull TextView tvDocuments4Right,
      @NonNull TextView tvDocuments4Takephoto, @NonNull TextView tvDocuments4Takephoto1,
      @NonNull TextView tvDocuments4Takephoto12, @NonNull TextView tvDocuments4Takephoto13,
      @NonNull TextView tvDocuments4Takephoto2, @NonNull TextView tvDocuments5Left,
      @NonNull TextView tvDocuments5Right, @NonNull TextView tvDocuments6,
      @NonNull TextView viewSample1, @NonNull TextView viewSample2) {
    // Plain copies with no checks of their own; the null checks live in bind, before this
    // constructor is reached.
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.fullscreenContainer = fullscreenContainer;
    this.fullscreenImage = fullscreenImage;
    this.imgviewCloseButton = imgviewCloseButton;
    this.llDocuments1 = llDocuments1;
    this.llDocuments2 = llDocuments2;
    this.llDocuments2Left1 = llDocuments2Left1;
    this.llDocuments2Left2 = llDocuments2Left2;
    this.llDocuments2Right1 = llDocuments2Right1;
    this.llDocuments2Right2 = llDocuments2Right2;
    this.llDocuments3 = llDocuments3;
    this.llDocuments4 = llDocuments4;
    this.llDocuments5 = llDocuments5;
    this.llDocuments6 = llDocuments6;
    this.photoContainer11 = photoContainer11;
    this.photoContainer31 = photoContainer31;
    this.photoContainer32 = photoContainer32;
    this.photoContainer33 = photoContainer33;
    this.photoContainer34 = photoContainer34;
    this.photoContainer35 = photoContainer35;
    this.photoContainer41 = photoContainer41;
    this.photoContainer42 = photoContainer42;
    this.photoContainer43 = photoContainer43;
    this.photoContainer44 = photoContainer44;
    this.photoContainer45 = photoContainer45;
    this.photoScrollview = photoScrollview;
    this.photoScrollview31 = photoScrollview31;
    this.photoScrollview32 = photoScrollview32;
    this.photoScrollview33 = photoScrollview33;
    this.photoScrollview34 = photoScrollview34;
    this.photoScrollview35 = photoScrollview35;
    this.photoScrollview41 = photoScrollview41;
    this.photoScrollview42 = photoScrollview42;
    this.photoScrollview43 = photoScrollview43;
    this.photoScrollview44 = photoScrollview44;
    this.photoScrollview45 = photoScrollview45;
    this.tvDocuments1Left = tvDocuments1Left;
    this.tvDocuments1Right = tvDocuments1Right;
    this.tvDocuments1Takephoto = tvDocuments1Takephoto;
    this.tvDocuments3Left1 = tvDocuments3Left1;
    this.tvDocuments3Left2 = tvDocuments3Left2;
    this.tvDocuments3Left3 = tvDocuments3Left3;
    this.tvDocuments3Left4 = tvDocuments3Left4;
    this.tvDocuments3Left5 = tvDocuments3Left5;
    this.tvDocuments3Right1 = tvDocuments3Right1;
    this.tvDocuments3Right2 = tvDocuments3Right2;
    this.tvDocuments3Right3 = tvDocuments3Right3;
    this.tvDocuments3Right4 = tvDocuments3Right4;
    this.tvDocuments3Takephoto = tvDocuments3Takephoto;
    this.tvDocuments3Takephoto2 = tvDocuments3Takephoto2;
    this.tvDocuments3Takephoto3 = tvDocuments3Takephoto3;
    this.tvDocuments3Takephoto4 = tvDocuments3Takephoto4;
    this.tvDocuments3Takephoto5 = tvDocuments3Takephoto5;
    this.tvDocuments4Left = tvDocuments4Left;
    this.tvDocuments4Right = tvDocuments4Right;
    this.tvDocuments4Takephoto = tvDocuments4Takephoto;
    this.tvDocuments4Takephoto1 = tvDocuments4Takephoto1;
    this.tvDocuments4Takephoto12 = tvDocuments4Takephoto12;
    this.tvDocuments4Takephoto13 = tvDocuments4Takephoto13;
    this.tvDocuments4Takephoto2 = tvDocuments4Takephoto2;
    this.tvDocuments5Left = tvDocuments5Left;
    this.tvDocuments5Right = tvDocuments5Right;
    this.tvDocuments6 = tvDocuments6;
    this.viewSample1 = viewSample1;
    this.viewSample2 = viewSample2;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout
   * root without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * returned root has no parent, and with no parent LayoutInflater does not build layout params
   * from the root element's layout attributes.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call dereferences null and throws NullPointerException after inflation.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, so the
    // layout's own root comes back rather than the parent. A non-null parent still lets
    // LayoutInflater build layout params for that parent type from the XML.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params set during inflation, which matches what attaching
      // during inflate would produce while keeping the layout root as the value to bind.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose tree contains every id below with a
   * matching view type. A missing id throws NullPointerException; a view with a matching id but an
   * unrelated type throws ClassCastException at the typed assignment.
   */
  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is the single exit for failures: each break skips the return and falls
    // through to the throw below, and id still holds the value set just before the failed lookup.
    // For example, if fullscreen_image is absent, id was set to R.id.fullscreen_image, the lookup
    // returns null, the break runs, and the message names that resource.
    missingId: {
      id = R.id.btn_view_detail;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView; the generic result is cast to the declared local type, here Button.
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.fullscreen_container;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_image;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.imgview_close_button;
      ImageButton imgviewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCloseButton == null) {
        break missingId;
      }

      // The six ll_documents LinearLayouts are checked in numeric order, but with the four block-2
      // TextViews checked between entries 2 and 3. When several ids are missing, only the first
      // one reached in this sequence is reported.
      id = R.id.ll_documents_1;
      LinearLayout llDocuments1 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments1 == null) {
        break missingId;
      }

      id = R.id.ll_documents_2;
      LinearLayout llDocuments2 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments2 == null) {
        break missingId;
      }

      id = R.id.ll_documents_2_left1;
      TextView llDocuments2Left1 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments2Left1 == null) {
        break missingId;
      }

      id = R.id.ll_documents_2_left2;
      TextView llDocuments2Left2 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments2Left2 == null) {
        break missingId;
      }

      id = R.id.ll_documents_2_right1;
      TextView llDocuments2Right1 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments2Right1 == null) {
        break missingId;
      }

      id = R.id.ll_documents_2_right2;
      TextView llDocuments2Right2 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments2Right2 == null) {
        break missingId;
      }

      id = R.id.ll_documents_3;
      LinearLayout llDocuments3 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments3 == null) {
        break missingId;
      }

      id = R.id.ll_documents_4;
      LinearLayout llDocuments4 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments4 == null) {
        break missingId;
      }

      id = R.id.ll_documents_5;
      LinearLayout llDocuments5 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments5 == null) {
        break missingId;
      }

      id = R.id.ll_documents_6;
      LinearLayout llDocuments6 = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments6 == null) {
        break missingId;
      }

      // The photo containers are checked before any scroll view; removing one from the layout
      // makes every later lookup unreachable, because the first absence ends the block.
      id = R.id.photo_container11;
      LinearLayout photoContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer11 == null) {
        break missingId;
      }

      id = R.id.photo_container31;
      LinearLayout photoContainer31 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer31 == null) {
        break missingId;
      }

      id = R.id.photo_container32;
      LinearLayout photoContainer32 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer32 == null) {
        break missingId;
      }

      id = R.id.photo_container33;
      LinearLayout photoContainer33 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer33 == null) {
        break missingId;
      }

      id = R.id.photo_container34;
      LinearLayout photoContainer34 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer34 == null) {
        break missingId;
      }

      id = R.id.photo_container35;
      LinearLayout photoContainer35 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer35 == null) {
        break missingId;
      }

      id = R.id.photo_container41;
      LinearLayout photoContainer41 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer41 == null) {
        break missingId;
      }

      id = R.id.photo_container42;
      LinearLayout photoContainer42 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer42 == null) {
        break missingId;
      }

      id = R.id.photo_container43;
      LinearLayout photoContainer43 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer43 == null) {
        break missingId;
      }

      id = R.id.photo_container44;
      LinearLayout photoContainer44 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer44 == null) {
        break missingId;
      }

      id = R.id.photo_container45;
      LinearLayout photoContainer45 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer45 == null) {
        break missingId;
      }

      // The unsuffixed photo_scrollview is checked before the suffixed ones, following the same 31
      // to 35 then 41 to 45 order used for the containers.
      id = R.id.photo_scrollview;
      HorizontalScrollView photoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview == null) {
        break missingId;
      }

      id = R.id.photo_scrollview31;
      HorizontalScrollView photoScrollview31 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview31 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview32;
      HorizontalScrollView photoScrollview32 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview32 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview33;
      HorizontalScrollView photoScrollview33 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview33 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview34;
      HorizontalScrollView photoScrollview34 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview34 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview35;
      HorizontalScrollView photoScrollview35 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview35 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview41;
      HorizontalScrollView photoScrollview41 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview41 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview42;
      HorizontalScrollView photoScrollview42 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview42 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview43;
      HorizontalScrollView photoScrollview43 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview43 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview44;
      HorizontalScrollView photoScrollview44 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview44 == null) {
        break missingId;
      }

      id = R.id.photo_scrollview45;
      HorizontalScrollView photoScrollview45 = ViewBindings.findChildViewById(rootView, id);
      if (photoScrollview45 == null) {
        break missingId;
      }

      // From here on, every lookup expects a TextView. A view with one of these ids that is not a
      // TextView fails the cast instead of reaching the null check.
      id = R.id.tv_documents_1_left;
      TextView tvDocuments1Left = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments1Left == null) {
        break missingId;
      }

      id = R.id.tv_documents_1_right;
      TextView tvDocuments1Right = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments1Right == null) {
        break missingId;
      }

      id = R.id.tv_documents_1_takephoto;
      TextView tvDocuments1Takephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments1Takephoto == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_left1;
      TextView tvDocuments3Left1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Left1 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_left2;
      TextView tvDocuments3Left2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Left2 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_left3;
      TextView tvDocuments3Left3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Left3 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_left4;
      TextView tvDocuments3Left4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Left4 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_left5;
      TextView tvDocuments3Left5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Left5 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_right1;
      TextView tvDocuments3Right1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Right1 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_right2;
      TextView tvDocuments3Right2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Right2 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_right3;
      TextView tvDocuments3Right3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Right3 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_right4;
      TextView tvDocuments3Right4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Right4 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_takephoto;
      TextView tvDocuments3Takephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Takephoto == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_takephoto2;
      TextView tvDocuments3Takephoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Takephoto2 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_takephoto3;
      TextView tvDocuments3Takephoto3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Takephoto3 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_takephoto4;
      TextView tvDocuments3Takephoto4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Takephoto4 == null) {
        break missingId;
      }

      id = R.id.tv_documents_3_takephoto5;
      TextView tvDocuments3Takephoto5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments3Takephoto5 == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_left;
      TextView tvDocuments4Left = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Left == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_right;
      TextView tvDocuments4Right = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Right == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_takephoto;
      TextView tvDocuments4Takephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Takephoto == null) {
        break missingId;
      }

      // The takephoto lookups in block 4 go in the order 1, 12, 13, then 2, with the plain
      // takephoto id checked first. This is the order a missing-id message would follow.
      id = R.id.tv_documents_4_takephoto1;
      TextView tvDocuments4Takephoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Takephoto1 == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_takephoto12;
      TextView tvDocuments4Takephoto12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Takephoto12 == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_takephoto13;
      TextView tvDocuments4Takephoto13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Takephoto13 == null) {
        break missingId;
      }

      id = R.id.tv_documents_4_takephoto2;
      TextView tvDocuments4Takephoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments4Takephoto2 == null) {
        break missingId;
      }

      id = R.id.tv_documents_5_left;
      TextView tvDocuments5Left = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments5Left == null) {
        break missingId;
      }

      id = R.id.tv_documents_5_right;
      TextView tvDocuments5Right = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments5Right == null) {
        break missingId;
      }

      id = R.id.tv_documents_6;
      TextView tvDocuments6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments6 == null) {
        break missingId;
      }

      // The last two lookups; passing this check means every id is present, so the return below is
      // reached.
      id = R.id.view_sample1;
      TextView viewSample1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSample1 == null) {
        break missingId;
      }

      id = R.id.view_sample2;
      TextView viewSample2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSample2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of another
      // type that contains every id fails with ClassCastException rather than the missing-view
      // exception. The argument list must stay in constructor parameter order, because same-typed
      // views can be swapped without a compile error.
      return new ActivityDocumentsBinding((RelativeLayout) rootView, btnViewDetail,
          fullscreenContainer, fullscreenImage, imgviewCloseButton, llDocuments1, llDocuments2,
          llDocuments2Left1, llDocuments2Left2, llDocuments2Right1, llDocuments2Right2,
          llDocuments3, llDocuments4, llDocuments5, llDocuments6, photoContainer11,
          photoContainer31, photoContainer32, photoContainer33, photoContainer34, photoContainer35,
          photoContainer41, photoContainer42, photoContainer43, photoContainer44, photoContainer45,
          photoScrollview, photoScrollview31, photoScrollview32, photoScrollview33,
          photoScrollview34, photoScrollview35, photoScrollview41, photoScrollview42,
          photoScrollview43, photoScrollview44, photoScrollview45, tvDocuments1Left,
          tvDocuments1Right, tvDocuments1Takephoto, tvDocuments3Left1, tvDocuments3Left2,
          tvDocuments3Left3, tvDocuments3Left4, tvDocuments3Left5, tvDocuments3Right1,
          tvDocuments3Right2, tvDocuments3Right3, tvDocuments3Right4, tvDocuments3Takephoto,
          tvDocuments3Takephoto2, tvDocuments3Takephoto3, tvDocuments3Takephoto4,
          tvDocuments3Takephoto5, tvDocuments4Left, tvDocuments4Right, tvDocuments4Takephoto,
          tvDocuments4Takephoto1, tvDocuments4Takephoto12, tvDocuments4Takephoto13,
          tvDocuments4Takephoto2, tvDocuments5Left, tvDocuments5Right, tvDocuments6, viewSample1,
          viewSample2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable; an id absent from the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull return contract, so callers
    // never need to check the binding or any of its fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
