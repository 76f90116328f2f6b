/*
 * Abstract data-binding base for the item_list_pilihan_jalur layout. It holds five view references
 * and one bindable ItemTahap, mJalur, which a subclass writes through setJalur. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.ItemTahap;

public abstract class ItemListPilihanJalurBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clJalurContainer;

  @NonNull
  public final CardView cvJalurContainer;

  @NonNull
  public final LinearLayoutCompat llcJalurChildContainer;

  @NonNull
  public final TextView tvJalurTitle;

  @Bindable
  protected ItemTahap mJalur;

  /**
   * The views are assigned once here and are final. _localFieldCount is handed to ViewDataBinding
   * unchanged, and the subclass passes 0.
   */
  protected ItemListPilihanJalurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clJalurContainer, CardView cvJalurContainer,
      LinearLayoutCompat llcJalurChildContainer, TextView tvJalurTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clJalurContainer = clJalurContainer;
    this.cvJalurContainer = cvJalurContainer;
    this.llcJalurChildContainer = llcJalurChildContainer;
    this.tvJalurTitle = tvJalurTitle;
  }

  public abstract void setJalur(@Nullable ItemTahap jalur);

  @Nullable
  public ItemTahap getJalur() {
    return mJalur;
  }

  @NonNull
  public static ItemListPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is whatever subclass the data-binding mapper creates for this layout id,
    // cast to this base type.
    return ViewDataBinding.<ItemListPilihanJalurBinding>inflateInternal(inflater, R.layout.item_list_pilihan_jalur, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPilihanJalurBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemListPilihanJalurBinding>inflateInternal(inflater, R.layout.item_list_pilihan_jalur, null, false, component);
  }

  @NonNull
  public static ItemListPilihanJalurBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from item_list_pilihan_jalur instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListPilihanJalurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout yields a
    // binding of another type.
    return (ItemListPilihanJalurBinding)bind(component, view, R.layout.item_list_pilihan_jalur);
  }
}
