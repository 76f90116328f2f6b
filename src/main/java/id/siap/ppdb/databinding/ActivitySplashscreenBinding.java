/*
 * Wraps the activity_splashscreen layout for view binding, exposing its ConstraintLayout root, an
 * ImageView and a TextView. The inflate methods inflate the layout and then call bind. bind finds
 * both children by id, or throws a NullPointerException that names the first missing id.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashscreenIcon;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplashscreenIcon, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivSplashscreenIcon = ivSplashscreenIcon;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup that breaks out of this block leaves id
    // naming the missing view.
    missingId: {
      id = R.id.ivSplashscreenIcon;
      ImageView ivSplashscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashscreenIcon == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, ivSplashscreenIcon,
          tvVersion);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
