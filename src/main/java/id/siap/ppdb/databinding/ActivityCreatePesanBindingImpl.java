/*
 * Fills two views on the activity_create_pesan screen, the banner image and the tvNamaJalur text,
 * from peserta's banner and nama. setPeserta or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings clears the bits under the lock and writes both views together. The form
 * fields, captcha views and buttons are passed to the base class as plain references and receive
 * nothing here.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for activity_create_pesan: only the banner and the region name are bound, from
 * peserta; the form views are looked up by id.
 */
public class ActivityCreatePesanBindingImpl extends ActivityCreatePesanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids are mapped to slots 3 to 21; slots 0 to 2 are the root and the two views
        // with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.ivBackIcon, 5);
        sViewsWithIds.put(R.id.tvJadwalPendaftaran, 6);
        sViewsWithIds.put(R.id.cvContainerJalur, 7);
        sViewsWithIds.put(R.id.nsvContainer, 8);
        sViewsWithIds.put(R.id.etNama, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.etJudul, 11);
        sViewsWithIds.put(R.id.etIsiPesan, 12);
        sViewsWithIds.put(R.id.cb1, 13);
        sViewsWithIds.put(R.id.cb2, 14);
        sViewsWithIds.put(R.id.ivCaptcha, 15);
        sViewsWithIds.put(R.id.pbLoadingCaptcha, 16);
        sViewsWithIds.put(R.id.ivReloadCaptcha, 17);
        sViewsWithIds.put(R.id.etCaptcha, 18);
        sViewsWithIds.put(R.id.cvBatal, 19);
        sViewsWithIds.put(R.id.cvKirim, 20);
        sViewsWithIds.put(R.id.adView, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCreatePesanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots, with indices 0 to 21 as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePesanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (the count is 0), so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the CoordinatorLayout root, kept as a field so that its mapping tag can be
        // cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivBanner and tvNamaJalur have their tags cleared because they are the two views written
        // in executeBindings.
        this.ivBanner.setTag(null);
        this.tvNamaJalur.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. It passes the 0x3 test, so both views
                // refresh.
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
        // Only peserta is accepted; any other id returns false.
        boolean variableSet = true;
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
            // 0x1 marks peserta. For example, flags of 0x0 become 0x1; 0x1 & 0x3 is 1, so the next
            // pass rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the peserta property are told about the new value.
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
            // The flags are copied and then cleared inside the lock, so a concurrent setPeserta is
            // not lost but waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        java.lang.String pesertaNama = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null peserta leaves both values null; the banner adapter receives null and the
                // text is cleared.
                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            // tvNamaJalur shows peserta.nama, the same field the other screens put in their name
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaJalur, pesertaNama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peserta
        flag 1 (0x2L): null
    flag mapping end*/
}
