/*
 * Shows the name of a Statistik in the item's title text view, below a CardView root, and leaves
 * the RecyclerView for other code to fill. setStatistik, or setVariable with BR.statistik, stores
 * the object, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears
 * mDirtyFlags under the lock and sets the title text.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Statistik;

public class ItemListStatistikBindingImpl extends ItemListStatistikBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes fixed slot 2. The constructor reads slot 0 as the CardView root
        // and slot 1 as the title, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rvListKompetensi, 2);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemListStatistikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListStatistikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        // The root and title are kept as private fields here because the base class exposes only
        // the RecyclerView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the title to refresh on the next pass, even when no Statistik has
            // been set.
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
        // Any id other than BR.statistik returns false and leaves the binding unchanged.
        if (BR.statistik == variableId) {
            setStatistik((Statistik) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatistik(@Nullable Statistik Statistik) {
        // The value is stored before the dirty bit, so the rebind it triggers reads this object.
        this.mStatistik = Statistik;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistik);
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
            // Copying and clearing together under the lock means a setStatistik made during the
            // pass sets its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statistikNama = null;
        Statistik statistik = mStatistik;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null Statistik leaves statistikNama null, so the title is cleared instead of a
            // NullPointerException being thrown.
            if (statistik != null) {
                // read statistik.nama
                statistikNama = statistik.getNama();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The RecyclerView is not touched here; only the title text is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statistikNama);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistik
        flag 1 (0x2L): null
    flag mapping end*/
}
