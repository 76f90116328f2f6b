/*
 * Holds final references to the selection-result screen's views, each found once by id when the
 * layout is bound. The inflate methods create the layout and pass its root to bind. bind looks up
 * every required child in turn and throws NullPointerException naming the first one missing. There
 * are no variables or rebinds, so callers set these views directly.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.siap.ppdb.R;

/**
 * ViewBinding for {@code activity_hasil_seleksi.xml}.
 */
public final class ActivityHasilSeleksiBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the given view to LinearLayoutCompat, so binding any other
   * kind of view fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvListSeleksi;

  @NonNull
  public final SwipeRefreshLayout srlListSeleksi;

  @NonNull
  public final TextView tvNamaKompetensi;

  @NonNull
  public final TextView tvNamaSekolah;

  @NonNull
  public final AppCompatEditText tvPencarianText;

  @NonNull
  public final TextView tvUpdate;

  private ActivityHasilSeleksiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvListSeleksi,
      @NonNull SwipeRefreshLayout srlListSeleksi, @NonNull TextView tvNamaKompetensi,
      @NonNull TextView tvNamaSekolah, @NonNull AppCompatEditText tvPencarianText,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvListSeleksi = rvListSeleksi;
    this.srlListSeleksi = srlListSeleksi;
    this.tvNamaKompetensi = tvNamaKompetensi;
    this.tvNamaSekolah = tvNamaSekolah;
    this.tvPencarianText = tvPencarianText;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the layout root and
    // not the parent. It is added by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hasil_seleksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasilSeleksiBinding bind(@NonNull View rootView) {
    // The first view not found ends the search, and its id names the exception.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw with id set
    // to the view that was not found.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvListSeleksi;
      RecyclerView rvListSeleksi = ViewBindings.findChildViewById(rootView, id);
      if (rvListSeleksi == null) {
        break missingId;
      }

      id = R.id.srlListSeleksi;
      SwipeRefreshLayout srlListSeleksi = ViewBindings.findChildViewById(rootView, id);
      if (srlListSeleksi == null) {
        break missingId;
      }

      id = R.id.tvNamaKompetensi;
      TextView tvNamaKompetensi = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKompetensi == null) {
        break missingId;
      }

      id = R.id.tvNamaSekolah;
      TextView tvNamaSekolah = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaSekolah == null) {
        break missingId;
      }

      id = R.id.tvPencarianText;
      AppCompatEditText tvPencarianText = ViewBindings.findChildViewById(rootView, id);
      if (tvPencarianText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityHasilSeleksiBinding((LinearLayoutCompat) rootView, ivBack, rvListSeleksi,
          srlListSeleksi, tvNamaKompetensi, tvNamaSekolah, tvPencarianText, tvUpdate);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
