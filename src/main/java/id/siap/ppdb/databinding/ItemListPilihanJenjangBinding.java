/*
 * Abstract data-binding base for the item_list_pilihan_jenjang layout. It exposes the container, a
 * divider view and the name text view, plus a bindable MasterJenjangVo that a subclass writes
 * through setJenjang. Each inflate and bind overload passes this layout's id to ViewDataBinding.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.MasterJenjangVo;

public abstract class ItemListPilihanJenjangBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View namaJenjangDivider;

  @NonNull
  public final TextView tvNamaJenjang;

  @Bindable
  protected MasterJenjangVo mJenjang;

  /**
   * The three view references are fixed for the life of the binding. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemListPilihanJenjangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, View namaJenjangDivider, TextView tvNamaJenjang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.namaJenjangDivider = namaJenjangDivider;
    this.tvNamaJenjang = tvNamaJenjang;
  }

  public abstract void setJenjang(@Nullable MasterJenjangVo jenjang);

  @Nullable
  public MasterJenjangVo getJenjang() {
    return mJenjang;
  }

  @NonNull
  public static ItemListPilihanJenjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJenjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding object the data-binding mapper creates for
    // item_list_pilihan_jenjang. When attachToRoot is true it is already attached to root.
    return ViewDataBinding.<ItemListPilihanJenjangBinding>inflateInternal(inflater, R.layout.item_list_pilihan_jenjang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPilihanJenjangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJenjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left detached, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<ItemListPilihanJenjangBinding>inflateInternal(inflater, R.layout.item_list_pilihan_jenjang, null, false, component);
  }

  @NonNull
  public static ItemListPilihanJenjangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJenjangBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only when the view was inflated from
    // item_list_pilihan_jenjang.
    return (ItemListPilihanJenjangBinding)bind(component, view, R.layout.item_list_pilihan_jenjang);
  }
}
