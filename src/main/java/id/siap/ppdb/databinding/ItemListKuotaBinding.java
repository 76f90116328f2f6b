/*
 * Declares the typed holder for the item_list_kuota layout. It keeps the one id'd view,
 * cvLihatKuota, and the bindable KuotaVo variable, and it offers static factories that either
 * inflate the layout or bind a view already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_list_kuota, so
 * callers receive the concrete subclass for that layout. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate.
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
import id.siap.ppdb.data.local.db.entities.KuotaVo;

/**
 * Base binding for one school row of the quota list; cvLihatKuota is the quota button that opens
 * the competency dialog.
 */
public abstract class ItemListKuotaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLihatKuota;

  /**
   * Only the subclass's setKuota writes this field, and getKuota returns it unchanged, so it stays
   * null until a row is set.
   */
  @Bindable
  protected KuotaVo mKuota;

  protected ItemListKuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLihatKuota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLihatKuota = cvLihatKuota;
  }

  public abstract void setKuota(@Nullable KuotaVo kuota);

  @Nullable
  public KuotaVo getKuota() {
    return mKuota;
  }

  @NonNull
  public static ItemListKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListKuotaBinding>inflateInternal(inflater, R.layout.item_list_kuota, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListKuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListKuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemListKuotaBinding>inflateInternal(inflater, R.layout.item_list_kuota, null, false, component);
  }

  public static ItemListKuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListKuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_list_kuota layout.
    return (ItemListKuotaBinding)bind(component, view, R.layout.item_list_kuota);
  }
}
