/*
 * Base type for the item_list_info_seleksi binding, holding one bindable
 * ListInfoSeleksiAdapter.Item and no public view fields. The subclass implements setItem, which
 * stores the item and schedules a rebind, and getItem returns whatever was stored last. The static
 * factories pass the default binding component, or the one given, to inflateInternal or bind for
 * the item_list_info_seleksi layout.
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
import id.siap.ppdb.ui.seleksi.hasilSeleksi.ListInfoSeleksiAdapter;

@SuppressWarnings("unchecked")
public abstract class ItemListInfoSeleksiBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read by getItem and by executeBindings.
   */
  @Bindable
  protected ListInfoSeleksiAdapter.Item mItem;

  protected ItemListInfoSeleksiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item in mItem and mark the binding dirty so the views refresh.
   */
  public abstract void setItem(@Nullable ListInfoSeleksiAdapter.Item item);

  @Nullable
  public ListInfoSeleksiAdapter.Item getItem() {
    // Returns null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemListInfoSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListInfoSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, cast to this type.
    return ViewDataBinding.<ItemListInfoSeleksiBinding>inflateInternal(inflater, R.layout.item_list_info_seleksi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListInfoSeleksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListInfoSeleksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits an adapter that adds the row
    // itself.
    return ViewDataBinding.<ItemListInfoSeleksiBinding>inflateInternal(inflater, R.layout.item_list_info_seleksi, null, false, component);
  }

  public static ItemListInfoSeleksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListInfoSeleksiBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view belongs to another layout's binding.
    return (ItemListInfoSeleksiBinding)bind(component, view, R.layout.item_list_info_seleksi);
  }
}
