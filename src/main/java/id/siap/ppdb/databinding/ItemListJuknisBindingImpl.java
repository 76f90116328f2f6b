/*
 * Binds one Juknis to a guideline row by writing its judul into the TextView at slot 1. The root
 * LinearLayoutCompat goes to the base class as llcContainerJuknis. setJuknis sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock and writes the title when
 * either was set.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;

/**
 * Concrete binding for item_list_juknis: the guideline title; the row itself is the click target.
 */
public class ItemListJuknisBindingImpl extends ItemListJuknisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. Both slots come from binding tags: 0 is the root and 1 is
        // the title.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListJuknisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots because the layout has two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListJuknisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.llcContainerJuknis.setTag(null);
        // The title TextView has no field in the base class, so it is kept here in a private
        // field. Clearing its tag frees View.getTag.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, so the title is written on the first pass even with
                // no Juknis set.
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
        // Only BR.juknis is accepted, and other ids return false. A value of another type fails at
        // the cast.
        if (BR.juknis == variableId) {
            setJuknis((id.siap.ppdb.data.remote.model.Juknis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJuknis(@Nullable id.siap.ppdb.data.remote.model.Juknis Juknis) {
        // The field is written before the bit so the next pass reads the new object. Null empties
        // the title.
        this.mJuknis = Juknis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.juknis);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Juknis fields are not observed, so a changed title shows only after setJuknis is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a concurrent setJuknis triggers a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.remote.model.Juknis juknis = mJuknis;
        java.lang.String juknisJudul = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If juknis is null, juknisJudul stays null and the title is cleared.
                if (juknis != null) {
                    // read juknis.judul
                    juknisJudul = juknis.getJudul();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, juknisJudul);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): juknis
        flag 1 (0x2L): null
    flag mapping end*/
}
