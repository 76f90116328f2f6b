/*
 * Abstract data-binding class for item_list_berita_vertical, holding the same four views and
 * bindable news item as the horizontal variant. ItemListBeritaVerticalBindingImpl implements
 * setBerita by storing the item, flagging it dirty and scheduling a rebind. Its executeBindings
 * then copies the title and send time into the two text views. The static inflate and bind
 * overloads only choose a component and pass this layout id to ViewDataBinding.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Berita;

public abstract class ItemListBeritaVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvJudulBerita;

  @NonNull
  public final TextView tvTanggalBerita;

  /**
   * Written by setBerita in the subclass and read there when bindings run, so a null value leaves
   * both text views receiving null.
   */
  @Bindable
  protected Berita.BeritaItem mBerita;

  protected ItemListBeritaVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, CardView cvContainer,
      TextView tvJudulBerita, TextView tvTanggalBerita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.tvJudulBerita = tvJudulBerita;
    this.tvTanggalBerita = tvTanggalBerita;
  }

  /**
   * Calling this only schedules the update; the text views change when the pending bindings
   * execute.
   */
  public abstract void setBerita(@Nullable Berita.BeritaItem berita);

  @Nullable
  public Berita.BeritaItem getBerita() {
    // Reflects the latest setBerita call even if the views have not been rebound yet.
    return mBerita;
  }

  @NonNull
  public static ItemListBeritaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBeritaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBeritaVerticalBinding>inflateInternal(inflater, R.layout.item_list_berita_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBeritaVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBeritaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the card gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemListBeritaVerticalBinding>inflateInternal(inflater, R.layout.item_list_berita_vertical, null, false, component);
  }

  public static ItemListBeritaVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBeritaVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListBeritaVerticalBinding)bind(component, view, R.layout.item_list_berita_vertical);
  }
}
