/*
 * Shows the title of a File model in a row of the item_list_daftar_unduhan layout, with a
 * LinearLayoutCompat as root and a CardView found by its id. setFile stores the model and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings reads and
 * clears mDirtyFlags under the object's lock, then writes the title into the text view if either
 * bit was set. The constructor must end with invalidateAll so the first pass runs even if no File
 * is ever set.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

public class ItemListDaftarUnduhanBindingImpl extends ItemListDaftarUnduhanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card is listed here, under slot 2; mapBindings fills slot 0 with the root and
        // slot 1 with the text view without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvContainerDownload, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListDaftarUnduhanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array: root at 0, title text at 1, card at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListDaftarUnduhanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears the tag mapBindings used to find this view.
        this.llcContainerFile.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings writes the text even while mFile is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the read-and-clear in executeBindings, so a flag set during a bind
        // pass is not lost.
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
        // Only BR.file is accepted; any other id returns false and leaves the binding unchanged,
        // while a non-File value for BR.file fails the cast.
        boolean variableSet = true;
            if (BR.file == variableId) {
                setFile((id.siap.ppdb.data.remote.model.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable id.siap.ppdb.data.remote.model.File File) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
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
            mDirtyFlags = 0;
        }
        java.lang.String fileTitle = null;
        id.siap.ppdb.data.remote.model.File file = mFile;
        // The mask joins the file bit and the invalidate bit; after setFile alone, 0x1 & 0x3 =
        // 0x1, which is non-zero, so the title is read again.
        long dirtyFlagsAny = dirtyFlags & (0x3L);
        if (dirtyFlagsAny != 0) {
            // With a null file, fileTitle stays null and null is passed to setText.
            if (file != null) {
                fileTitle = file.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
}
