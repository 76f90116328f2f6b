/*
 * Abstract data-binding class for the fragment_pilihan_jalur layout, exposing its root container
 * and its RecyclerView as final fields. Every inflate or bind overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated twin. That twin passes
 * the layout id to ViewDataBinding, and a concrete subclass created there fills the fields.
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

public abstract class FragmentPilihanJalurBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvListJalur;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected FragmentPilihanJalurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RecyclerView rvListJalur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvListJalur = rvListJalur;
  }

  @NonNull
  public static FragmentPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned tree is left
    // unattached.
    return ViewDataBinding.<FragmentPilihanJalurBinding>inflateInternal(inflater, R.layout.fragment_pilihan_jalur, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPilihanJalurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPilihanJalurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentPilihanJalurBinding>inflateInternal(inflater, R.layout.fragment_pilihan_jalur, null, false, component);
  }

  public static FragmentPilihanJalurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPilihanJalurBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPilihanJalurBinding)bind(component, view, R.layout.fragment_pilihan_jalur);
  }
}
