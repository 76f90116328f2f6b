/*
 * Declares the views and the peserta variable that the activity_aturan layout exposes, and creates
 * instances by inflating or binding that layout. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.activity_aturan and, unless given one, the default binding
 * component. The concrete subclass decides how peserta reaches the views.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

/**
 * Base binding for the activity_aturan layout: the two tabs (Juknis, Daftar Unduhan) in a ViewPager2,
 * with the region banner and name bound from the peserta variable.
 */
public abstract class ActivityAturanBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ImageButton ibPesan;

  @NonNull
  public final TabLayout tlPendaftaran;

  @NonNull
  public final ViewPager2 vpPendaftaran;

  /**
   * Holds the last value given to setPeserta; getPeserta reads it back, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view references are
   * final and set only here.
   */
  protected ActivityAturanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, ImageButton ibPesan, TabLayout tlPendaftaran,
      ViewPager2 vpPendaftaran) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.ibPesan = ibPesan;
    this.tlPendaftaran = tlPendaftaran;
    this.vpPendaftaran = vpPendaftaran;
  }

  /**
   * The concrete binding implements this: it stores the value and schedules a rebind.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  @NonNull
  public static ActivityAturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_aturan and returns its binding; root supplies layout parameters and, when
    // attachToRoot is true, the parent.
    return ViewDataBinding.<ActivityAturanBinding>inflateInternal(inflater, R.layout.activity_aturan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAturanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAturanBinding>inflateInternal(inflater, R.layout.activity_aturan, null, false, component);
  }

  public static ActivityAturanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAturanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_aturan root instead of inflating a new one.
    return (ActivityAturanBinding)bind(component, view, R.layout.activity_aturan);
  }
}
