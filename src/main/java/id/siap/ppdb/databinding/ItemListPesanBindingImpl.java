/*
 * Copies five string fields of a Pesan into the five text views of a message card: name, wktKirim,
 * tanya, admin and jawab, each unchanged. setPesan and invalidateAll set bits in mDirtyFlags and
 * call requestRebind. executeBindings then reads and clears the bits under the lock and, if 0x1 or
 * 0x2 was set, writes all five views in one pass. No value is formatted or combined, unlike the
 * NPSN label of the school rows.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;

/**
 * Concrete binding for item_list_pesan: sender, time and question, then the admin and the answer
 * (both empty while the question is unanswered).
 */
public class ItemListPesanBindingImpl extends ItemListPesanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so mapBindings finds the bound views by their layout tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemListPesanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root card at index 0 and the five text views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListPesanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, while each child's tag was reset to null above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the full-rebind bit. A pending 0x1 is not needed,
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value for BR.pesan that is not a Pesan throws
        // ClassCastException at the cast.
        if (BR.pesan == variableId) {
            setPesan((id.siap.ppdb.data.remote.model.Pesan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPesan(@Nullable id.siap.ppdb.data.remote.model.Pesan Pesan) {
        this.mPesan = Pesan;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding; the view refresh is requested separately on
        // the next line.
        notifyPropertyChanged(BR.pesan);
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
            // Clearing the flags in the same lock that reads them lets a setPesan made during this
            // pass mark bits for the next pass.
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.remote.model.Pesan pesan = mPesan;
        java.lang.String pesanNama = null;
        java.lang.String pesanWktKirim = null;
        java.lang.String pesanTanya = null;
        java.lang.String pesanAdmin = null;
        java.lang.String pesanJawab = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pesan, all five strings stay null and every text view is set to
                // null. A non-null pesan passes each getter's result through as is, nulls
                // included.
                if (pesan != null) {
                    // read pesan.nama
                    pesanNama = pesan.getNama();
                    // read pesan.wktKirim
                    pesanWktKirim = pesan.getWktKirim();
                    // read pesan.tanya
                    pesanTanya = pesan.getTanya();
                    // read pesan.admin
                    pesanAdmin = pesan.getAdmin();
                    // read pesan.jawab
                    pesanJawab = pesan.getJawab();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are rewritten together whenever either bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pesanNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pesanWktKirim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pesanTanya);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pesanAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pesanJawab);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pesan
        flag 1 (0x2L): null
    flag mapping end*/
}
