/*
 * Declares the views and the peserta variable of the registration-schedule screen, together with
 * the static ways to create a binding for it. Every inflate and bind method goes through
 * ViewDataBinding with R.layout.activity_jadwal_pendaftaran and uses the default
 * DataBindingComponent unless one is given. A concrete subclass implements setPeserta and writes
 * the bound views.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

/**
 * Base binding for the activity_jadwal_pendaftaran layout: the schedule list with its empty-state text,
 * and the region banner and name bound from the peserta variable.
 */
public abstract class ActivityJadwalPendaftaranBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ImageButton ibPesan;

  @NonNull
  public final RecyclerView rvListJadwal;

  @NonNull
  public final SwipeRefreshLayout srlListJadwal;

  @NonNull
  public final TextView tvTidakAdaData;

  /**
   * Written by the subclass setter and read back by getPeserta; null until it is set.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityJadwalPendaftaranBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, CardView btnBack, ImageButton ibPesan,
      RecyclerView rvListJadwal, SwipeRefreshLayout srlListJadwal, TextView tvTidakAdaData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.ibPesan = ibPesan;
    this.rvListJadwal = rvListJadwal;
    this.srlListJadwal = srlListJadwal;
    this.tvTidakAdaData = tvTidakAdaData;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  @NonNull
  public static ActivityJadwalPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJadwalPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds the binding class registered for it.
    return ViewDataBinding.<ActivityJadwalPendaftaranBinding>inflateInternal(inflater, R.layout.activity_jadwal_pendaftaran, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJadwalPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJadwalPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJadwalPendaftaranBinding>inflateInternal(inflater, R.layout.activity_jadwal_pendaftaran, null, false, component);
  }

  /**
   * view must be the root of an activity_jadwal_pendaftaran layout, because the result is cast to
   * this type.
   */
  public static ActivityJadwalPendaftaranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJadwalPendaftaranBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ActivityJadwalPendaftaranBinding)bind(component, view, R.layout.activity_jadwal_pendaftaran);
  }
}
