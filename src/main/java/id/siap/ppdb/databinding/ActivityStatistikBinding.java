/*
 * Holds typed references to the views of the activity_statistik layout for Android data binding,
 * plus two layout variables: a PesertaVo peserta and a String text. Its view fields are the same
 * as in the binding for activity_lokasi, but every inflate and bind path here uses
 * R.layout.activity_statistik. The static inflate methods inflate that layout, and bind wraps a
 * view that already exists. Both reach ViewDataBinding's inflateInternal or bind with the default
 * DataBindingComponent unless the caller passes one. The constructor fills the final view fields
 * once, and the variables are read through the getters but written only by a concrete subclass's
 * setters.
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

public abstract class ActivityStatistikBinding extends ViewDataBinding {
  /**
   * Each final view field below matches a view id in activity_statistik and holds the same view
   * object for the binding's lifetime.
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
  protected PesertaVo mPeserta;

  /**
   * Layout variable text. It is only read here, by getText.
   */
  @Bindable
  protected String mText;

  /**
   * Callable only from a subclass of this abstract class. Each view argument is stored as-is into
   * the field of the same name, so a reordered call would silently swap views of the same type,
   * for example the two AppCompatImageView fields.
   */
  protected ActivityStatistikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, CardView btnSearch,
      ConstraintLayout clBtnSearchInnerContainer, ConstraintLayout clContainer,
      ConstraintLayout clFormPencarianInnerContainer, CardView cvContainerJalur, CardView cvPesan,
      ImageButton ibPesan, AppCompatImageView icSearchIcon, ImageView ivBackIcon, ImageView ivBanner,
      AppCompatImageView ivSearch, RecyclerView rvListPeserta, ShimmerFrameLayout sflLoading,
      SwipeRefreshLayout srlListPeserta, TextView tvJadwalPendaftaran, TextView tvKalimatKuota,
      TextView tvNamaJalur, EditText tvPencarianText) {
    // Must come first. It hands ViewDataBinding the component, the root view that getRoot()
    // returns, and the number of local fields it tracks.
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

  /**
   * Abstract: the subclass stores the new peserta and updates the views. Null is accepted.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * Abstract: the subclass stores the new text and updates the views. Null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_statistik and adds it to root only when attachToRoot is true;
    // root may be null otherwise.
    return ViewDataBinding.<ActivityStatistikBinding>inflateInternal(inflater, R.layout.activity_statistik, root, attachToRoot, component);
  }

  /**
   * Yields an unattached layout: the two-argument form passes a null root and false, so the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivityStatistikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatistikBinding>inflateInternal(inflater, R.layout.activity_statistik, null, false, component);
  }

  /**
   * Binds an already inflated view, with the default component.
   */
  public static ActivityStatistikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatistikBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for
    // R.layout.activity_statistik to this type.
    return (ActivityStatistikBinding)bind(component, view, R.layout.activity_statistik);
  }
}
