/*
 * Holds typed references to the views of the activity_pilih_jalur layout for Android data binding,
 * including a TabLayout and a ViewPager2, plus one layout variable, a PesertaVo peserta. The
 * static inflate methods inflate R.layout.activity_pilih_jalur, and bind wraps a view that is
 * already inflated. Each goes through ViewDataBinding's inflateInternal or bind with the default
 * DataBindingComponent unless the caller supplies one. The final view fields are set once in the
 * constructor, while peserta is written only through the subclass's setPeserta.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

public abstract class ActivityPilihJalurBinding extends ViewDataBinding {
  /**
   * Each final view field below corresponds to a view id in activity_pilih_jalur and never changes
   * after construction.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ShimmerFrameLayout sflLoading;

  @NonNull
  public final TabLayout tlVpPilihanJalur;

  @NonNull
  public final TextView tvNamaDaerahPeserta;

  @NonNull
  public final ViewPager2 vpPilihanJalur;

  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Only a subclass can call this, because the class is abstract. Each argument goes straight into
   * the field of the same name, so the argument order must match the field types.
   */
  protected ActivityPilihJalurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, ConstraintLayout clContainer, ImageView ivBackIcon,
      ImageView ivBanner, ShimmerFrameLayout sflLoading, TabLayout tlVpPilihanJalur,
      TextView tvNamaDaerahPeserta, ViewPager2 vpPilihanJalur) {
    // Passes the component, root view and count of tracked local fields to ViewDataBinding. The
    // root it keeps is what getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.sflLoading = sflLoading;
    this.tlVpPilihanJalur = tlVpPilihanJalur;
    this.tvNamaDaerahPeserta = tvNamaDaerahPeserta;
    this.vpPilihanJalur = vpPilihanJalur;
  }

  /**
   * Abstract: the subclass decides how the new peserta is stored and shown. Null is allowed.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and funnels into the four-argument overload.
   */
  @NonNull
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated layout is added to root, and root may be null
    // when it is false.
    return ViewDataBinding.<ActivityPilihJalurBinding>inflateInternal(inflater, R.layout.activity_pilih_jalur, root, attachToRoot, component);
  }

  /**
   * Creates a detached layout: the two-argument form passes a null root and false. The caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPilihJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPilihJalurBinding>inflateInternal(inflater, R.layout.activity_pilih_jalur, null, false, component);
  }

  /**
   * Wraps an already inflated view, with the default component.
   */
  public static ActivityPilihJalurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPilihJalurBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind produces for R.layout.activity_pilih_jalur to
    // this type.
    return (ActivityPilihJalurBinding)bind(component, view, R.layout.activity_pilih_jalur);
  }
}
