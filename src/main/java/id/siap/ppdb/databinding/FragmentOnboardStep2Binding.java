/*
 * Binds the fragment_onboard_step2 layout, giving typed access to a content container, an image
 * and title and description texts under a ConstraintLayout root. Each inflate overload inflates
 * this layout and passes the root to bind, which finds the four views by ID one after another. The
 * holder is built only when all are present; the first one missing ends the lookup and is reported
 * in a NullPointerException. The fields are final, so an instance never moves to another view
 * tree.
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

public final class FragmentOnboardStep2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found beneath the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ImageView ivOnboardImage;

  @NonNull
  public final TextView tvOnboardDesc;

  @NonNull
  public final TextView tvOnboardTitle;

  private FragmentOnboardStep2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives the layout's own root, not the parent;
    // attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_onboard_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStep2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so a layout missing clContentContainer and also ivOnboardImage produces a
      // message naming clContentContainer only.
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

      // Any root other than a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentOnboardStep2Binding((ConstraintLayout) rootView, clContentContainer,
          ivOnboardImage, tvOnboardDesc, tvOnboardTitle);
    }
    // Only a break reaches here, and id names the failing lookup; for a missing tvOnboardDesc the
    // message carries R.id.tvOnboardDesc's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
