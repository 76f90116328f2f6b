/*
 * Abstract data-binding class for fragment_spinner_cari_daerah, exposing the container, the search
 * text field and the region list as final fields. inflate and bind without a component argument
 * add DataBindingUtil's default component and call the deprecated overloads, which give the layout
 * id to ViewDataBinding. FragmentSpinnerCariDaerahBindingImpl extends it and fills the three
 * fields from slots 0, 1 and 2 of its bindings array.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.R;

public abstract class FragmentSpinnerCariDaerahBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText etCariDaerah;

  @NonNull
  public final RecyclerView rvListDaerahPeserta;

  protected FragmentSpinnerCariDaerahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, AppCompatEditText etCariDaerah,
      RecyclerView rvListDaerahPeserta) {
    // The base class takes the root and local field count before the fields are set; the Impl
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etCariDaerah = etCariDaerah;
    this.rvListDaerahPeserta = rvListDaerahPeserta;
  }

  @NonNull
  public static FragmentSpinnerCariDaerahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpinnerCariDaerahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, also supplies the layout params for the top view even if attachToRoot is
    // false.
    return ViewDataBinding.<FragmentSpinnerCariDaerahBinding>inflateInternal(inflater, R.layout.fragment_spinner_cari_daerah, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpinnerCariDaerahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpinnerCariDaerahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the caller must add the result to a container itself.
    return ViewDataBinding.<FragmentSpinnerCariDaerahBinding>inflateInternal(inflater, R.layout.fragment_spinner_cari_daerah, null, false, component);
  }

  public static FragmentSpinnerCariDaerahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpinnerCariDaerahBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSpinnerCariDaerahBinding)bind(component, view, R.layout.fragment_spinner_cari_daerah);
  }
}
