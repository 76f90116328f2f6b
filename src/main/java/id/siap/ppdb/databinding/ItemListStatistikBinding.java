/*
 * Abstract data-binding base for the item_list_statistik layout. It exposes a RecyclerView,
 * rvListKompetensi, and holds a bindable Statistik that a subclass writes through setStatistik.
 * Every inflate and bind overload forwards to ViewDataBinding with R.layout.item_list_statistik,
 * and the overloads without a component use the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Statistik;

public abstract class ItemListStatistikBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListKompetensi;

  @Bindable
  protected Statistik mStatistik;

  /**
   * Only the RecyclerView is exposed as a field; any other views of the layout stay private to the
   * subclass.
   */
  protected ItemListStatistikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListKompetensi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListKompetensi = rvListKompetensi;
  }

  public abstract void setStatistik(@Nullable Statistik statistik);

  @Nullable
  public Statistik getStatistik() {
    return mStatistik;
  }

  @NonNull
  public static ItemListStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload taking a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListStatistikBinding>inflateInternal(inflater, R.layout.item_list_statistik, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStatistikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemListStatistikBinding>inflateInternal(inflater, R.layout.item_list_statistik, null, false, component);
  }

  @NonNull
  public static ItemListStatistikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatistikBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_list_statistik.
    return (ItemListStatistikBinding)bind(component, view, R.layout.item_list_statistik);
  }
}
