/*
 * View-binding class for fragment_pilihan_jenjang_dialog that holds the root ConstraintLayout and
 * the rvPilihanJenjang list. inflate builds the tree unattached, adds it to the parent on request,
 * then passes the root to bind. bind looks up each required child by id and throws when one is
 * missing. It keeps no variables or dirty state.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

public final class FragmentPilihanJenjangDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvPilihanJenjang;

  private FragmentPilihanJenjangDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvPilihanJenjang) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvPilihanJenjang = rvPilihanJenjang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilihanJenjangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilihanJenjangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves addView below as the only attach step; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pilihan_jenjang_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilihanJenjangDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path with id still holding the missing
    // view's id.
    missingId: {
      // The root doubles as clContainer, so rootView must be a ConstraintLayout or this cast
      // throws.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rvPilihanJenjang;
      RecyclerView rvPilihanJenjang = ViewBindings.findChildViewById(rootView, id);
      if (rvPilihanJenjang == null) {
        break missingId;
      }

      return new FragmentPilihanJenjangDialogBinding((ConstraintLayout) rootView, clContainer,
          rvPilihanJenjang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
