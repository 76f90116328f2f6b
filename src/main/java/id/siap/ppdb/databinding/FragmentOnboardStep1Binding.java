/*
 * Binds the fragment_onboard_step1 layout, exposing a content container, an image and two text
 * views under a ConstraintLayout root. The inflate overloads inflate that layout and hand the root
 * to bind, which looks up the four views in a fixed order. The holder is built only if every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first missing ID. All
 * fields are final, so one instance always refers to one view tree.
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

public final class FragmentOnboardStep1Binding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ImageView ivOnboardImage;

  @NonNull
  public final TextView tvOnboardDesc;

  @NonNull
  public final TextView tvOnboardTitle;

  private FragmentOnboardStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentContainer, @NonNull ImageView ivOnboardImage,
      @NonNull TextView tvOnboardDesc, @NonNull TextView tvOnboardTitle) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.ivOnboardImage = ivOnboardImage;
    this.tvOnboardDesc = tvOnboardDesc;
    this.tvOnboardTitle = tvOnboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.fragment_onboard_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStep1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order clContentContainer, ivOnboardImage, tvOnboardDesc,
      // tvOnboardTitle; if both clContentContainer and tvOnboardTitle are missing, the break at
      // the first check means only clContentContainer is reported.
      id = R.id.clContentContainer;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.ivOnboardImage;
      ImageView ivOnboardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardImage == null) {
        break missingId;
      }

      id = R.id.tvOnboardDesc;
      TextView tvOnboardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardDesc == null) {
        break missingId;
      }

      id = R.id.tvOnboardTitle;
      TextView tvOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentOnboardStep1Binding((ConstraintLayout) rootView, clContentContainer,
          ivOnboardImage, tvOnboardDesc, tvOnboardTitle);
    }
    // id still holds the value from the failing step, so getResourceName names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
