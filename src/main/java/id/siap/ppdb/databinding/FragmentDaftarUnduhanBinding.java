/*
 * Binds the fragment_daftar_unduhan layout, exposing its RecyclerView and SwipeRefreshLayout
 * beside a LinearLayoutCompat root. inflate builds the view tree and passes it to bind, which
 * looks up both views by ID and builds the holder only when both are present. Otherwise it throws
 * a NullPointerException naming the first absent ID.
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

public final class FragmentDaftarUnduhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvListUnduhan;

  @NonNull
  public final SwipeRefreshLayout srlListUnduhan;

  private FragmentDaftarUnduhanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvListUnduhan, @NonNull SwipeRefreshLayout srlListUnduhan) {
    // Fields are final, so a binding cannot be repointed at another view tree; inflate again for a
    // fresh one.
    this.rootView = rootView;
    this.rvListUnduhan = rvListUnduhan;
    this.srlListUnduhan = srlListUnduhan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, and attaching is done by addView
    // below; attachToParent true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.fragment_daftar_unduhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarUnduhanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both views are absent, the message names
      // rvListUnduhan because it is checked first.
      id = R.id.rvListUnduhan;
      RecyclerView rvListUnduhan = ViewBindings.findChildViewById(rootView, id);
      if (rvListUnduhan == null) {
        break missingId;
      }

      id = R.id.srlListUnduhan;
      SwipeRefreshLayout srlListUnduhan = ViewBindings.findChildViewById(rootView, id);
      if (srlListUnduhan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or a ClassCastException
      // follows.
      return new FragmentDaftarUnduhanBinding((LinearLayoutCompat) rootView, rvListUnduhan,
          srlListUnduhan);
    }
    // If rvListUnduhan was found but srlListUnduhan was not, id was last set to
    // R.id.srlListUnduhan, so getResourceName turns that value into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
