/*
 * Fills three views on the activity_berita screen: the banner and name from peserta, and the count
 * text from text, rendered as HTML. setPeserta and setText each mark their own dirty bit and
 * request a rebind. executeBindings applies only the parts whose bits are set, so changing one
 * variable leaves the other's views untouched. The remaining views that have ids are handed to the
 * base class without expressions.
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
 * Concrete binding for activity_berita: the region's banner and name, and the news count text
 * (HTML). Dirty bits: 0x1 peserta, 0x2 text, 0x4 a full rebind.
 */
public class ActivityBeritaBindingImpl extends ActivityBeritaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 9 hold the views found by id; slots 0 to 3 are the tagged views that receive
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.ivBackIcon, 5);
        sViewsWithIds.put(R.id.cvContainerPeserta, 6);
        sViewsWithIds.put(R.id.tvListBeritaTitle, 7);
        sViewsWithIds.put(R.id.rvListBerita, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }

    public ActivityBeritaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots, numbered 0 to 9 to match the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBeritaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the four expression views are cleared once mapping has found them.
        this.clContainer.setTag(null);
        this.ivBanner.setTag(null);
        this.tvNamaPeserta.setTag(null);
        this.tvInsightBerita.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It matches both the 0x5 and 0x6 tests, so every
                // bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Ids other than peserta and text return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peserta);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        // Only the 0x2 bit is set, so the banner and name are not recomputed on the next pass.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // The flags are taken and reset under the lock; setters called during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        android.text.Spanned htmlFromHtmlText = null;
        java.lang.String pesertaNama = null;
        java.lang.String text = mText;

        // 0x5 means peserta changed or a full rebind was requested. For example, setText alone
        // leaves 0x2; 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        // 0x6 means text changed or a full rebind was requested. With 0x2, 0x2 & 0x6 is 2, so the
        // HTML is parsed again.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Html.fromHtml(text); Html cannot parse a null text
                if (text != null) {
                    htmlFromHtmlText = android.text.Html.fromHtml(text);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaPeserta, pesertaNama);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null text leaves htmlFromHtmlText null, which empties the view instead of keeping
            // the old content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsightBerita, htmlFromHtmlText);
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
