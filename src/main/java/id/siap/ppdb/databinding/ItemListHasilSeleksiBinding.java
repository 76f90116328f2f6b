/*
 * Holds the five named views of the item_list_hasil_seleksi layout and builds instances through
 * static inflate and bind factories. The class has no bindable variable, so callers fill the views
 * through the public fields. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin. The twin either
 * inflates the layout resource or binds an existing view, and the result is cast to this type.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.R;

@SuppressWarnings("unchecked")
public abstract class ItemListHasilSeleksiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcContainerName;

  @NonNull
  public final RecyclerView rvListInfo;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNoDaftar;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass passes these views from its bindings array in this order, so the order of
   * parameters and casts must stay matched.
   */
  protected ItemListHasilSeleksiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcContainerName, RecyclerView rvListInfo, TextView tvNama,
      TextView tvNoDaftar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcContainerName = llcContainerName;
    this.rvListInfo = rvListInfo;
    this.tvNama = tvNama;
    this.tvNoDaftar = tvNoDaftar;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemListHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: a non-null root supplies layout params, and
    // attachToRoot also adds the view to it.
    return ViewDataBinding.<ItemListHasilSeleksiBinding>inflateInternal(inflater, R.layout.item_list_hasil_seleksi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHasilSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemListHasilSeleksiBinding>inflateInternal(inflater, R.layout.item_list_hasil_seleksi, null, false, component);
  }

  public static ItemListHasilSeleksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHasilSeleksiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_list_hasil_seleksi.
    return (ItemListHasilSeleksiBinding)bind(component, view, R.layout.item_list_hasil_seleksi);
  }
}
