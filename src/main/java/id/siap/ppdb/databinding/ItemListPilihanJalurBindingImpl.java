/*
 * Fills the jalur list item from an ItemTahap. The title shows the long name of the item's
 * MasterJalurVo, and BindAdapters.generateTahap receives the whole ItemTahap along with the child
 * container. setJalur, or setVariable with BR.jalur, stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears mDirtyFlags under the lock and pushes
 * both values to their views.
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
import id.siap.ppdb.data.remote.model.ItemTahap;

public class ItemListPilihanJalurBindingImpl extends ItemListPilihanJalurBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cvJalurContainer and clJalurContainer are mapped to fixed slots 3 and 4. The constructor
        // reads slot 0 as the root, 1 as the title and 2 as the child container, so mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.cvJalurContainer, 3);
        sViewsWithIds.put(R.id.clJalurContainer, 4);
    }

    public ItemListPilihanJalurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListPilihanJalurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (TextView) bindings[1]
        );
        // Only the three views that get values or act as root have their tags cleared; the card
        // and inner container hold no binding.
        this.clContainer.setTag(null);
        this.llcJalurChildContainer.setTag(null);
        this.tvJalurTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x2 forces a full pass: 2 & 0x3 is non-zero, so both the title and
            // the child container are refreshed even with no ItemTahap set.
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
        // Only BR.jalur is accepted; any other id returns false, and the value is cast to
        // ItemTahap.
        if (BR.jalur == variableId) {
            setJalur((ItemTahap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJalur(@Nullable ItemTahap Jalur) {
        // The item is stored before its dirty bit is set, so the pass that bit triggers always
        // reads this item.
        this.mJalur = Jalur;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jalur);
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
            // The copy and clear happen together under the lock, so a setJalur arriving mid-pass
            // re-marks the flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read through a null-safe chain. If mJalur is null, or its getJalur() returns
        // null, namaTahap stays null and the title is set to null.
        String namaTahap = null;
        id.siap.ppdb.data.local.db.entities.MasterJalurVo jalur = null;
        ItemTahap jalurVariable = mJalur;

        if ((dirtyFlags & 0x3L) != 0) {
            if (jalurVariable != null) {
                // read jalur.jalur
                jalur = jalurVariable.getJalur();
            }
            if (jalur != null) {
                // read jalur.jalur.longName
                namaTahap = jalur.getLongName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // generateTahap is called even when jalurVariable is null, so that adapter receives
            // null. Both views share the 0x3 test and are always updated together.
            id.siap.ppdb.util.BindAdapters.generateTahap(this.llcJalurChildContainer, jalurVariable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJalurTitle, namaTahap);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jalur
        flag 1 (0x2L): null
    flag mapping end*/
}
