/*
 * Connects the item_list_hasil_seleksi views to the fields of ItemListHasilSeleksiBinding, with
 * the root CardView held privately as mboundView0. The layout binds no expressions, so setVariable
 * stores nothing and executeBindings only clears the dirty flag. The flag is set to 0x1 by
 * invalidateAll, and hasPendingBindings reports it until the next executeBindings.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.R;

public class ItemListHasilSeleksiBindingImpl extends ItemListHasilSeleksiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five view ids take slots 1 to 5 of the bindings array; slot 0 is the root card.
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.llcContainerName, 2);
        sViewsWithIds.put(R.id.tvNama, 3);
        sViewsWithIds.put(R.id.tvNoDaftar, 4);
        sViewsWithIds.put(R.id.rvListInfo, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListHasilSeleksiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListHasilSeleksiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here follow the base constructor's parameter order, not slot order:
        // llcContainerName is 2, rvListInfo 5, tvNama 3, tvNoDaftar 4 and tvNumber 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x1, so one pending pass is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variable id without reading or storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view content is written here, so the row's text must be set
            // through the public view fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
