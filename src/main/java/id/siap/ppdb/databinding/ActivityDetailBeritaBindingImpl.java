/*
 * Binds the news-detail screen to a news item and a PesertaVo, and keeps a bit mask so that a pass
 * touches only the views whose source changed. The item feeds the title and the sending time; the
 * PesertaVo feeds the banner and the name. executeBindings takes and clears the mask under the
 * object's lock, reads the getters of the non-null variables and then writes the views. The web
 * view, the ad and the other plain views are only looked up and handed to the base class.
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
 * Concrete binding for activity_detail_berita: the region's banner and name, the article's title
 * and its date in Indonesian (IndoDateFormatter). Dirty bits: 0x1 berita, 0x2 peserta, 0x4 a full
 * rebind.
 */
public class ActivityDetailBeritaBindingImpl extends ActivityDetailBeritaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed, because they hold the root and the four views filled from
        // variables.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.ivBackIcon, 6);
        sViewsWithIds.put(R.id.cvContainerPeserta, 7);
        sViewsWithIds.put(R.id.tvListBeritaTitle, 8);
        sViewsWithIds.put(R.id.wvContentBerita, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    public ActivityDetailBeritaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, for indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBeritaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; slot 9, the
        // RigidWebView, is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (io.github.jisung.rigidwebview.RigidWebView) bindings[9]
            );
        // Clears the tags on the root and the four bound views before the root is tagged with this
        // binding.
        this.clContainer.setTag(null);
        this.ivBanner.setTag(null);
        this.tvNamaPeserta.setTag(null);
        this.tvJudulBerita.setTag(null);
        this.tvWaktuBerita.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so the next pass writes the title,
                // the date, the banner and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the mask, including while it still holds the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (BR.berita == variableId) {
            setBerita((id.siap.ppdb.data.remote.model.Berita.BeritaItem) variable);
        }
        else if (BR.peserta == variableId) {
            setPeserta((id.siap.ppdb.data.local.db.entities.PesertaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBerita(@Nullable id.siap.ppdb.data.remote.model.Berita.BeritaItem Berita) {
        this.mBerita = Berita;
        synchronized(this) {
            // Only the title and the date are redrawn for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.berita);
        super.requestRebind();
    }
    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            // Only the banner and the name are redrawn for this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.peserta);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask together under the lock keeps a setter that runs
            // mid-pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String beritaWktKirim = null;
        id.siap.ppdb.data.remote.model.Berita.BeritaItem berita = mBerita;
        java.lang.String beritaJudul = null;
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        java.lang.String pesertaNama = null;

        // Mask 0x5 means berita changed or a full rebind was asked for; a null berita leaves the
        // title and the date null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (berita != null) {
                    // read berita.wktKirim
                    beritaWktKirim = berita.getWktKirim();
                    // read berita.judul
                    beritaJudul = berita.getJudul();
                }
        }
        // Mask 0x6 means peserta changed or a full rebind was asked for; a null peserta leaves the
        // banner and the name null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null title is still written to tvJudulBerita.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJudulBerita, beritaJudul);
            // The formatter takes a non-null text; without a date the view keeps its text.
            if (beritaWktKirim != null) {
                id.siap.ppdb.util.IndoDateFormatter.hariTanggalDanJam(this.tvWaktuBerita, beritaWktKirim);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaPeserta, pesertaNama);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): berita
        flag 1 (0x2L): peserta
        flag 2 (0x4L): null
    flag mapping end*/
}
