/*
 * Binds the fragment_juknis layout, exposing its RecyclerView and SwipeRefreshLayout beneath a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and call bind, which must find
 * both IDs before building the holder. Otherwise it throws a NullPointerException naming the first
 * absent ID, so no partly filled binding is returned.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

public final class FragmentJuknisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvListJuknis;

  @NonNull
  public final SwipeRefreshLayout srlListJuknis;

  private FragmentJuknisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvListJuknis, @NonNull SwipeRefreshLayout srlListJuknis) {
    // Fields are final, so each binding points at one view tree for its whole life.
    this.rootView = rootView;
    this.rvListJuknis = rvListJuknis;
    this.srlListJuknis = srlListJuknis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuknisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuknisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while ensuring bind gets the layout root; attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_juknis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuknisBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rvListJuknis is checked before srlListJuknis, so when both are absent only rvListJuknis is
      // named.
      id = R.id.rvListJuknis;
      RecyclerView rvListJuknis = ViewBindings.findChildViewById(rootView, id);
      if (rvListJuknis == null) {
        break missingId;
      }

      id = R.id.srlListJuknis;
      SwipeRefreshLayout srlListJuknis = ViewBindings.findChildViewById(rootView, id);
      if (srlListJuknis == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentJuknisBinding((LinearLayoutCompat) rootView, rvListJuknis, srlListJuknis);
    }
    // id holds the ID of the lookup that broke out; getResourceName turns that number into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
