/*
 * Base type for the item_list_juknis binding, holding one LinearLayoutCompat container and a
 * bindable Juknis. The subclass implements setJuknis to store the value and refresh the layout,
 * and getJuknis reads back the stored value. Static factories inflate or bind item_list_juknis
 * with the default or given component and cast the result to this type.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Juknis;

@SuppressWarnings("unchecked")
public abstract class ItemListJuknisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcContainerJuknis;

  /**
   * Storage for getJuknis; only the subclass's setJuknis writes it.
   */
  @Bindable
  protected Juknis mJuknis;

  /**
   * The container view is the single field the subclass must pass on.
   */
  protected ItemListJuknisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcContainerJuknis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcContainerJuknis = llcContainerJuknis;
  }

  /**
   * Implementations keep mJuknis and the views in step by storing the value before a rebind.
   */
  public abstract void setJuknis(@Nullable Juknis juknis);

  @Nullable
  public Juknis getJuknis() {
    // Returns null when setJuknis has not been called.
    return mJuknis;
  }

  @NonNull
  public static ItemListJuknisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJuknisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<ItemListJuknisBinding>inflateInternal(inflater, R.layout.item_list_juknis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListJuknisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListJuknisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent, for callers that add the view later.
    return ViewDataBinding.<ItemListJuknisBinding>inflateInternal(inflater, R.layout.item_list_juknis, null, false, component);
  }

  public static ItemListJuknisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListJuknisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, and requires it to come from item_list_juknis.
    return (ItemListJuknisBinding)bind(component, view, R.layout.item_list_juknis);
  }
}
