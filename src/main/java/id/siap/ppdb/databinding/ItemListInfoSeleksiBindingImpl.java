/*
 * Copies the key and value of a ListInfoSeleksiAdapter.Item into two text views inside a
 * LinearLayoutCompat root. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * then asks for a rebind. executeBindings takes and clears the flags under lock, reads both
 * strings from the item, and writes them when either bit is set. None of the three views needs an
 * id, so mapBindings places each one in its slot alone.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;

public class ItemListInfoSeleksiBindingImpl extends ItemListInfoSeleksiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means mapBindings fills all three slots without any id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListInfoSeleksiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the key text at 1 and the value text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListInfoSeleksiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type declares no view fields, so only the local field count of 0 is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first bind pass runs even if setItem is never called, leaving both
        // texts null.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is handled; any other id returns false without touching the item.
            if (BR.item == variableId) {
                setItem((id.siap.ppdb.ui.seleksi.hasilSeleksi.ListInfoSeleksiAdapter.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable id.siap.ppdb.ui.seleksi.hasilSeleksi.ListInfoSeleksiAdapter.Item Item) {
        // The item is stored before the flag is set, so the rebind reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the item changed, apart from the view
        // refresh.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Read and clear happen together under the lock, so flags set after this point start a
            // fresh pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        id.siap.ppdb.ui.seleksi.hasilSeleksi.ListInfoSeleksiAdapter.Item item = mItem;
        java.lang.String itemKey = null;

        long dirtyFlagsAny = dirtyFlags & (0x3L);
        if (dirtyFlagsAny != 0) {




                // With a null item, both strings stay null and null is passed to both text views.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        // After setItem alone, the flags are 0x1 and 0x1 & 0x3 = 0x1, so the key goes to
        // mboundView1 and the value to mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
