/*
 * Base type for the item_list_jalur binding, holding two ConstraintLayouts, a CardView, a
 * LinearLayoutCompat for child views and a title TextView, plus one bindable ItemTahap. The
 * subclass supplies all five views in its constructor and implements setJalur, and getJalur
 * returns the stored value. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * item_list_jalur.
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

@SuppressWarnings("unchecked")
public abstract class ItemListJalurBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setJalur and returned by getJalur; it is null until a value is set.
   */
  @Bindable
  protected ItemTahap mJalur;

  /**
   * The parameters follow field order, and the subclass must pass its views in this same order.
   */
  protected ItemListJalurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clJalurContainer, CardView cvJalurContainer,
      LinearLayoutCompat llcJalurChildContainer, TextView tvJalurTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clJalurContainer = clJalurContainer;
    this.cvJalurContainer = cvJalurContainer;
    this.llcJalurChildContainer = llcJalurChildContainer;
    this.tvJalurTitle = tvJalurTitle;
  }

  /**
   * Implementations store the value in mJalur and mark the binding for a rebind.
   */
  public abstract void setJalur(@Nullable ItemTahap jalur);

  @Nullable
  public ItemTahap getJalur() {
    return mJalur;
  }

  @NonNull
  public static ItemListJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_jalur and binds it with the component given.
    return ViewDataBinding.<ItemListJalurBinding>inflateInternal(inflater, R.layout.item_list_jalur, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListJalurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the view gets no layout params from a parent.
    return ViewDataBinding.<ItemListJalurBinding>inflateInternal(inflater, R.layout.item_list_jalur, null, false, component);
  }

  public static ItemListJalurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListJalurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_list_jalur.
    return (ItemListJalurBinding)bind(component, view, R.layout.item_list_jalur);
  }
}
