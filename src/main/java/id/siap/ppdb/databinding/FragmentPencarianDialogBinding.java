/*
 * Declares the data-binding holder for fragment_pencarian_dialog, exposing seventeen views:
 * buttons, nested ConstraintLayout containers, an edit text, two images and several text views. It
 * declares no bindable variables, so it gives typed view access only; getRoot and the binding
 * machinery come from ViewDataBinding. Instances come only from the static inflate and bind
 * methods, each of which reaches ViewDataBinding with either a caller-supplied or the default
 * binding component.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;

/**
 * Abstract though it declares no abstract methods of its own; the concrete binding supplies the
 * ViewDataBinding methods.
 */
public abstract class FragmentPencarianDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCari;

  @NonNull
  public final AppCompatButton btnCariDaerah;

  @NonNull
  public final AppCompatButton btnCariSiswa;

  @NonNull
  public final ConstraintLayout clCariDaerahContainer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFormCariDaerahContainer;

  @NonNull
  public final ConstraintLayout clFormCariSiswaContainer;

  @NonNull
  public final ConstraintLayout clFormContainer;

  @NonNull
  public final AppCompatEditText etCariSiswa;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayoutCompat llcButtonContainer;

  @NonNull
  public final TextView tvCariDaerahText;

  @NonNull
  public final TextView tvFormPencarianDaerahInfo;

  @NonNull
  public final TextView tvFormPencarianDaerahTitle;

  @NonNull
  public final TextView tvFormPencarianSiswaTitle;

  @NonNull
  public final TextView tvFormPencarianTitle;

  /**
   * Several parameters share a type, with five ConstraintLayouts, five TextViews and two
   * AppCompatButtons, so swapping two of them still compiles but wires the wrong views; the caller
   * must keep this order.
   */
  protected FragmentPencarianDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCari, AppCompatButton btnCariDaerah,
      AppCompatButton btnCariSiswa, ConstraintLayout clCariDaerahContainer,
      ConstraintLayout clContainer, ConstraintLayout clFormCariDaerahContainer,
      ConstraintLayout clFormCariSiswaContainer, ConstraintLayout clFormContainer,
      AppCompatEditText etCariSiswa, AppCompatImageView ivClose, ImageView ivDropDown,
      LinearLayoutCompat llcButtonContainer, TextView tvCariDaerahText,
      TextView tvFormPencarianDaerahInfo, TextView tvFormPencarianDaerahTitle,
      TextView tvFormPencarianSiswaTitle, TextView tvFormPencarianTitle) {
    // The component, root and _localFieldCount go unchanged to ViewDataBinding; the view
    // references below are stored without lookup or null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCari = btnCari;
    this.btnCariDaerah = btnCariDaerah;
    this.btnCariSiswa = btnCariSiswa;
    this.clCariDaerahContainer = clCariDaerahContainer;
    this.clContainer = clContainer;
    this.clFormCariDaerahContainer = clFormCariDaerahContainer;
    this.clFormCariSiswaContainer = clFormCariSiswaContainer;
    this.clFormContainer = clFormContainer;
    this.etCariSiswa = etCariSiswa;
    this.ivClose = ivClose;
    this.ivDropDown = ivDropDown;
    this.llcButtonContainer = llcButtonContainer;
    this.tvCariDaerahText = tvCariDaerahText;
    this.tvFormPencarianDaerahInfo = tvFormPencarianDaerahInfo;
    this.tvFormPencarianDaerahTitle = tvFormPencarianDaerahTitle;
    this.tvFormPencarianSiswaTitle = tvFormPencarianSiswaTitle;
    this.tvFormPencarianTitle = tvFormPencarianTitle;
  }

  @NonNull
  public static FragmentPencarianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPencarianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID into root and attaches it only when
    // attachToRoot is true; the type argument types the result.
    return ViewDataBinding.<FragmentPencarianDialogBinding>inflateInternal(inflater, R.layout.fragment_pencarian_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPencarianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: this passes the default component to the overload below, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPencarianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching leave the dialog's view tree detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentPencarianDialogBinding>inflateInternal(inflater, R.layout.fragment_pencarian_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPencarianDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPencarianDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout ID, so the view must come from
    // fragment_pencarian_dialog for this cast to hold.
    return (FragmentPencarianDialogBinding)bind(component, view, R.layout.fragment_pencarian_dialog);
  }
}
