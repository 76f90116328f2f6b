/*
 * Abstract data-binding class for the R.layout.activity_langganan layout. It declares no bindable
 * variables, so it carries only final references to 32 views, set once through the protected
 * constructor by a concrete subclass. Code gets an instance from the inflate or bind factories,
 * which resolve to ViewDataBinding with this layout id, and then works on the view fields
 * directly, for example to attach listeners or change text and visibility.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;

/**
 * There are no setters or getters beyond the public view fields. A view that changes type or id in
 * the layout changes this constructor's parameters with it.
 */
public abstract class ActivityLanggananBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBack;

  /**
   * btnSubsribe is a CardView while btnUnsubscribe is a LinearLayoutCompat, so any click or
   * styling code has to use each field's own type.
   */
  @NonNull
  public final CardView btnSubsribe;

  @NonNull
  public final LinearLayoutCompat btnUnsubscribe;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clSubscribeContainer;

  @NonNull
  public final ConstraintLayout clUnsubsInnerContainer;

  @NonNull
  public final ConstraintLayout clUnsubscribeContainer;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final AppCompatImageView ivBtnSubsIcon;

  @NonNull
  public final AppCompatImageView ivBtnUnsubsIcon;

  @NonNull
  public final ImageView ivInfoSubsIcon;

  @NonNull
  public final ImageView ivUnsubsImage1;

  @NonNull
  public final ImageView ivUnsubsImage2;

  @NonNull
  public final ImageView ivUnsubsImage3;

  @NonNull
  public final LinearLayoutCompat llcBtnSubsContainer;

  @NonNull
  public final LinearLayoutCompat llcInfoSubsContainer;

  /**
   * A ScrollView can hold only one direct child, so any content placed in svContentContainer
   * belongs inside that child rather than on the ScrollView itself.
   */
  @NonNull
  public final ScrollView svContentContainer;

  @NonNull
  public final TextView tvBtnSubsText;

  @NonNull
  public final TextView tvBtnUnsubsText;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvInfoSubsText;

  @NonNull
  public final TextView tvLanggananTitle;

  @NonNull
  public final TextView tvLanggananWelcomeText;

  @NonNull
  public final TextView tvListFeature;

  @NonNull
  public final TextView tvUnsubsDesc;

  @NonNull
  public final TextView tvUnsubsMenu1;

  @NonNull
  public final TextView tvUnsubsMenu2;

  @NonNull
  public final TextView tvUnsubsMenu3;

  @NonNull
  public final TextView tvUnsubsTitle;

  /**
   * Typed as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View vLanggananTitleDivider;

  /**
   * Assigns each view in parameter order. _localFieldCount goes straight to ViewDataBinding for
   * observable-field tracking.
   */
  protected ActivityLanggananBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBack, CardView btnSubsribe, LinearLayoutCompat btnUnsubscribe,
      ConstraintLayout clContainer, ConstraintLayout clContentContainer,
      ConstraintLayout clSubscribeContainer, ConstraintLayout clUnsubsInnerContainer,
      ConstraintLayout clUnsubscribeContainer, ImageView ivBackIcon,
      AppCompatImageView ivBtnSubsIcon, AppCompatImageView ivBtnUnsubsIcon,
      ImageView ivInfoSubsIcon, ImageView ivUnsubsImage1, ImageView ivUnsubsImage2,
      ImageView ivUnsubsImage3, LinearLayoutCompat llcBtnSubsContainer,
      LinearLayoutCompat llcInfoSubsContainer, ScrollView svContentContainer, TextView tvBtnSubsText,
      TextView tvBtnUnsubsText, TextView tvDesc1, TextView tvDesc2, TextView tvInfoSubsText,
      TextView tvLanggananTitle, TextView tvLanggananWelcomeText, TextView tvListFeature,
      TextView tvUnsubsDesc, TextView tvUnsubsMenu1, TextView tvUnsubsMenu2,
      TextView tvUnsubsMenu3, TextView tvUnsubsTitle, View vLanggananTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubsribe = btnSubsribe;
    this.btnUnsubscribe = btnUnsubscribe;
    this.clContainer = clContainer;
    this.clContentContainer = clContentContainer;
    this.clSubscribeContainer = clSubscribeContainer;
    this.clUnsubsInnerContainer = clUnsubsInnerContainer;
    this.clUnsubscribeContainer = clUnsubscribeContainer;
    this.ivBackIcon = ivBackIcon;
    this.ivBtnSubsIcon = ivBtnSubsIcon;
    this.ivBtnUnsubsIcon = ivBtnUnsubsIcon;
    this.ivInfoSubsIcon = ivInfoSubsIcon;
    this.ivUnsubsImage1 = ivUnsubsImage1;
    this.ivUnsubsImage2 = ivUnsubsImage2;
    this.ivUnsubsImage3 = ivUnsubsImage3;
    this.llcBtnSubsContainer = llcBtnSubsContainer;
    this.llcInfoSubsContainer = llcInfoSubsContainer;
    this.svContentContainer = svContentContainer;
    this.tvBtnSubsText = tvBtnSubsText;
    this.tvBtnUnsubsText = tvBtnUnsubsText;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvInfoSubsText = tvInfoSubsText;
    this.tvLanggananTitle = tvLanggananTitle;
    this.tvLanggananWelcomeText = tvLanggananWelcomeText;
    this.tvListFeature = tvListFeature;
    this.tvUnsubsDesc = tvUnsubsDesc;
    this.tvUnsubsMenu1 = tvUnsubsMenu1;
    this.tvUnsubsMenu2 = tvUnsubsMenu2;
    this.tvUnsubsMenu3 = tvUnsubsMenu3;
    this.tvUnsubsTitle = tvUnsubsTitle;
    this.vLanggananTitleDivider = vLanggananTitleDivider;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the new
   * view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLanggananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking a component. inflateInternal inflates activity_langganan and returns
   * the binding tied to the new root.
   */
  @NonNull
  @Deprecated
  public static ActivityLanggananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanggananBinding>inflateInternal(inflater, R.layout.activity_langganan, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned getRoot() still has to be placed, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityLanggananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityLanggananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanggananBinding>inflateInternal(inflater, R.layout.activity_langganan, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_langganan, using the default component.
   */
  public static ActivityLanggananBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view belongs to activity_langganan.
   */
  @Deprecated
  public static ActivityLanggananBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanggananBinding)bind(component, view, R.layout.activity_langganan);
  }
}
