/*
 * Binds the views of the activity_android_watch layout to typed fields. inflate creates the view
 * tree from that layout and passes it to bind. bind looks up each required id beneath the root in
 * a fixed order and throws a NullPointerException naming the first id not found; otherwise it
 * builds the binding through the private constructor. Callers then use getRoot for the tree and
 * the public fields for its views.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.LoadingButton;

public final class ActivityAndroidWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView androidWearImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button downloadActionButton;

  /**
   * syncActionButton is typed as the app's LoadingButton, so a view of another class under this id
   * fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LoadingButton syncActionButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final TextView tvSecondaryMessage;

  /**
   * Only bind calls this, after checking every argument for null; the arguments are positional, so
   * the order here and in bind's return must match.
   */
  private ActivityAndroidWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView androidWearImage, @NonNull ImageButton closeButton,
      @NonNull Button downloadActionButton, @NonNull LoadingButton syncActionButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvMainMessage,
      @NonNull TextView tvSecondaryMessage) {
    this.rootView = rootView;
    this.androidWearImage = androidWearImage;
    this.closeButton = closeButton;
    this.downloadActionButton = downloadActionButton;
    this.syncActionButton = syncActionButton;
    this.toolbar = toolbar;
    this.tvMainMessage = tvMainMessage;
    this.tvSecondaryMessage = tvSecondaryMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndroidWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAndroidWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent; a
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_android_watch, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAndroidWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.androidWearImage;
      ImageView androidWearImage = ViewBindings.findChildViewById(rootView, id);
      if (androidWearImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.downloadActionButton;
      Button downloadActionButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionButton == null) {
        break missingId;
      }

      id = R.id.syncActionButton;
      LoadingButton syncActionButton = ViewBindings.findChildViewById(rootView, id);
      if (syncActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMainMessage;
      TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondaryMessage;
      TextView tvSecondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryMessage == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout and runs only after all seven lookups
      // have succeeded.
      return new ActivityAndroidWatchBinding((ConstraintLayout) rootView, androidWearImage,
          closeButton, downloadActionButton, syncActionButton, toolbar, tvMainMessage,
          tvSecondaryMessage);
    }
    // The id left from the failed lookup is turned back into its resource name, so the message
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
