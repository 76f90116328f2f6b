/*
 * Binds the statistics screen. A participant record supplies the banner and name, a string is
 * parsed as HTML into the count sentence, and sixteen more views are only looked up by id. Setters
 * store the value, set their dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock, reads only the sources whose bit is set, and writes only the
 * matching views. peserta uses bit 0x1, text uses 0x2, and 0x4 means everything. The constructor
 * ends with invalidateAll, so the first pass fills all bound views.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for activity_statistik: the banner and name come from peserta, the count sentence from
 * text (rendered as HTML); every other view is only looked up by id.
 */
public class ActivityStatistikBindingImpl extends ActivityStatistikBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 belong to the tagged root, banner, name and count sentence, so the id-only
        // views use slots 4 to 19.
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.ivBackIcon, 5);
        sViewsWithIds.put(R.id.tvJadwalPendaftaran, 6);
        sViewsWithIds.put(R.id.cvContainerJalur, 7);
        sViewsWithIds.put(R.id.clFormPencarianInnerContainer, 8);
        sViewsWithIds.put(R.id.tvPencarianText, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.btnSearch, 11);
        sViewsWithIds.put(R.id.clBtnSearchInnerContainer, 12);
        sViewsWithIds.put(R.id.icSearchIcon, 13);
        sViewsWithIds.put(R.id.sflLoading, 14);
        sViewsWithIds.put(R.id.srlListPeserta, 15);
        sViewsWithIds.put(R.id.rvListPeserta, 16);
        sViewsWithIds.put(R.id.cvPesan, 17);
        sViewsWithIds.put(R.id.ibPesan, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }
    // views

    public ActivityStatistikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 4 tagged views and 16 id-only ones, which mapBindings fills from the tree
        // under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStatistikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected in that position, so changing a view's class in
        // the layout surfaces here as ClassCastException. 0 observable local fields are
        // registered.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            );
        // Clears the tags mapBindings relied on, then attaches this binding to the root view.
        this.clContainer.setTag(null);
        this.ivBanner.setTag(null);
        this.tvNamaJalur.setTag(null);
        this.tvKalimatKuota.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set in both masks 0x5 and 0x6, so the next pass refreshes banner, name
                // and sentence alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A wrong value type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.peserta == variableId) {
            setPeserta((id.siap.ppdb.data.local.db.entities.PesertaVo) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            // Bit 0x1 is picked up only by mask 0x5, which covers the banner and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peserta);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 is picked up only by mask 0x6, which covers the count sentence.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear are one locked step, so a bit set by a later setter is kept for the
            // next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        java.lang.String pesertaNama = null;
        java.lang.String text = mText;
        android.text.Spanned htmlFromHtmlText = null;

        // Example: after only setPeserta, dirtyFlags is 0x1. Since 0x1 & 0x5 is 0x1, the record is
        // read; since 0x1 & 0x6 is 0, the HTML is not parsed again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null peserta both strings stay null and are still written below.
                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read Html.fromHtml(text); Html cannot parse a null text
                if (text != null) {
                    // Parsed only for a non-null text; otherwise the sentence view is given null.
                    htmlFromHtmlText = android.text.Html.fromHtml(text);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The banner string is passed to loadImageBanner as read, which may be null.
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaJalur, pesertaNama);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for bit 0x2 or 0x4, using the Spanned parsed in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKalimatKuota, htmlFromHtmlText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peserta
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
