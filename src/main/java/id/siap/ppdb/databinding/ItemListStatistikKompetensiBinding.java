/*
 * Abstract data-binding base for the item_list_statistik_kompetensi layout. It exposes a divider
 * view and holds a bindable Statistik.Kompetensi written through the abstract setKompetensi. The
 * inflate and bind overloads each pass this layout's id to ViewDataBinding. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Statistik;

public abstract class ItemListStatistikKompetensiBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected Statistik.Kompetensi mKompetensi;

  /**
   * Only the divider is exposed as a view field, and it is fixed once the binding is built.
   */
  protected ItemListStatistikKompetensiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setKompetensi(@Nullable Statistik.Kompetensi kompetensi);

  @Nullable
  public Statistik.Kompetensi getKompetensi() {
    return mKompetensi;
  }

  @NonNull
  public static ItemListStatistikKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root when attachToRoot is true. Either way it returns the layout's concrete
    // binding cast to this base.
    return ViewDataBinding.<ItemListStatistikKompetensiBinding>inflateInternal(inflater, R.layout.item_list_statistik_kompetensi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStatistikKompetensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view detached, since no parent is passed.
    return ViewDataBinding.<ItemListStatistikKompetensiBinding>inflateInternal(inflater, R.layout.item_list_statistik_kompetensi, null, false, component);
  }

  @NonNull
  public static ItemListStatistikKompetensiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikKompetensiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it came from
    // item_list_statistik_kompetensi.
    return (ItemListStatistikKompetensiBinding)bind(component, view, R.layout.item_list_statistik_kompetensi);
  }
}
