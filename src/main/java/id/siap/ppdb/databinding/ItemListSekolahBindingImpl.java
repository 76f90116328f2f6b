/*
 * Fills a school row from a SekolahVo. setSekolah stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings reads the name, NPSN and city once and writes them into three text
 * views, with the NPSN prefixed by "NPSN ". The container and the next icon go to the superclass,
 * while the three text views are kept here as private fields. invalidateAll sets bit 0x2 to force
 * the same write.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for item_list_sekolah: name, NPSN and city of the school.
 */
public class ItemListSekolahBindingImpl extends ItemListSekolahBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivNext has no binding expression, so its id alone puts it in slot 4.
        sViewsWithIds.put(R.id.ivNext, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemListSekolahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 1 to 3 are the text views found by tag, and 4 is the
        // icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListSekolahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and the container are handed up in the order the superclass constructor takes
        // them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.llcContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass writes all three texts.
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
            if (mDirtyFlags != 0) {
                // Any pending bit means a pass is due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.sekolah == variableId) {
            setSekolah((id.siap.ppdb.data.local.db.entities.SekolahVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSekolah(@Nullable id.siap.ppdb.data.local.db.entities.SekolahVo Sekolah) {
        this.mSekolah = Sekolah;
        synchronized(this) {
            // Marked before the rebind request, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sekolah);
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
            // Taken and cleared together under the lock, so a setter called during the pass queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.SekolahVo sekolah = mSekolah;
        java.lang.String sekolahNama = null;
        java.lang.String sekolahNpsn = null;
        java.lang.String sekolahKota = null;
        java.lang.String javaLangStringNPSNSekolahNpsn = null;

        // Both bits lead to the same full read; there is no per-field path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sekolah != null) {
                    // read sekolah.nama
                    sekolahNama = sekolah.getNama();
                    // read sekolah.npsn
                    sekolahNpsn = sekolah.getNpsn();
                    // read sekolah.kota
                    sekolahKota = sekolah.getKota();
                }


                // read "NPSN " + sekolah.npsn
                javaLangStringNPSNSekolahNpsn = ("NPSN ") + (sekolahNpsn);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sekolahNama);
            // The NPSN text comes from string concatenation. An npsn of "12345678" shows "NPSN
            // 12345678", and a null sekolah or npsn shows "NPSN null", while the name and city
            // reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringNPSNSekolahNpsn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sekolahKota);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sekolah
        flag 1 (0x2L): null
    flag mapping end*/
}
