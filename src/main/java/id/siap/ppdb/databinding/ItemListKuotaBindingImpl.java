/*
 * Fills the four text views of a quota row from a KuotaVo: the name, "NPSN " followed by the
 * number, the address, and pagu as a decimal string. setKuota and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * lock. If either bit was set, it reads the object once and writes all four texts together. The
 * card cvLihatKuota is only handed to the base class and gets no bound value.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for item_list_kuota: name, NPSN and address of the school, and its quota (pagu)
 * on the quota button.
 */
public class ItemListKuotaBindingImpl extends ItemListKuotaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 puts the id'd card after the five tagged views, which is why mapBindings is
        // asked for six slots.
        sViewsWithIds.put(R.id.cvLihatKuota, 5);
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

    public ItemListKuotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slots 1 to 4 are the text views, and slot 5 is the card mapped
        // by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListKuotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each captured view's tag is reset to null, while the root gets this binding as its tag
        // through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, which drops a pending 0x1. That
                // bit is not needed because executeBindings tests 0x3 and fires on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than BR.kuota is ignored and reported with false. A value for BR.kuota that
        // is not a KuotaVo fails the cast with ClassCastException.
        if (BR.kuota == variableId) {
            setKuota((id.siap.ppdb.data.local.db.entities.KuotaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKuota(@Nullable id.siap.ppdb.data.local.db.entities.KuotaVo Kuota) {
        this.mKuota = Kuota;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit 0x2 alongside the variable bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, separately from the view refresh
        // requested next.
        notifyPropertyChanged(BR.kuota);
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
            // Reading and clearing the flags inside one lock lets a setKuota made during this pass
            // mark bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.KuotaVo kuota = mKuota;
        java.lang.String kuotaNama = null;
        long kuotaNpsn = 0;
        java.lang.String kuotaAlamat = null;
        int kuotaPagu = 0;
        java.lang.String javaLangStringNPSNKuotaNpsn = null;
        java.lang.String stringValueOfKuotaPagu = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null kuota the defaults remain: name and address null, npsn 0 and pagu 0,
                // so the row shows "NPSN 0" and "0". For example, npsn 20100123 and pagu 36 give
                // "NPSN 20100123" and "36".
                if (kuota != null) {
                    // read kuota.nama
                    kuotaNama = kuota.getNama();
                    // read kuota.npsn
                    kuotaNpsn = kuota.getNpsn();
                    // read kuota.alamat
                    kuotaAlamat = kuota.getAlamat();
                    // read kuota.pagu
                    kuotaPagu = kuota.getPagu();
                }


                // read "NPSN " + kuota.npsn
                javaLangStringNPSNKuotaNpsn = ("NPSN ") + (kuotaNpsn);


                // read String.valueOf(kuota.pagu)
                stringValueOfKuotaPagu = java.lang.String.valueOf(kuotaPagu);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written together whenever bit 0x1 or 0x2 was set; no single field
            // is refreshed on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, kuotaNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringNPSNKuotaNpsn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kuotaAlamat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfKuotaPagu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kuota
        flag 1 (0x2L): null
    flag mapping end*/
}
