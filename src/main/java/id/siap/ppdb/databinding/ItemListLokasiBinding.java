/*
 * Declares the typed holder for item_list_lokasi, which has the bindable LokasiVo variable and no
 * view fields. It offers static factories that inflate the layout or bind a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_list_lokasi, so callers get the concrete subclass for that layout.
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
import id.siap.ppdb.data.local.db.entities.LokasiVo;

/**
 * Base binding for one school row of the location list; it has no id'd views, only the bound texts.
 */
public abstract class ItemListLokasiBinding extends ViewDataBinding {
  /**
   * Only the subclass's setLokasi writes this field, so it is null until a row is bound, and
   * getLokasi returns it unchanged.
   */
  @Bindable
  protected LokasiVo mLokasi;

  protected ItemListLokasiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLokasi(@Nullable LokasiVo lokasi);

  @Nullable
  public LokasiVo getLokasi() {
    return mLokasi;
  }

  @NonNull
  public static ItemListLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListLokasiBinding>inflateInternal(inflater, R.layout.item_list_lokasi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLokasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // place it in a parent.
    return ViewDataBinding.<ItemListLokasiBinding>inflateInternal(inflater, R.layout.item_list_lokasi, null, false, component);
  }

  public static ItemListLokasiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLokasiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_list_lokasi layout.
    return (ItemListLokasiBinding)bind(component, view, R.layout.item_list_lokasi);
  }
}
