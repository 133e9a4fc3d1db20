/*
 * Wraps the view tree of the image-editing screen layout in one object whose public final fields
 * give typed access to its twenty-three named views. Both inflate methods build the tree from
 * R.layout.activity_edit_image_holder and pass its root to bind, which is the only caller of the
 * private constructor. bind looks up each view by id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * has every looked-up field set to a view that was found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.colorPicker.ColorPicker;

public final class ActivityEditImageHolderBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; parentView below
   * refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView backgroundColorTextView;

  @NonNull
  public final ImageView circleWithColor;

  @NonNull
  public final ColorPicker colorPickerRecyclerView;

  @NonNull
  public final MaterialCardView customColorCardView;

  @NonNull
  public final LinearLayout customColorPreview;

  @NonNull
  public final LinearLayoutCompat editImageLinearLayout;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ConstraintLayout imageEditorConstraintLayout;

  @NonNull
  public final RelativeLayout imageLoadingView;

  @NonNull
  public final RelativeLayout noLoading;

  @NonNull
  public final ConstraintLayout outerRelativeLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and rootView point at
   * one object.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSuggestedTitle;

  /**
   * Declared as plain View, so whatever widget class the layout uses under this id is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ImageButton zoomInBtn;

  @NonNull
  public final ImageButton zoomOutBtn;

  @NonNull
  public final AppCompatSeekBar zoomSlider;

  @NonNull
  public final TextView zoomTextView;

  /**
   * Private, so bind is the only way in; it stores each argument as given and relies on bind
   * having already rejected any missing view.
   */
  private ActivityEditImageHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTitle, @NonNull LottieAnimationView animationView,
      @NonNull ImageButton backBtn, @NonNull TextView backgroundColorTextView,
      @NonNull ImageView circleWithColor, @NonNull ColorPicker colorPickerRecyclerView,
      @NonNull MaterialCardView customColorCardView, @NonNull LinearLayout customColorPreview,
      @NonNull LinearLayoutCompat editImageLinearLayout, @NonNull ImageView editImageView,
      @NonNull ConstraintLayout imageEditorConstraintLayout,
      @NonNull RelativeLayout imageLoadingView, @NonNull RelativeLayout noLoading,
      @NonNull ConstraintLayout outerRelativeLayout, @NonNull RelativeLayout parentView,
      @NonNull TextView saveBtn, @NonNull Toolbar toolbar, @NonNull TextView tvSuggestedTitle,
      @NonNull View view2, @NonNull ImageButton zoomInBtn, @NonNull ImageButton zoomOutBtn,
      @NonNull AppCompatSeekBar zoomSlider, @NonNull TextView zoomTextView) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.backgroundColorTextView = backgroundColorTextView;
    this.circleWithColor = circleWithColor;
    this.colorPickerRecyclerView = colorPickerRecyclerView;
    this.customColorCardView = customColorCardView;
    this.customColorPreview = customColorPreview;
    this.editImageLinearLayout = editImageLinearLayout;
    this.editImageView = editImageView;
    this.imageEditorConstraintLayout = imageEditorConstraintLayout;
    this.imageLoadingView = imageLoadingView;
    this.noLoading = noLoading;
    this.outerRelativeLayout = outerRelativeLayout;
    this.parentView = parentView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.tvSuggestedTitle = tvSuggestedTitle;
    this.view2 = view2;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
    this.zoomSlider = zoomSlider;
    this.zoomTextView = zoomTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as the concrete RelativeLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityEditImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout attributes are not turned into params and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params that match its type.
    // Attaching is always left to the addView below, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_image_holder, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly; false leaves adding the view to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageHolderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing
      // view. For example, if every view up to toolbar exists but toolbar does not, id still
      // equals R.id.toolbar when the break runs.
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundColorTextView;
      TextView backgroundColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorTextView == null) {
        break missingId;
      }

      id = R.id.circleWithColor;
      ImageView circleWithColor = ViewBindings.findChildViewById(rootView, id);
      if (circleWithColor == null) {
        break missingId;
      }

      id = R.id.colorPickerRecyclerView;
      // findChildViewById is generic and its result is cast to the declared type here. A view of
      // another class under this id therefore ends in a ClassCastException rather than a null and
      // the missing-id path.
      ColorPicker colorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.customColorCardView;
      MaterialCardView customColorCardView = ViewBindings.findChildViewById(rootView, id);
      if (customColorCardView == null) {
        break missingId;
      }

      id = R.id.customColorPreview;
      LinearLayout customColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (customColorPreview == null) {
        break missingId;
      }

      id = R.id.editImageLinearLayout;
      LinearLayoutCompat editImageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editImageLinearLayout == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.imageEditorConstraintLayout;
      ConstraintLayout imageEditorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageEditorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageLoadingView;
      RelativeLayout imageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingView == null) {
        break missingId;
      }

      id = R.id.noLoading;
      RelativeLayout noLoading = ViewBindings.findChildViewById(rootView, id);
      if (noLoading == null) {
        break missingId;
      }

      id = R.id.outerRelativeLayout;
      ConstraintLayout outerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerRelativeLayout == null) {
        break missingId;
      }

      // The root itself fills parentView by a cast, not a lookup, so it has no null check. A root
      // that is not a RelativeLayout throws ClassCastException here before the remaining lookups
      // run.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSuggestedTitle;
      TextView tvSuggestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.zoomInBtn;
      ImageButton zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoomOutBtn;
      ImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      id = R.id.zoomSlider;
      AppCompatSeekBar zoomSlider = ViewBindings.findChildViewById(rootView, id);
      if (zoomSlider == null) {
        break missingId;
      }

      id = R.id.zoomTextView;
      TextView zoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoomTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, as rootView
      // and as parentView.
      return new ActivityEditImageHolderBinding((RelativeLayout) rootView, activityTitle,
          animationView, backBtn, backgroundColorTextView, circleWithColor, colorPickerRecyclerView,
          customColorCardView, customColorPreview, editImageLinearLayout, editImageView,
          imageEditorConstraintLayout, imageLoadingView, noLoading, outerRelativeLayout, parentView,
          saveBtn, toolbar, tvSuggestedTitle, view2, zoomInBtn, zoomOutBtn, zoomSlider,
          zoomTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into a full name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failing view can be identified from the
    // exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
