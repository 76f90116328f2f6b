/*
 * Abstract data-binding class for item_list_berita_horizontal, a card that shows one
 * Berita.BeritaItem through its title and date text views. Callers set the item with setBerita,
 * which a subclass implements, and read it back with getBerita. The inflate and bind overloads
 * without a component forward DataBindingUtil's default component to deprecated twins that pass
 * the layout id to ViewDataBinding.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Berita;

public abstract class ItemListBeritaHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvJudulBerita;

  @NonNull
  public final TextView tvTanggalBerita;

  @Bindable
  protected Berita.BeritaItem mBerita;

  /**
   * The views must be passed in this parameter order, matching the field they are stored in.
   */
  protected ItemListBeritaHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, CardView cvContainer,
      TextView tvJudulBerita, TextView tvTanggalBerita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.tvJudulBerita = tvJudulBerita;
    this.tvTanggalBerita = tvTanggalBerita;
  }

  public abstract void setBerita(@Nullable Berita.BeritaItem berita);

  @Nullable
  public Berita.BeritaItem getBerita() {
    // Returns the stored reference without copying; it is null until an implementation assigns it.
    return mBerita;
  }

  @NonNull
  public static ItemListBeritaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBeritaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params to the card even with attachToRoot false.
    return ViewDataBinding.<ItemListBeritaHorizontalBinding>inflateInternal(inflater, R.layout.item_list_berita_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBeritaHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBeritaHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBeritaHorizontalBinding>inflateInternal(inflater, R.layout.item_list_berita_horizontal, null, false, component);
  }

  public static ItemListBeritaHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBeritaHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListBeritaHorizontalBinding)bind(component, view, R.layout.item_list_berita_horizontal);
  }
}
