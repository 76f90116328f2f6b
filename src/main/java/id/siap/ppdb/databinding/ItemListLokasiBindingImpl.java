/*
 * Writes five texts of a location row from a LokasiVo: name, "NPSN " plus the number, address,
 * phone and city. setLokasi and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings then takes and clears the bits under the lock. When 0x1 or 0x2 was set, it reads
 * each field once and writes all five views together. No view carries an id, so no view field is
 * exposed beyond the variable.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;

/**
 * Concrete binding for item_list_lokasi: name, NPSN, address, phone and city of the school.
 */
public class ItemListLokasiBindingImpl extends ItemListLokasiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id'd views, mapBindings locates the bound views from the layout's tags alone.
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

    public ItemListLokasiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root card at index 0 and the five text views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListLokasiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, and onFieldChange accordingly never reports a change.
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
        // Stores this binding on the root view, while the child views' tags were reset to null
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the full-rebind bit. A pending 0x1 adds nothing,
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
        // Any other id leaves the binding untouched and returns false. A non-LokasiVo value for
        // BR.lokasi throws ClassCastException at the cast.
        if (BR.lokasi == variableId) {
            setLokasi((id.siap.ppdb.data.local.db.entities.LokasiVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLokasi(@Nullable id.siap.ppdb.data.local.db.entities.LokasiVo Lokasi) {
        this.mLokasi = Lokasi;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property changes on this binding; the view refresh is
        // requested on the next line.
        notifyPropertyChanged(BR.lokasi);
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
            // Taking and clearing the flags in one lock means a setLokasi made while this pass
            // runs marks bits for another pass.
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.LokasiVo lokasi = mLokasi;
        java.lang.String lokasiNama = null;
        long lokasiNpsn = 0;
        java.lang.String lokasiAlamat = null;
        java.lang.String lokasiNoTelp = null;
        java.lang.String lokasiKota = null;
        java.lang.String javaLangStringNPSNLokasiNpsn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null lokasi leaves every text null and npsn 0, so the second view reads "NPSN
                // 0". For example, npsn 12345 gives "NPSN 12345".
                if (lokasi != null) {
                    // read lokasi.nama
                    lokasiNama = lokasi.getNama();
                    // read lokasi.npsn
                    lokasiNpsn = lokasi.getNpsn();
                    // read lokasi.alamat
                    lokasiAlamat = lokasi.getAlamat();
                    // read lokasi.noTelp
                    lokasiNoTelp = lokasi.getNoTelp();
                    // read lokasi.kota
                    lokasiKota = lokasi.getKota();
                }


                // read "NPSN " + lokasi.npsn
                javaLangStringNPSNLokasiNpsn = ("NPSN ") + (lokasiNpsn);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The five views are always written together, whichever of the two bits triggered the
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lokasiNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringNPSNLokasiNpsn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lokasiAlamat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lokasiNoTelp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lokasiKota);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lokasi
        flag 1 (0x2L): null
    flag mapping end*/
}
