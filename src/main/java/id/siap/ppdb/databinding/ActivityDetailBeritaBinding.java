/*
 * Exposes the views of the activity_detail_berita layout as final fields, among them title and
 * time text views and a RigidWebView for the content. It holds two bindable values, a
 * Berita.BeritaItem and a PesertaVo. Instances are created only by the static inflate and bind
 * methods, which hand R.layout.activity_detail_berita to ViewDataBinding. Overloads lacking a
 * component supply DataBindingUtil's default one to their deprecated Object-typed versions. The
 * setters are abstract, and the getters read the stored fields back.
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

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;
import id.siap.ppdb.data.remote.model.Berita;

import io.github.jisung.rigidwebview.RigidWebView;

public abstract class ActivityDetailBeritaBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainerPeserta;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvJudulBerita;

  @NonNull
  public final TextView tvListBeritaTitle;

  @NonNull
  public final TextView tvNamaPeserta;

  @NonNull
  public final TextView tvWaktuBerita;

  @NonNull
  public final RigidWebView wvContentBerita;

  /**
   * Returned unchanged by getBerita; null until assigned, and setBerita is abstract.
   */
  @Bindable
  protected Berita.BeritaItem mBerita;

  /**
   * Returned unchanged by getPeserta; null until assigned.
   */
  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Keeps the eleven views it receives and performs no lookup. The four TextView parameters sit
   * next to each other, so swapping them would still compile but would bind the wrong views.
   */
  protected ActivityDetailBeritaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, ConstraintLayout clContainer, CardView cvContainerPeserta,
      ImageView ivBackIcon, ImageView ivBanner, TextView tvJudulBerita, TextView tvListBeritaTitle,
      TextView tvNamaPeserta, TextView tvWaktuBerita, RigidWebView wvContentBerita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.cvContainerPeserta = cvContainerPeserta;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.tvJudulBerita = tvJudulBerita;
    this.tvListBeritaTitle = tvListBeritaTitle;
    this.tvNamaPeserta = tvNamaPeserta;
    this.tvWaktuBerita = tvWaktuBerita;
    this.wvContentBerita = wvContentBerita;
  }

  /**
   * Abstract; how the item reaches the views is left to the concrete subclass.
   */
  public abstract void setBerita(@Nullable Berita.BeritaItem berita);

  @Nullable
  public Berita.BeritaItem getBerita() {
    return mBerita;
  }

  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_berita, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_detail_berita under root; attachToRoot false returns it detached,
    // with root only providing layout parameters.
    return ViewDataBinding.<ActivityDetailBeritaBinding>inflateInternal(inflater, R.layout.activity_detail_berita, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detail_berita, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false give a detached root view without parent layout parameters.
    return ViewDataBinding.<ActivityDetailBeritaBinding>inflateInternal(inflater, R.layout.activity_detail_berita, null, false, component);
  }

  public static ActivityDetailBeritaBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_detail_berita, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDetailBeritaBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind, so it does not call back into
    // these overloads; the cast throws ClassCastException if the result is another binding class.
    return (ActivityDetailBeritaBinding)bind(component, view, R.layout.activity_detail_berita);
  }
}
