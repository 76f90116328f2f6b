/*
 * Data-binding base type for the fragment_pilihan_jalur_dialog layout, giving callers its
 * ConstraintLayout container and the rvPilihanJalur list. The component-free inflate and bind
 * overloads supply DataBindingUtil's default component and defer to the deprecated overloads.
 * Those hand R.layout.fragment_pilihan_jalur_dialog to ViewDataBinding so the matching generated
 * subclass is built.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.R;

public abstract class FragmentPilihanJalurDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvPilihanJalur;

  /**
   * Takes views already resolved from the inflated tree; both fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected FragmentPilihanJalurDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, RecyclerView rvPilihanJalur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvPilihanJalur = rvPilihanJalur;
  }

  @NonNull
  public static FragmentPilihanJalurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app registers one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPilihanJalurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPilihanJalurDialogBinding>inflateInternal(inflater, R.layout.fragment_pilihan_jalur_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPilihanJalurDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPilihanJalurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPilihanJalurDialogBinding>inflateInternal(inflater, R.layout.fragment_pilihan_jalur_dialog, null, false, component);
  }

  public static FragmentPilihanJalurDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPilihanJalurDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_pilihan_jalur_dialog, since the layout id
    // decides which binding class comes back.
    return (FragmentPilihanJalurDialogBinding)bind(component, view, R.layout.fragment_pilihan_jalur_dialog);
  }
}
