/*
 * Exposes the views of the activity_berita layout as final fields and holds two bindable values, a
 * String text and a PesertaVo peserta, for the layout's expressions. Instances come only from the
 * static inflate and bind methods, which hand R.layout.activity_berita to ViewDataBinding. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * their deprecated Object-component versions. Writes go through abstract setters whose effect a
 * concrete subclass defines, while the getters read the stored fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.PesertaVo;

public abstract class ActivityBeritaBinding extends ViewDataBinding {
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
  public final RecyclerView rvListBerita;

  @NonNull
  public final TextView tvInsightBerita;

  @NonNull
  public final TextView tvListBeritaTitle;

  @NonNull
  public final TextView tvNamaPeserta;

  /**
   * getText returns this field unchanged, so it reads null until something assigns it.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected PesertaVo mPeserta;

  /**
   * Stores the views it is given and looks nothing up, so the caller must pass views from the
   * activity_berita hierarchy in exactly this parameter order.
   */
  protected ActivityBeritaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, CardView btnBack, ConstraintLayout clContainer, CardView cvContainerPeserta,
      ImageView ivBackIcon, ImageView ivBanner, RecyclerView rvListBerita, TextView tvInsightBerita,
      TextView tvListBeritaTitle, TextView tvNamaPeserta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.cvContainerPeserta = cvContainerPeserta;
    this.ivBackIcon = ivBackIcon;
    this.ivBanner = ivBanner;
    this.rvListBerita = rvListBerita;
    this.tvInsightBerita = tvInsightBerita;
    this.tvListBeritaTitle = tvListBeritaTitle;
    this.tvNamaPeserta = tvNamaPeserta;
  }

  /**
   * Abstract, so what a call does depends on the concrete subclass; getText and getPeserta only
   * return the stored fields.
   */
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

  @NonNull
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set globally, and
    // forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_berita, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view comes back detached and root only lends it layout
    // parameters; with true it is added under root.
    return ViewDataBinding.<ActivityBeritaBinding>inflateInternal(inflater, R.layout.activity_berita, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_berita, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityBeritaBinding>inflateInternal(inflater, R.layout.activity_berita, null, false, component);
  }

  public static ActivityBeritaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBeritaBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to ViewDataBinding's static bind(Object, View, int), not
    // to this class's own overloads, so it does not recurse; the cast throws ClassCastException if
    // the binding found is of another type.
    return (ActivityBeritaBinding)bind(component, view, R.layout.activity_berita);
  }
}
