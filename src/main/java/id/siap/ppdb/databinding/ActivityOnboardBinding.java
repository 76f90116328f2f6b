/*
 * Wraps the activity_onboard layout for view binding, exposing its ConstraintLayout root, a
 * ViewPager and a DotsIndicator. Both inflate methods end in bind. bind looks up each required
 * child by id and builds the instance only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import id.siap.ppdb.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager onboardContainer;

  @NonNull
  public final DotsIndicator wormDotsIndicator;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager onboardContainer, @NonNull DotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.onboardContainer = onboardContainer;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters, then adds
    // the view by hand. A true attachToParent therefore needs a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the labelled block is left, id
    // still holds the missing view's id for the error message.
    missingId: {
      id = R.id.onboardContainer;
      ViewPager onboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardContainer == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      DotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, onboardContainer,
          wormDotsIndicator);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
