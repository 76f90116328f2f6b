/*
 * Binds the fragment_onboard_step3 layout, exposing a Button along with a content container, an
 * image and two text views under a ConstraintLayout root. The inflate overloads inflate the layout
 * and call bind, which finds the five views by ID in a fixed order. bind returns a holder only
 * when all five exist, and otherwise throws a NullPointerException naming the first absent ID. The
 * fields are final, so each instance stays tied to the view tree it was built from.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

public final class FragmentOnboardStep3Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, so the layout's btnNext must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ImageView ivOnboardImage;

  @NonNull
  public final TextView tvOnboardDesc;

  @NonNull
  public final TextView tvOnboardTitle;

  private FragmentOnboardStep3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clContentContainer, @NonNull ImageView ivOnboardImage,
      @NonNull TextView tvOnboardDesc, @NonNull TextView tvOnboardTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static FragmentOnboardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps resolve layout params only, and attaching is done by addView below;
    // attachToParent true with a null parent throws there.
    final View root = inflater.inflate(R.layout.fragment_onboard_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStep3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btnNext is looked up before the shared onboarding views, so a layout without it fails here
      // even if all four others exist.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      // Succeeds only when the layout's root is a ConstraintLayout; otherwise the cast throws.
      return new FragmentOnboardStep3Binding((ConstraintLayout) rootView, btnNext,
          clContentContainer, ivOnboardImage, tvOnboardDesc, tvOnboardTitle);
    }
    // With btnNext and tvOnboardDesc both missing, the first break leaves id at R.id.btnNext, so
    // the message names btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
