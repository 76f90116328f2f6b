/*
 * Binds a KuotaKompetensiVo to one row: its kompetensi text goes into the TextView at slot 1, and
 * its int pagu, turned into a String, goes into the one at slot 2. cvLihatKuota and divider are
 * exposed through the base class, but nothing is bound to them here. setKompetensi sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings clears both under the lock and writes both
 * TextViews when either was set.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for item_list_kompetensi: the competency name and its quota.
 */
public class ItemListKompetensiBindingImpl extends ItemListKompetensiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two id-only views take slots 3 and 4. Slots 0 to 2 are the tagged root and the two
        // TextViews.
        sViewsWithIds.put(R.id.cvLihatKuota, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListKompetensiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListKompetensiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters. divider is cast to a
        // plain View.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The base class has no fields for the root and the two TextViews, so they are kept in
        // private fields here. Clearing their tags frees View.getTag.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, so both TextViews are written on the first pass
                // even with no KuotaKompetensiVo set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.kompetensi is accepted, and other ids return false. A value of another type
        // fails at the cast.
        if (BR.kompetensi == variableId) {
            setKompetensi((id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKompetensi(@Nullable id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo Kompetensi) {
        // The field is stored before the bit so the next pass sees it. Null is allowed: the name
        // is cleared and the quota shows "0".
        this.mKompetensi = Kompetensi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kompetensi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // KuotaKompetensiVo is not observed, so a changed pagu shows only after setKompetensi is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during the
        // pass causes another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.KuotaKompetensiVo kompetensi = mKompetensi;
        java.lang.String kompetensiKompetensi = null;
        // pagu is an int, so it is turned into a String with String.valueOf, because TextView text
        // must be a String here. If kompetensi is null, it keeps this default of 0.
        int kompetensiPagu = 0;
        java.lang.String stringValueOfKompetensiPagu = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When kompetensi is null, the name stays null while pagu stays 0, so the two
                // views differ: one is empty and the other shows "0".
                if (kompetensi != null) {
                    // read kompetensi.kompetensi
                    kompetensiKompetensi = kompetensi.getKompetensi();
                    // read kompetensi.pagu
                    kompetensiPagu = kompetensi.getPagu();
                }


                // read String.valueOf(kompetensi.pagu)
                stringValueOfKompetensiPagu = java.lang.String.valueOf(kompetensiPagu);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, kompetensiKompetensi);
            // For example, a pagu of 36 shows "36", and a null kompetensi shows "0" rather than an
            // empty quota.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfKompetensiPagu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kompetensi
        flag 1 (0x2L): null
    flag mapping end*/
}
