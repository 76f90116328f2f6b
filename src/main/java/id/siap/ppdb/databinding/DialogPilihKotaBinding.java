/*
 * Holds typed references to the close image, list and title text of the dialog_pilih_kota layout.
 * Both inflate overloads inflate that layout and then call bind, and callers may also call bind
 * directly on a view they inflated themselves. bind finds each view by ID beneath the root, so one
 * instance stays tied to one inflated view tree. A layout missing any of the three IDs gets no
 * partial binding; bind throws a NullPointerException naming the missing ID.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

public final class DialogPilihKotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvListKota;

  @NonNull
  public final TextView tvPilihKota;

  private DialogPilihKotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvListKota,
      @NonNull TextView tvPilihKota) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvListKota = rvListKota;
    this.tvPilihKota = tvPilihKota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilihKotaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilihKotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps resolve the root's layout params here; attaching happens separately
    // below so that bind always receives the layout's own root. With attachToParent true the
    // parent must be non-null, or addView throws.
    final View root = inflater.inflate(R.layout.dialog_pilih_kota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilihKotaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvListKota;
      RecyclerView rvListKota = ViewBindings.findChildViewById(rootView, id);
      if (rvListKota == null) {
        break missingId;
      }

      id = R.id.tvPilihKota;
      TextView tvPilihKota = ViewBindings.findChildViewById(rootView, id);
      if (tvPilihKota == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogPilihKotaBinding((ConstraintLayout) rootView, ivClose, rvListKota,
          tvPilihKota);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example a missing
    // rvListKota leaves id at R.id.rvListKota, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
