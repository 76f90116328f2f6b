/*
 * Binds one Berita.BeritaItem to a horizontal news card: its judul goes into tvJudulBerita and its
 * wktKirim into tvTanggalBerita. setBerita stores the item and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings clears both bits under the lock and, if either was set, reads the
 * two strings and writes them. A null item empties both TextViews.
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
 * Binds a news item into the horizontal strip, like item_list_berita_vertical. Dirty bits: 0x1
 * berita, 0x2 a full rebind.
 */
public class ItemListBeritaHorizontalBindingImpl extends ItemListBeritaHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only clContainer is found by id, at slot 3. Slots 0 to 2 hold the tagged card and the
        // two TextViews.
        sViewsWithIds.put(R.id.clContainer, 3);
    }

    public ItemListBeritaHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListBeritaHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. The card at slot 0 is
        // also the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are only needed during mapping. Clearing them leaves View.getTag free
        // for other code.
        this.cvContainer.setTag(null);
        this.tvJudulBerita.setTag(null);
        this.tvTanggalBerita.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Because of it, the 0x3 mask writes both TextViews
                // even before any item is set.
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
        // Only BR.berita is accepted, and other ids return false. A value that is not a BeritaItem
        // fails at the cast.
        if (BR.berita == variableId) {
            setBerita((id.siap.ppdb.data.remote.model.Berita.BeritaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBerita(@Nullable id.siap.ppdb.data.remote.model.Berita.BeritaItem Berita) {
        // The item is stored before the bit is set, so the pass that follows sees it. Rebinding a
        // recycled row means calling this with the new item.
        this.mBerita = Berita;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.berita);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside a BeritaItem are not observed. If an item changes in place, setBerita has
        // to be called again to update the card.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass triggers a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beritaWktKirim = null;
        id.siap.ppdb.data.remote.model.Berita.BeritaItem berita = mBerita;
        java.lang.String beritaJudul = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, an item with judul "Info" and a null wktKirim writes "Info" to the
                // title and clears the date.
                if (berita != null) {
                    // read berita.wktKirim
                    beritaWktKirim = berita.getWktKirim();
                    // read berita.judul
                    beritaJudul = berita.getJudul();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJudulBerita, beritaJudul);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTanggalBerita, beritaWktKirim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): berita
        flag 1 (0x2L): null
    flag mapping end*/
}
