/*
 * Declares the city row binding for item_list_pilih_kota. It exposes the divider and the
 * LinearLayoutCompat container as public final fields, set once by the constructor, and holds one
 * bindable String for the city. Static inflate and bind overloads resolve the layout through the
 * data binding runtime. setKota is left to a concrete subclass, and getKota returns mKota, which
 * is null until a value is stored.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;

/**
 * Binding for item_list_pilih_kota: one city name, with the row container and the divider under
 * it.
 */
public abstract class ItemListPilihKotaBinding extends ViewDataBinding {
  /**
   * Captured in the constructor and kept for the binding's life, so it can be read without waiting
   * for a rebind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat llcContainerKota;

  @Bindable
  protected String mKota;

  /**
   * The subclass passes the views it found in the inflated tree, in this parameter order.
   */
  protected ItemListPilihKotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayoutCompat llcContainerKota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llcContainerKota = llcContainerKota;
  }

  public abstract void setKota(@Nullable String kota);

  @Nullable
  public String getKota() {
    return mKota;
  }

  @NonNull
  public static ItemListPilihKotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. The deprecated overloads let a caller supply one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihKotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_pilih_kota and returns the binding the runtime
    // resolves for it.
    return ViewDataBinding.<ItemListPilihKotaBinding>inflateInternal(inflater, R.layout.item_list_pilih_kota, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPilihKotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihKotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemListPilihKotaBinding>inflateInternal(inflater, R.layout.item_list_pilih_kota, null, false, component);
  }

  public static ItemListPilihKotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPilihKotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_pilih_kota.
    return (ItemListPilihKotaBinding)bind(component, view, R.layout.item_list_pilih_kota);
  }
}
