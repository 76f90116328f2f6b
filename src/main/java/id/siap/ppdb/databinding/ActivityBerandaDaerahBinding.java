/*
 * Gives typed access to thirteen views of the activity_beranda_daerah layout under a LinearLayout
 * root: an ad view, ten buttons, a RecyclerView and a TextView. inflate builds the layout
 * unattached and hands it to bind, which searches for each id in turn. The binding is constructed
 * only if every view is present. A missing view stops the search at that id and raises a
 * NullPointerException naming it, so later views are never looked up. Instances carry no state
 * other than the final references set in the private constructor.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;

/**
 * Plain view binding for activity_beranda_daerah: the region name, the level and track switchers,
 * the menu entries, the news strip and the banner ad.
 */
public final class ActivityBerandaDaerahBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAturan;

  @NonNull
  public final Button btnHasil;

  @NonNull
  public final Button btnJadwal;

  @NonNull
  public final Button btnJalur;

  @NonNull
  public final Button btnJenjang;

  @NonNull
  public final Button btnLangganan;

  @NonNull
  public final Button btnLokasi;

  @NonNull
  public final Button btnPagu;

  @NonNull
  public final Button btnPesan;

  @NonNull
  public final Button btnStatistik;

  @NonNull
  public final RecyclerView rvListBerita;

  @NonNull
  public final TextView tvNamaPeserta;

  /**
   * This constructor is reached only through bind, which ensures every argument is non-null.
   */
  private ActivityBerandaDaerahBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button btnAturan, @NonNull Button btnHasil, @NonNull Button btnJadwal,
      @NonNull Button btnJalur, @NonNull Button btnJenjang, @NonNull Button btnLangganan,
      @NonNull Button btnLokasi, @NonNull Button btnPagu, @NonNull Button btnPesan,
      @NonNull Button btnStatistik, @NonNull RecyclerView rvListBerita,
      @NonNull TextView tvNamaPeserta) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAturan = btnAturan;
    this.btnHasil = btnHasil;
    this.btnJadwal = btnJadwal;
    this.btnJalur = btnJalur;
    this.btnJenjang = btnJenjang;
    this.btnLangganan = btnLangganan;
    this.btnLokasi = btnLokasi;
    this.btnPagu = btnPagu;
    this.btnPesan = btnPesan;
    this.btnStatistik = btnStatistik;
    this.rvListBerita = rvListBerita;
    this.tvNamaPeserta = tvNamaPeserta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBerandaDaerahBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut takes no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBerandaDaerahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.activity_beranda_daerah, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBerandaDaerahBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the throw below names the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: the ad view, the ten buttons by name, the list, then the
      // name text.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Worked case: a layout without btnJadwal passes adView, btnAturan and btnHasil, then breaks
      // with id set to R.id.btnJadwal, and the error names btnJadwal.
      id = R.id.btnAturan;
      Button btnAturan = ViewBindings.findChildViewById(rootView, id);
      if (btnAturan == null) {
        break missingId;
      }

      id = R.id.btnHasil;
      Button btnHasil = ViewBindings.findChildViewById(rootView, id);
      if (btnHasil == null) {
        break missingId;
      }

      id = R.id.btnJadwal;
      Button btnJadwal = ViewBindings.findChildViewById(rootView, id);
      if (btnJadwal == null) {
        break missingId;
      }

      id = R.id.btnJalur;
      Button btnJalur = ViewBindings.findChildViewById(rootView, id);
      if (btnJalur == null) {
        break missingId;
      }

      id = R.id.btnJenjang;
      Button btnJenjang = ViewBindings.findChildViewById(rootView, id);
      if (btnJenjang == null) {
        break missingId;
      }

      id = R.id.btnLangganan;
      Button btnLangganan = ViewBindings.findChildViewById(rootView, id);
      if (btnLangganan == null) {
        break missingId;
      }

      id = R.id.btnLokasi;
      Button btnLokasi = ViewBindings.findChildViewById(rootView, id);
      if (btnLokasi == null) {
        break missingId;
      }

      id = R.id.btnPagu;
      Button btnPagu = ViewBindings.findChildViewById(rootView, id);
      if (btnPagu == null) {
        break missingId;
      }

      id = R.id.btnPesan;
      Button btnPesan = ViewBindings.findChildViewById(rootView, id);
      if (btnPesan == null) {
        break missingId;
      }

      id = R.id.btnStatistik;
      Button btnStatistik = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistik == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the list may sit at any depth within the
      // layout.
      id = R.id.rvListBerita;
      RecyclerView rvListBerita = ViewBindings.findChildViewById(rootView, id);
      if (rvListBerita == null) {
        break missingId;
      }

      id = R.id.tvNamaPeserta;
      TextView tvNamaPeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPeserta == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups have succeeded.
      return new ActivityBerandaDaerahBinding((LinearLayout) rootView, adView, btnAturan, btnHasil,
          btnJadwal, btnJalur, btnJenjang, btnLangganan, btnLokasi, btnPagu, btnPesan, btnStatistik,
          rvListBerita, tvNamaPeserta);
    }
    // This line is reached only through a break, and id then holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
