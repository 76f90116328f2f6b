/*
 * Gives typed access to four views of the activity_beranda layout, whose root is a LinearLayout.
 * inflate creates the layout and passes it to bind, which looks up each view by id in a fixed
 * order. The binding is built only when all four are found; otherwise bind throws, naming the
 * first id that was absent. The class holds no state beyond these final references.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;

/**
 * Plain view binding for activity_beranda: the search entry, the count text, the list of
 * participating regions and the banner ad.
 */
public final class ActivityBerandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnSearch;

  @NonNull
  public final RecyclerView rvListPeserta;

  @NonNull
  public final TextView tvCountPeserta;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityBerandaBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView btnSearch, @NonNull RecyclerView rvListPeserta,
      @NonNull TextView tvCountPeserta) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSearch = btnSearch;
    this.rvListPeserta = rvListPeserta;
    this.tvCountPeserta = tvCountPeserta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBerandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBerandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root. When
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_beranda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBerandaBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the throw below names the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      CardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rvListPeserta;
      RecyclerView rvListPeserta = ViewBindings.findChildViewById(rootView, id);
      if (rvListPeserta == null) {
        break missingId;
      }

      id = R.id.tvCountPeserta;
      TextView tvCountPeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPeserta == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout throws
      // ClassCastException.
      return new ActivityBerandaBinding((LinearLayout) rootView, adView, btnSearch, rvListPeserta,
          tvCountPeserta);
    }
    // getResourceName yields the full name, of the form package:id/name, for the id where the
    // search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
