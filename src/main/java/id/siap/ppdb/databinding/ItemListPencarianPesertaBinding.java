/*
 * Declares the typed holder for item_list_pencarian_peserta, which has the bindable PesertaVo
 * variable and no view fields, plus static factories that inflate that layout or bind a view
 * already inflated from it. The three-argument and one-argument inflate overloads pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal with R.layout.item_list_pencarian_peserta, and bind passes the
 * default component through in the same way.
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
import id.siap.ppdb.data.local.db.entities.PesertaVo;

/**
 * Binding for item_list_pencarian_peserta: one region found by the region search (its name).
 * Its views carry no id, so only the variable is exposed.
 */
public abstract class ItemListPencarianPesertaBinding extends ViewDataBinding {
  /**
   * Only the subclass's setPeserta writes this field, so it is null until a row is set.
   */
  @Bindable
  protected PesertaVo mPeserta;

  protected ItemListPencarianPesertaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPeserta(@Nullable PesertaVo peserta);

  @Nullable
  public PesertaVo getPeserta() {
    return mPeserta;
  }

  @NonNull
  public static ItemListPencarianPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPencarianPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListPencarianPesertaBinding>inflateInternal(inflater, R.layout.item_list_pencarian_peserta, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPencarianPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPencarianPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root that it must
    // add to a parent.
    return ViewDataBinding.<ItemListPencarianPesertaBinding>inflateInternal(inflater, R.layout.item_list_pencarian_peserta, null, false, component);
  }

  public static ItemListPencarianPesertaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPencarianPesertaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_list_pencarian_peserta layout.
    return (ItemListPencarianPesertaBinding)bind(component, view, R.layout.item_list_pencarian_peserta);
  }
}
