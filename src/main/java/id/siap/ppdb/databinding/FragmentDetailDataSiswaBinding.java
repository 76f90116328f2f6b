/*
 * Declares the data-binding holder for fragment_detail_data_siswa, with seven view references and
 * a bindable DataPencarianSiswa variable. The class is abstract: setDataSiswa has no body here,
 * and getDataSiswa only reads mDataSiswa, which this class never writes. Instances come from the
 * static inflate and bind methods, which all end in ViewDataBinding, using either a component the
 * caller supplies or DataBindingUtil's default one.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.DataPencarianSiswa;

public abstract class FragmentDetailDataSiswaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnSubsIcon;

  @NonNull
  public final LinearLayoutCompat llcBtnSubsContainer;

  @NonNull
  public final LinearLayoutCompat llcContainer;

  @NonNull
  public final LinearLayoutCompat llcDataSiswaContainer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvBtnSubsText;

  @NonNull
  public final TextView tvTitleDataSiswa;

  @Bindable
  protected DataPencarianSiswa mDataSiswa;

  /**
   * The view references are stored exactly as passed, with no lookup or null check;
   * _localFieldCount and the component go unchanged to ViewDataBinding.
   */
  protected FragmentDetailDataSiswaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnSubsIcon, LinearLayoutCompat llcBtnSubsContainer,
      LinearLayoutCompat llcContainer, LinearLayoutCompat llcDataSiswaContainer,
      ScrollView svContainer, TextView tvBtnSubsText, TextView tvTitleDataSiswa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnSubsIcon = ivBtnSubsIcon;
    this.llcBtnSubsContainer = llcBtnSubsContainer;
    this.llcContainer = llcContainer;
    this.llcDataSiswaContainer = llcDataSiswaContainer;
    this.svContainer = svContainer;
    this.tvBtnSubsText = tvBtnSubsText;
    this.tvTitleDataSiswa = tvTitleDataSiswa;
  }

  /**
   * Declared abstract, so storing the value and refreshing views belong to the concrete binding;
   * the annotation allows null.
   */
  public abstract void setDataSiswa(@Nullable DataPencarianSiswa dataSiswa);

  @Nullable
  public DataPencarianSiswa getDataSiswa() {
    return mDataSiswa;
  }

  @NonNull
  public static FragmentDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and defers the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID into root, attaching only when
    // attachToRoot is true, and the type argument types the result as this binding.
    return ViewDataBinding.<FragmentDetailDataSiswaBinding>inflateInternal(inflater, R.layout.fragment_detail_data_siswa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the inflated tree stands alone without parent layout
    // params.
    return ViewDataBinding.<FragmentDetailDataSiswaBinding>inflateInternal(inflater, R.layout.fragment_detail_data_siswa, null, false, component);
  }

  @NonNull
  public static FragmentDetailDataSiswaBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDataSiswaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding select the binding for this view, and the cast relies on
    // that result being this layout's binding.
    return (FragmentDetailDataSiswaBinding)bind(component, view, R.layout.fragment_detail_data_siswa);
  }
}
