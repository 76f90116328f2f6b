/*
 * Base type for the item_list_jadwal binding, holding the tvTgl and tvWaktu text views and one
 * bindable Jadwal. setJadwal is left to a subclass that stores the value and refreshes the views,
 * and getJadwal returns the stored value. Static inflate and bind factories use the default or
 * given binding component with the item_list_jadwal layout and cast the result to this type.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Jadwal;

@SuppressWarnings("unchecked")
public abstract class ItemListJadwalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTgl;

  @NonNull
  public final TextView tvWaktu;

  /**
   * Stored by the subclass's setJadwal; the protected field is the storage behind getJadwal.
   */
  @Bindable
  protected Jadwal mJadwal;

  /**
   * The two text views come from the subclass, already taken from the laid-out view tree.
   */
  protected ItemListJadwalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTgl, TextView tvWaktu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTgl = tvTgl;
    this.tvWaktu = tvWaktu;
  }

  /**
   * Implementations must update mJadwal so that getJadwal agrees with what the views show.
   */
  public abstract void setJadwal(@Nullable Jadwal jadwal);

  @Nullable
  public Jadwal getJadwal() {
    // Stays null until setJadwal is first called.
    return mJadwal;
  }

  @NonNull
  public static ItemListJadwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJadwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is created from item_list_jadwal and then bound.
    return ViewDataBinding.<ItemListJadwalBinding>inflateInternal(inflater, R.layout.item_list_jadwal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListJadwalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJadwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemListJadwalBinding>inflateInternal(inflater, R.layout.item_list_jadwal, null, false, component);
  }

  public static ItemListJadwalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListJadwalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_list_jadwal.
    return (ItemListJadwalBinding)bind(component, view, R.layout.item_list_jadwal);
  }
}
