/*
 * Abstract data-binding base for the item_list_sekolah layout. It exposes the ivNext image view
 * and the llcContainer layout, and it holds a bindable SekolahVo written through the abstract
 * setSekolah. The static inflate and bind overloads all resolve to ViewDataBinding calls with this
 * layout's id, the ones without a component passing the default component.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.SekolahVo;

public abstract class ItemListSekolahBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayoutCompat llcContainer;

  @Bindable
  protected SekolahVo mSekolah;

  /**
   * The two view references are assigned once and never replaced.
   */
  protected ItemListSekolahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNext, LinearLayoutCompat llcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.llcContainer = llcContainer;
  }

  public abstract void setSekolah(@Nullable SekolahVo sekolah);

  @Nullable
  public SekolahVo getSekolah() {
    return mSekolah;
  }

  @NonNull
  public static ItemListSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() so callers without a binding component can
    // still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call. The returned object is the layout's
    // concrete binding, cast to this base.
    return ViewDataBinding.<ItemListSekolahBinding>inflateInternal(inflater, R.layout.item_list_sekolah, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSekolahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSekolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the root view.
    return ViewDataBinding.<ItemListSekolahBinding>inflateInternal(inflater, R.layout.item_list_sekolah, null, false, component);
  }

  @NonNull
  public static ItemListSekolahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSekolahBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_list_sekolah. The cast is how the mapper's result
    // becomes this type.
    return (ItemListSekolahBinding)bind(component, view, R.layout.item_list_sekolah);
  }
}
