/*
 * Holds typed references to the views of the activity_lokasi layout for Android data binding, plus
 * two layout variables: a String text and a PesertaVo peserta. An instance comes from one of the
 * static inflate methods, which inflate R.layout.activity_lokasi, or from bind on a view that is
 * already inflated. Every path ends in ViewDataBinding's inflateInternal or bind with a
 * DataBindingComponent, which is the default one unless the caller passes its own. The view fields
 * are filled once by the constructor. This class never writes the two variables: the abstract
 * setters are left to a concrete subclass, and the getters only read back what was stored.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

public abstract class ActivityLokasiBinding extends ViewDataBinding {
  /**
   * Each view field below matches a view id in activity_lokasi. All are final, so they point at
   * the same view objects for the binding's whole life.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final CardView btnSearch;

  @NonNull
  public final ConstraintLayout clBtnSearchInnerContainer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFormPencarianInnerContainer;

  @NonNull
  public final CardView cvContainerJalur;

  @NonNull
  public final CardView cvPesan;

  @NonNull
  public final ImageButton ibPesan;

  @NonNull
  public final AppCompatImageView icSearchIcon;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvListPeserta;

  @NonNull
  public final ShimmerFrameLayout sflLoading;

  @NonNull
  public final SwipeRefreshLayout srlListPeserta;

  @NonNull
  public final TextView tvJadwalPendaftaran;

  @NonNull
  public final TextView tvKalimatKuota;

  @NonNull
  public final TextView tvNamaJalur;

  @NonNull
  public final EditText tvPencarianText;

  @Bindable
  protected String mText;

  /**
   * Layout variable peserta. It starts as null and is only read here, by getPeserta; storing a
   * value is left to the subclass's setPeserta.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Only a subclass can call this, because the class is abstract and the constructor is protected.
   * Each view argument is stored as-is into the field of the same name, so arguments passed in the
   * wrong order would silently swap views of the same type.
   */
  protected ActivityLokasiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, CardView btnSearch,
      ConstraintLayout clBtnSearchInnerContainer, ConstraintLayout clContainer,
      ConstraintLayout clFormPencarianInnerContainer, CardView cvContainerJalur, CardView cvPesan,
      ImageButton ibPesan, AppCompatImageView icSearchIcon, ImageView ivBackIcon, ImageView ivBanner,
      AppCompatImageView ivSearch, RecyclerView rvListPeserta, ShimmerFrameLayout sflLoading,
      SwipeRefreshLayout srlListPeserta, TextView tvJadwalPendaftaran, TextView tvKalimatKuota,
      TextView tvNamaJalur, EditText tvPencarianText) {
    // Passes the component, root view and local field count up to ViewDataBinding, which keeps the
    // root that getRoot() later returns. Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clBtnSearchInnerContainer = clBtnSearchInnerContainer;
    this.clContainer = clContainer;
    this.clFormPencarianInnerContainer = clFormPencarianInnerContainer;
    this.cvContainerJalur = cvContainerJalur;
    this.cvPesan = cvPesan;
    this.ibPesan = ibPesan;
    this.icSearchIcon = icSearchIcon;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.ivSearch = ivSearch;
    this.rvListPeserta = rvListPeserta;
    this.sflLoading = sflLoading;
    this.srlListPeserta = srlListPeserta;
    this.tvJadwalPendaftaran = tvJadwalPendaftaran;
    this.tvKalimatKuota = tvKalimatKuota;
    this.tvNamaJalur = tvNamaJalur;
    this.tvPencarianText = tvPencarianText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload, so
   * both share one inflation path.
   */
  @NonNull
  public static ActivityLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot decides whether inflateInternal adds the inflated layout to
   * root, and component is the DataBindingComponent handed to the new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLokasiBinding>inflateInternal(inflater, R.layout.activity_lokasi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the two-argument overload passes a null root and attachToRoot false,
   * so the caller must place binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityLokasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLokasiBinding>inflateInternal(inflater, R.layout.activity_lokasi, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityLokasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLokasiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for R.layout.activity_lokasi
    // to this type.
    return (ActivityLokasiBinding)bind(component, view, R.layout.activity_lokasi);
  }
}
