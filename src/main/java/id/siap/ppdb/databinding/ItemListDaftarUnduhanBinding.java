/*
 * Abstract data-binding class for item_list_daftar_unduhan, a card wrapping a LinearLayoutCompat,
 * with one bindable variable of the app's own File model type rather than java.io.File. setFile is
 * left to a subclass, and getFile returns whatever was last stored. The overloads without a
 * component pass DataBindingUtil's default component to deprecated ones that give this layout id
 * to ViewDataBinding.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.File;

public abstract class ItemListDaftarUnduhanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainerDownload;

  @NonNull
  public final LinearLayoutCompat llcContainerFile;

  @Bindable
  protected File mFile;

  /**
   * The two views must come from the inflated layout in this parameter order.
   */
  protected ItemListDaftarUnduhanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainerDownload, LinearLayoutCompat llcContainerFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainerDownload = cvContainerDownload;
    this.llcContainerFile = llcContainerFile;
  }

  /**
   * Accepts null per its annotation; this class only declares it.
   */
  public abstract void setFile(@Nullable File file);

  @Nullable
  public File getFile() {
    return mFile;
  }

  @NonNull
  public static ItemListDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id so ViewDataBinding builds the binding that matches it.
    return ViewDataBinding.<ItemListDaftarUnduhanBinding>inflateInternal(inflater, R.layout.item_list_daftar_unduhan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDaftarUnduhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListDaftarUnduhanBinding>inflateInternal(inflater, R.layout.item_list_daftar_unduhan, null, false, component);
  }

  public static ItemListDaftarUnduhanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDaftarUnduhanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the inflated root of item_list_daftar_unduhan.
    return (ItemListDaftarUnduhanBinding)bind(component, view, R.layout.item_list_daftar_unduhan);
  }
}
