/*
 * Binds the activity_detail_data_siswa layout without data binding: it holds its ConstraintLayout
 * root and eight child views as final fields. The inflate methods inflate the layout, optionally
 * add it to a parent, and then call bind. bind looks up each child by id in a fixed order and
 * returns a binding only when all eight are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package id.siap.ppdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import id.siap.ppdb.R;

public final class ActivityDetailDataSiswaBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView btnSubsribe;

  @NonNull
  public final CardView btnUnsubscribe;

  @NonNull
  public final ConstraintLayout clContainerToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tlVpPencarianSiswa;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ViewPager2 vpPencarianSiswa;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityDetailDataSiswaBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull CardView btnSubsribe, @NonNull CardView btnUnsubscribe,
      @NonNull ConstraintLayout clContainerToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull TabLayout tlVpPencarianSiswa, @NonNull TextView tvSubscribe,
      @NonNull ViewPager2 vpPencarianSiswa) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSubsribe = btnSubsribe;
    this.btnUnsubscribe = btnUnsubscribe;
    this.clContainerToolbar = clContainerToolbar;
    this.ivBack = ivBack;
    this.tlVpPencarianSiswa = tlVpPencarianSiswa;
    this.tvSubscribe = tvSubscribe;
    this.vpPencarianSiswa = vpPencarianSiswa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDataSiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view manually below, so bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_data_siswa, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDataSiswaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a matching id on rootView
      // itself is not returned.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSubsribe;
      CardView btnSubsribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsribe == null) {
        break missingId;
      }

      id = R.id.btnUnsubscribe;
      CardView btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.clContainerToolbar;
      ConstraintLayout clContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clContainerToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlVpPencarianSiswa;
      TabLayout tlVpPencarianSiswa = ViewBindings.findChildViewById(rootView, id);
      if (tlVpPencarianSiswa == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.vpPencarianSiswa;
      ViewPager2 vpPencarianSiswa = ViewBindings.findChildViewById(rootView, id);
      if (vpPencarianSiswa == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have succeeded.
      return new ActivityDetailDataSiswaBinding((ConstraintLayout) rootView, adView, btnSubsribe,
          btnUnsubscribe, clContainerToolbar, ivBack, tlVpPencarianSiswa, tvSubscribe,
          vpPencarianSiswa);
    }
    // Reached only through a break. Example: if adView and btnSubsribe are found but
    // btnUnsubscribe is not, id still holds R.id.btnUnsubscribe and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
