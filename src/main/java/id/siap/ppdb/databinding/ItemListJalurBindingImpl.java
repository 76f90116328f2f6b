/*
 * Binds an ItemTahap to a track card: the long name of its nested MasterJalurVo becomes the title.
 * The whole ItemTahap goes to BindAdapters.generateTahap, which fills llcJalurChildContainer.
 * setJalur marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings clears both under the
 * lock and, when either was set, calls generateTahap first and then sets the title.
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
 * Fills the track title and its stage rows from an ItemTahap, like item_list_pilihan_jalur. Dirty
 * bits: 0x1 jalur, 0x2 a full rebind.
 */
public class ItemListJalurBindingImpl extends ItemListJalurBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 3 and 4. Slots 0 to 2 are the tagged root, the stage
        // container and the title.
        sViewsWithIds.put(R.id.cvJalurContainer, 3);
        sViewsWithIds.put(R.id.clJalurContainer, 4);
    }

    public ItemListJalurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListJalurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters. Slot 4 comes before
        // slot 3 because the inner ConstraintLayout is that constructor's second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags on the three tagged views leaves View.getTag free for other
        // code.
        this.clContainer.setTag(null);
        this.tvJalurTitle.setTag(null);
        this.llcJalurChildContainer.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, so generateTahap runs once even before any
                // ItemTahap is set.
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
        // Only BR.jalur is accepted, and other ids return false. A value that is not an ItemTahap
        // fails at the cast.
        if (BR.jalur == variableId) {
            setJalur((id.siap.ppdb.data.remote.model.ItemTahap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJalur(@Nullable id.siap.ppdb.data.remote.model.ItemTahap Jalur) {
        // The field is stored before the bit is set, so the pass that follows reads it. Passing
        // null clears the title and hands null to generateTahap.
        this.mJalur = Jalur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jalur);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither ItemTahap nor its MasterJalurVo is observed, so changes inside them need a new
        // setJalur call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags together means a setJalur made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jalurJalurLongName = null;
        id.siap.ppdb.data.local.db.entities.MasterJalurVo jalurJalur = null;
        id.siap.ppdb.data.remote.model.ItemTahap jalur = mJalur;

        if ((dirtyFlags & 0x3L) != 0) {
                // Two null checks guard the nested read: a null ItemTahap, or one whose getJalur
                // is null, leaves the title null. For example, a set jalur with a null getJalur
                // gives an empty title while generateTahap still gets the item.
                if (jalur != null) {
                    // read jalur.jalur
                    jalurJalur = jalur.getJalur();
                }
                if (jalurJalur != null) {
                    // read jalur.jalur.longName
                    jalurJalurLongName = jalurJalur.getLongName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // generateTahap gets the ItemTahap itself, which may be null, not just its
            // MasterJalurVo.
            id.siap.ppdb.util.BindAdapters.generateTahap(this.llcJalurChildContainer, jalur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJalurTitle, jalurJalurLongName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jalur
        flag 1 (0x2L): null
    flag mapping end*/
}
