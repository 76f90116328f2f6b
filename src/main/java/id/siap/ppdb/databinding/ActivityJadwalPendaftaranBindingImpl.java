/*
 * Fills the registration-schedule screen's banner image and name text from a PesertaVo, using a
 * two-bit dirty mask: 0x1 when peserta is set and 0x2 for a full rebind. setPeserta stores the
 * value and requests a rebind. executeBindings takes and clears the mask under the object's lock,
 * reads the banner and the name once and writes both views. The root, the image and the text are
 * kept in fields of this class; the other six views go to the base class.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for activity_jadwal_pendaftaran: the banner and the region name come from peserta.
 */
public class ActivityJadwalPendaftaranBindingImpl extends ActivityJadwalPendaftaranBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are absent, because they hold the root, the banner image and the name text,
        // which are kept as fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.srlListJadwal, 4);
        sViewsWithIds.put(R.id.rvListJadwal, 5);
        sViewsWithIds.put(R.id.tvTidakAdaData, 6);
        sViewsWithIds.put(R.id.ibPesan, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Receives the banner through loadImageBanner.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityJadwalPendaftaranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, for indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityJadwalPendaftaranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tag on each of the three bound views is cleared once the view is stored.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass writes both views.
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
            // Any peserta change rewrites both views, because both read from it.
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
            // Copying and zeroing the mask under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        java.lang.String pesertaNama = null;

        // 0x3 covers both bits. When peserta is null, the banner and the name stay null, and null
        // is written to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.mboundView1, pesertaBanner);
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
