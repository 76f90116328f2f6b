/*
 * Holds the dialog_kompetensi root and its two child views, found once by id when the binding is
 * built. inflate creates the layout and hands the root to bind. bind looks up each required view
 * in turn and throws if one is absent, so a built binding never holds a missing view.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

/**
 * Holds the views of R.layout.dialog_kompetensi, the dialog listing a school's competencies; every
 * field is set once in the constructor and never reassigned.
 */
public final class DialogKompetensiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvListKompetensi;

  private DialogKompetensiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvListKompetensi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvListKompetensi = rvListKompetensi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKompetensiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand.
    final View root = inflater.inflate(R.layout.dialog_kompetensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKompetensiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the message
    // below names it. Lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvListKompetensi;
      RecyclerView rvListKompetensi = ViewBindings.findChildViewById(rootView, id);
      if (rvListKompetensi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogKompetensiBinding((ConstraintLayout) rootView, ivClose, rvListKompetensi);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
