/*
 * Base type for the item_list_kompetensi binding, holding a CardView, a plain View used as a
 * divider and a bindable KuotaKompetensiVo from the local database entities. The subclass stores
 * the value through setKompetensi and refreshes the views, and getKompetensi returns what was
 * stored. Inflate and bind factories work with the item_list_kompetensi layout, using the default
 * binding component unless one is passed in.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo;

@SuppressWarnings("unchecked")
public abstract class ItemListKompetensiBinding extends ViewDataBinding {
  /**
   * Public so that code holding the binding can reach the card directly, for example to attach a
   * click listener.
   */
  @NonNull
  public final CardView cvLihatKuota;

  /**
   * Declared as View, so any view type in the layout at this id can fill the field.
   */
  @NonNull
  public final View divider;

  /**
   * Written only through the subclass's setKompetensi; getKompetensi returns it as is.
   */
  @Bindable
  protected KuotaKompetensiVo mKompetensi;

  protected ItemListKompetensiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLihatKuota, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLihatKuota = cvLihatKuota;
    this.divider = divider;
  }

  /**
   * Implementations must store the value in mKompetensi and request a rebind.
   */
  public abstract void setKompetensi(@Nullable KuotaKompetensiVo kompetensi);

  @Nullable
  public KuotaKompetensiVo getKompetensi() {
    return mKompetensi;
  }

  @NonNull
  public static ItemListKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListKompetensiBinding>inflateInternal(inflater, R.layout.item_list_kompetensi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListKompetensiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListKompetensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and must be added to a container by the caller.
    return ViewDataBinding.<ItemListKompetensiBinding>inflateInternal(inflater, R.layout.item_list_kompetensi, null, false, component);
  }

  public static ItemListKompetensiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListKompetensiBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout fails the cast to this type.
    return (ItemListKompetensiBinding)bind(component, view, R.layout.item_list_kompetensi);
  }
}
