/*
 * Binds the route-choice screen. One participant record fills a banner image and a name text, and
 * six more views are only looked up by id. setPeserta stores the record and requests a rebind.
 * executeBindings, run later, writes both views whenever either dirty bit is set. With a single
 * variable there is only one mask, so a banner refresh always rewrites the name as well.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for activity_pilih_jalur: the banner and the name of the chosen region. Dirty
 * bits: 0x1 peserta, 0x2 a full rebind.
 */
public class ActivityPilihJalurBindingImpl extends ActivityPilihJalurBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the tagged root, banner and name, so these ids take slots 3 to 8.
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.ivBackIcon, 4);
        sViewsWithIds.put(R.id.sflLoading, 5);
        sViewsWithIds.put(R.id.tlVpPilihanJalur, 6);
        sViewsWithIds.put(R.id.vpPilihanJalur, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    public ActivityPilihJalurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: three tagged views plus six id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPilihJalurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected view type. 0 observable local fields are registered,
        // matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding tags used during mapping; setRootTag links this binding to the root
        // view.
        this.clContainer.setTag(null);
        this.ivBanner.setTag(null);
        this.tvNamaDaerahPeserta.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit. Mask 0x3 in executeBindings matches
                // it, so both views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.peserta is accepted; any other id returns false, and a non-PesertaVo value fails
        // the cast.
        if (BR.peserta == variableId) {
            setPeserta((id.siap.ppdb.data.local.db.entities.PesertaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            // Setting the bit under the lock pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peserta);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock means a setPeserta arriving during a pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        java.lang.String pesertaNama = null;

        // Example: dirtyFlags of 0x1 or of 0x2 each give a nonzero result with 0x3, so the record
        // is read in either case. Only 0 skips both steps.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null peserta leaves both strings null, and they are still written to the
                // views.
                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one condition, so they are always updated together.
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaDaerahPeserta, pesertaNama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peserta
        flag 1 (0x2L): null
    flag mapping end*/
}
