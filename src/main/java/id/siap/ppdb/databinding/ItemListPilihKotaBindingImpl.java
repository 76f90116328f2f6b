/*
 * Binds one nullable String, kota, into the text view of a list item whose root is a
 * LinearLayoutCompat. setKota, or setVariable with BR.kota, stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings later copies the value into the text view. mDirtyFlags is
 * the state shared between the setters and executeBindings, and it is read and written only under
 * the object's lock.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

public class ItemListPilihKotaBindingImpl extends ItemListPilihKotaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the divider gets a fixed slot here, index 2. The private constructor reads slot 0
        // as the root container and slot 1 as the text view, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }

    @NonNull
    private final TextView mboundView1;

    public ItemListPilihKotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // The returned array is indexed by those slot numbers, and the private constructor casts
        // each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListPilihKotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        this.llcContainerKota.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag keeps the view's tag from being read as a binding marker once the views
        // are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 carries no variable. executeBindings tests the mask 0x3, so after
            // invalidateAll the flags are 2, 2 & 3 = 2, and the text is set even if kota was never
            // assigned, in which case it is set to null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout has no such variable.
        if (BR.kota == variableId) {
            setKota((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKota(@Nullable java.lang.String Kota) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // sees the new string.
        this.mKota = Kota;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kota);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setKota that runs after this
            // point sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kota = mKota;

        if ((dirtyFlags & 0x3L) != 0) {
            // The same text view is updated whether the value changed (bit 0x1) or everything was
            // invalidated (bit 0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, kota);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kota
        flag 1 (0x2L): null
    flag mapping end*/
}
