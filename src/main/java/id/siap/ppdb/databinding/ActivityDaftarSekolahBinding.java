/*
 * Exposes the views of the activity_daftar_sekolah layout as final fields. These include a search
 * form and button, a RecyclerView inside a SwipeRefreshLayout, a shimmer placeholder, message
 * controls and an ad view. It holds two bindable values, a PesertaVo and a String. Every instance
 * comes from the static inflate or bind methods, which pass R.layout.activity_daftar_sekolah to
 * ViewDataBinding. Overloads without a component fill in DataBindingUtil's default one. Setters
 * are abstract and defined by a concrete subclass, while getters return the protected fields
 * untouched.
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

public abstract class ActivityDaftarSekolahBinding extends ViewDataBinding {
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

  /**
   * Declared as an EditText, so it can take input even though its prefix matches the TextView
   * fields.
   */
  @NonNull
  public final EditText tvPencarianText;

  /**
   * getPeserta reads this directly; it is null until assigned.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * getText reads this directly; it is null until assigned.
   */
  @Bindable
  protected String mText;

  /**
   * Stores twenty views and finds none itself. Since CardView, ConstraintLayout,
   * AppCompatImageView and TextView each appear several times, a wrong argument order would still
   * compile, so the order must follow the field list.
   */
  protected ActivityDaftarSekolahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, CardView btnBack, CardView btnSearch,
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
   * Abstract: the concrete subclass decides how the new value reaches mPeserta and the views.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  /**
   * Abstract like setPeserta; getText returns only what mText holds at that moment.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ActivityDaftarSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null unless one was set, and defers to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_daftar_sekolah, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDaftarSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_daftar_sekolah; with attachToRoot true the view is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityDaftarSekolahBinding>inflateInternal(inflater, R.layout.activity_daftar_sekolah, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaftarSekolahBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload below, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_daftar_sekolah, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDaftarSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDaftarSekolahBinding>inflateInternal(inflater, R.layout.activity_daftar_sekolah, null, false, component);
  }

  public static ActivityDaftarSekolahBinding bind(@NonNull View view) {
    // Used when the view already exists, for example from setContentView, and only the binding
    // object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDaftarSekolahBinding bind(@NonNull View view, @Nullable Object component) {
    // These three arguments match ViewDataBinding's static bind(Object, View, int) rather than
    // this class's overloads, so the call does not loop; a binding of another class makes the cast
    // throw ClassCastException.
    return (ActivityDaftarSekolahBinding)bind(component, view, R.layout.activity_daftar_sekolah);
  }
}
