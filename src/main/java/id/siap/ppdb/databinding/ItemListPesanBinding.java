/*
 * Declares the typed holder for item_list_pesan, which has the bindable Pesan variable and no view
 * fields. It offers static factories that inflate the layout or bind a view already inflated from
 * it. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_list_pesan, so callers receive the concrete subclass for that layout.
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
import id.siap.ppdb.data.remote.model.Pesan;

/**
 * Base binding for one question of the message list with its answer; it has no id'd views.
 */
public abstract class ItemListPesanBinding extends ViewDataBinding {
  /**
   * Only the subclass's setPesan writes this field; it is null until a message is set, and
   * getPesan returns it unchanged.
   */
  @Bindable
  protected Pesan mPesan;

  protected ItemListPesanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPesan(@Nullable Pesan pesan);

  @Nullable
  public Pesan getPesan() {
    return mPesan;
  }

  @NonNull
  public static ItemListPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListPesanBinding>inflateInternal(inflater, R.layout.item_list_pesan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPesanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached for the caller to
    // place.
    return ViewDataBinding.<ItemListPesanBinding>inflateInternal(inflater, R.layout.item_list_pesan, null, false, component);
  }

  public static ItemListPesanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPesanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_list_pesan layout.
    return (ItemListPesanBinding)bind(component, view, R.layout.item_list_pesan);
  }
}
