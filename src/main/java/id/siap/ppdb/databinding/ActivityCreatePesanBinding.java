/*
 * Exposes the views of the activity_create_pesan layout as final fields: five text inputs, two
 * check boxes, the captcha image with its reload icon and progress bar, several cards, a scroll
 * container and an ad view. It also holds one bindable PesertaVo. Bindings are obtained only
 * through the static inflate and bind methods, all of which end in ViewDataBinding calls keyed by
 * R.layout.activity_create_pesan. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that accept it as a plain Object.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

public abstract class ActivityCreatePesanBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvBatal;

  @NonNull
  public final CardView cvContainerJalur;

  @NonNull
  public final CardView cvKirim;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etIsiPesan;

  @NonNull
  public final AppCompatEditText etJudul;

  @NonNull
  public final AppCompatEditText etNama;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ImageView ivReloadCaptcha;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbLoadingCaptcha;

  @NonNull
  public final TextView tvJadwalPendaftaran;

  @NonNull
  public final TextView tvNamaJalur;

  /**
   * Returned as is by getPeserta; it stays null until assigned, and setPeserta itself is abstract.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Stores twenty-one views into the matching fields. Several parameters share a type (five
   * AppCompatEditText, four CardView, four ImageView), so swapped arguments would still compile;
   * the order must match the layout's views.
   */
  protected ActivityCreatePesanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, CheckBox cb1, CheckBox cb2, ConstraintLayout clContainer,
      CardView cvBatal, CardView cvContainerJalur, CardView cvKirim, AppCompatEditText etCaptcha,
      AppCompatEditText etEmail, AppCompatEditText etIsiPesan, AppCompatEditText etJudul,
      AppCompatEditText etNama, ImageView ivBackIcon, ImageView ivBanner, ImageView ivCaptcha,
      ImageView ivReloadCaptcha, NestedScrollView nsvContainer, ProgressBar pbLoadingCaptcha,
      TextView tvJadwalPendaftaran, TextView tvNamaJalur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.clContainer = clContainer;
    this.cvBatal = cvBatal;
    this.cvContainerJalur = cvContainerJalur;
    this.cvKirim = cvKirim;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.etIsiPesan = etIsiPesan;
    this.etJudul = etJudul;
    this.etNama = etNama;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.ivCaptcha = ivCaptcha;
    this.ivReloadCaptcha = ivReloadCaptcha;
    this.nsvContainer = nsvContainer;
    this.pbLoadingCaptcha = pbLoadingCaptcha;
    this.tvJadwalPendaftaran = tvJadwalPendaftaran;
    this.tvNamaJalur = tvNamaJalur;
  }

  /**
   * This binding has no text value, only peserta; what a call does is defined by the concrete
   * subclass.
   */
  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  @NonNull
  public static ActivityCreatePesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none was installed;
    // the parameter accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pesan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_pesan under root and returns the binding
    // typed to this class; attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<ActivityCreatePesanBinding>inflateInternal(inflater, R.layout.activity_create_pesan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePesanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pesan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view is returned detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityCreatePesanBinding>inflateInternal(inflater, R.layout.activity_create_pesan, null, false, component);
  }

  public static ActivityCreatePesanBinding bind(@NonNull View view) {
    // Lets a caller bind a view that was already inflated from activity_create_pesan, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreatePesanBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call reaches ViewDataBinding's static bind, not these overloads, so there
    // is no recursion; the cast fails with ClassCastException if the view maps to a different
    // binding type.
    return (ActivityCreatePesanBinding)bind(component, view, R.layout.activity_create_pesan);
  }
}
