/*
 * Wraps the inflated placeholder_list_kuota tree in a ViewBinding whose only member is its root.
 * inflate builds the tree, adds it to the given parent when asked, and hands it to bind. bind
 * rejects null and casts the root.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import id.siap.ppdb.R;

/**
 * View binding of one shimmer placeholder row (R.layout.placeholder_list_kuota); it has no views
 * of its own to expose, only the LinearLayoutCompat root.
 */
public final class PlaceholderListKuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private PlaceholderListKuotaBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderListKuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderListKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so the parent still supplies
    // layout params and the returned root is the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.placeholder_list_kuota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderListKuotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a LinearLayoutCompat; any other view type throws
    // ClassCastException.
    return new PlaceholderListKuotaBinding((LinearLayoutCompat) rootView);
  }
}
