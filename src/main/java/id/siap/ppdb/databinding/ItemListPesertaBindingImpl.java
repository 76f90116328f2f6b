/*
 * Fills the region row from a PesertaVo. setPeserta stores the value, sets bit 0x1 under the
 * object's lock and asks for a rebind. executeBindings later takes and clears the dirty bits and
 * writes the logo link and the name into the two bound views. invalidateAll sets bit 0x2 to force
 * the same write without a new value. Either bit leads to the same full write, so there is no
 * per-field update.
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
 * Binds a participating region into its row: the logo (slot 1) and the name (slot 2). Dirty bits:
 * 0x1 peserta, 0x2 a full rebind.
 */
public class ItemListPesertaBindingImpl extends ItemListPesertaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListPesertaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns a three-slot array indexed by each view's binding
        // tag: 0 is the CardView root, 1 the logo and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListPesertaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags used for mapping leaves each view's tag free for ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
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
            // Any set bit counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a generic caller can tell that the variable is not part
        // of this layout.
        if (BR.peserta == variableId) {
            setPeserta((id.siap.ppdb.data.local.db.entities.PesertaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            // The bit is set before requestRebind, so the pass it schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peserta);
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
            // The snapshot and clear happen under the lock. A setter running during this pass sets
            // its bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaLinkLogo = null;
        java.lang.String pesertaNama = null;

        // 0x3 covers both bits. After only setPeserta (0x1) or only invalidateAll (0x2) the test
        // passes and both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (peserta != null) {
                    // read peserta.linkLogo
                    pesertaLinkLogo = peserta.getLinkLogo();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null peserta, both the logo link and the name passed here are null.
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.mboundView1, pesertaLinkLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pesertaNama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peserta
        flag 1 (0x2L): null
    flag mapping end*/
}
