/*
 * Holds typed references to the views of the activity_pesan layout for Android data binding,
 * together with two layout variables: a PesertaVo peserta and a String text. Instances are made by
 * the static inflate methods, which inflate R.layout.activity_pesan, or by bind on an existing
 * view. Each path goes through ViewDataBinding's inflateInternal or bind, using the default
 * DataBindingComponent unless one is passed in. View fields are assigned once in the constructor.
 * The variables are only read here; their abstract setters belong to a concrete subclass.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

public abstract class ActivityPesanBinding extends ViewDataBinding {
  /**
   * Each final view field below is tied to a view id in activity_pesan and keeps the same view
   * object for the binding's whole life.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainerJalur;

  @NonNull
  public final CardView cvPesan;

  @NonNull
  public final ImageButton ibPesan;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvListPesan;

  @NonNull
  public final SwipeRefreshLayout srlListPesan;

  @NonNull
  public final TextView tvJadwalPendaftaran;

  @NonNull
  public final TextView tvKalimatKuota;

  @NonNull
  public final TextView tvNamaJalur;

  @NonNull
  public final TextView tvTidakAdaData;

  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Layout variable text. It is read by getText and written only outside this class.
   */
  @Bindable
  protected String mText;

  /**
   * The constructor is protected on an abstract class, so only a subclass calls it. It copies each
   * view argument into the field of the same name; the order must match, or views of the same type
   * would swap silently.
   */
  protected ActivityPesanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, ConstraintLayout clContainer, CardView cvContainerJalur,
      CardView cvPesan, ImageButton ibPesan, ImageView ivBackIcon, ImageView ivBanner,
      RecyclerView rvListPesan, SwipeRefreshLayout srlListPesan, TextView tvJadwalPendaftaran,
      TextView tvKalimatKuota, TextView tvNamaJalur, TextView tvTidakAdaData) {
    // Must run first. It gives ViewDataBinding the component, the root view returned later by
    // getRoot(), and the count of local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.cvContainerJalur = cvContainerJalur;
    this.cvPesan = cvPesan;
    this.ibPesan = ibPesan;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.rvListPesan = rvListPesan;
    this.srlListPesan = srlListPesan;
    this.tvJadwalPendaftaran = tvJadwalPendaftaran;
    this.tvKalimatKuota = tvKalimatKuota;
    this.tvNamaJalur = tvNamaJalur;
    this.tvTidakAdaData = tvTidakAdaData;
  }

  /**
   * The subclass decides how a new peserta is stored and pushed to the views. Null is accepted.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * The subclass also decides how a new text reaches the views. Null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pesan into root when attachToRoot is true; root may be null when
    // it is false.
    return ViewDataBinding.<ActivityPesanBinding>inflateInternal(inflater, R.layout.activity_pesan, root, attachToRoot, component);
  }

  /**
   * Produces an unattached layout through the two-argument form, with a null root and attachToRoot
   * false. The caller then places getRoot() itself.
   */
  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPesanBinding>inflateInternal(inflater, R.layout.activity_pesan, null, false, component);
  }

  /**
   * Binds a view that is already inflated, with the default component.
   */
  public static ActivityPesanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPesanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for R.layout.activity_pesan to this
    // type.
    return (ActivityPesanBinding)bind(component, view, R.layout.activity_pesan);
  }
}
