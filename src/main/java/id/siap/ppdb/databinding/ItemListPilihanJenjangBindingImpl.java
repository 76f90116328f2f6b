/*
 * Fills a school-level row from a MasterJenjangVo. setJenjang stores the value, sets dirty bit 0x1
 * under the object's lock and requests a rebind. executeBindings then takes and clears the bits
 * and writes getLongName into tvNamaJenjang. The container, divider and name view are found by
 * mapBindings and handed to the superclass constructor. No field is observed, so only a new value
 * or invalidateAll triggers a write.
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
 * Binds the long name of a school level into its row. Dirty bits: 0x1 jenjang, 0x2 a full rebind.
 */
public class ItemListPilihanJenjangBindingImpl extends ItemListPilihanJenjangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The divider has no binding expression, so only its id places it in slot 2 of the mapped
        // array. The container and name are found by binding tag in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.namaJenjangDivider, 2);
    }

    public ItemListPilihanJenjangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container root, 1 the name text and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListPilihanJenjangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The container and name were found by binding tag, which is cleared here so the views'
        // tags are free again.
        this.clContainer.setTag(null);
        this.tvNamaJenjang.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported with false.
        if (BR.jenjang == variableId) {
            setJenjang((id.siap.ppdb.data.local.db.entities.MasterJenjangVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJenjang(@Nullable id.siap.ppdb.data.local.db.entities.MasterJenjangVo Jenjang) {
        this.mJenjang = Jenjang;
        synchronized(this) {
            // Set before requestRebind, so the pass it schedules sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jenjang);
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
            // Taken and cleared together under the lock, so a value set during the pass raises its
            // own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.MasterJenjangVo jenjang = mJenjang;
        java.lang.String jenjangLongName = null;

        // Either bit rewrites the text, and a null jenjang writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (jenjang != null) {
                    // read jenjang.longName
                    jenjangLongName = jenjang.getLongName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaJenjang, jenjangLongName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jenjang
        flag 1 (0x2L): null
    flag mapping end*/
}
