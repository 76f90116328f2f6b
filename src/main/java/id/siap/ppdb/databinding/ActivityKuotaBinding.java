/*
 * Abstract data-binding class for the R.layout.activity_kuota layout. It holds final references to
 * twenty views plus two bindable variables, a PesertaVo and a String. Every static inflate and
 * bind factory routes to ViewDataBinding with R.layout.activity_kuota and returns a concrete
 * subclass, which fills the view fields through the protected constructor. Callers change the
 * variables through setPeserta and setText, which the subclass implements to mark them dirty and
 * schedule a rebind. The getters only hand back the last stored value.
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

/**
 * Subclasses must implement setPeserta and setText. Every view field is final and annotated
 * non-null, so it is fixed once at construction and never reassigned.
 */
public abstract class ActivityKuotaBinding extends ViewDataBinding {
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

  /**
   * Holds the last value passed to setPeserta. The subclass reads it when rebinding ivBanner and
   * tvNamaJalur, and getPeserta returns it unchanged.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Holds the last value passed to setText. The subclass parses it as HTML into tvKalimatKuota.
   */
  @Bindable
  protected String mText;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed straight to
   * ViewDataBinding and gives how many observable fields the subclass watches.
   */
  protected ActivityKuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, CardView btnSearch,
      ConstraintLayout clBtnSearchInnerContainer, ConstraintLayout clContainer,
      ConstraintLayout clFormPencarianInnerContainer, CardView cvContainerJalur, CardView cvPesan,
      ImageButton ibPesan, AppCompatImageView icSearchIcon, ImageView ivBackIcon, ImageView ivBanner,
      AppCompatImageView ivSearch, RecyclerView rvListPeserta, ShimmerFrameLayout sflLoading,
      SwipeRefreshLayout srlListPeserta, TextView tvJadwalPendaftaran, TextView tvKalimatKuota,
      TextView tvNamaJalur, EditText tvPencarianText) {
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
   * The subclass implements this to store the value, set its dirty bit and request a rebind. Null
   * is accepted; the banner and name then go to their views as null.
   */
  public abstract void setPeserta(@Nullable PesertaVo Peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * Implemented like setPeserta, but with its own dirty bit, so changing only the text leaves the
   * peserta-driven views alone.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the app's default DataBindingComponent. When root is given it supplies layout parameters,
   * and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. inflateInternal inflates the layout and
   * returns the binding tied to the new root.
   */
  @NonNull
  @Deprecated
  public static ActivityKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuotaBinding>inflateInternal(inflater, R.layout.activity_kuota, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller still has to place getRoot(), for example with
   * setContentView.
   */
  @NonNull
  public static ActivityKuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null parent with attachToRoot false, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKuotaBinding>inflateInternal(inflater, R.layout.activity_kuota, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_kuota, using the default component.
   */
  public static ActivityKuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id. The cast succeeds only when that view
   * belongs to activity_kuota.
   */
  @Deprecated
  public static ActivityKuotaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKuotaBinding)bind(component, view, R.layout.activity_kuota);
  }
}
