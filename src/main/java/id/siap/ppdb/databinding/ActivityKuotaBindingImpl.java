/*
 * Concrete binding for activity_kuota. Its constructor collects the layout's views into a 28-slot
 * array through mapBindings, passes the id'd ones up to ActivityKuotaBinding, binds seven
 * PlaceholderListKuotaBinding includes, and calls invalidateAll so a first executeBindings pass
 * fills every bound view. Setting peserta or text stores the value, ORs a bit into mDirtyFlags
 * under the object's lock and calls requestRebind. executeBindings takes and clears the flags,
 * then updates only the views whose inputs changed: ivBanner and tvNamaJalur from peserta, and
 * tvKalimatKuota from text parsed as HTML. mDirtyFlags is the state shared between the setters and
 * that pass.
 */
package id.siap.ppdb.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

public class ActivityKuotaBindingImpl extends ActivityKuotaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 12 to 27 are found by id. Slots 0
     * to 11 are located through their binding tags, which is why they do not appear in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.ivBackIcon, 13);
        sViewsWithIds.put(R.id.tvJadwalPendaftaran, 14);
        sViewsWithIds.put(R.id.cvContainerJalur, 15);
        sViewsWithIds.put(R.id.clFormPencarianInnerContainer, 16);
        sViewsWithIds.put(R.id.tvPencarianText, 17);
        sViewsWithIds.put(R.id.ivSearch, 18);
        sViewsWithIds.put(R.id.btnSearch, 19);
        sViewsWithIds.put(R.id.clBtnSearchInnerContainer, 20);
        sViewsWithIds.put(R.id.icSearchIcon, 21);
        sViewsWithIds.put(R.id.sflLoading, 22);
        sViewsWithIds.put(R.id.srlListPeserta, 23);
        sViewsWithIds.put(R.id.rvListPeserta, 24);
        sViewsWithIds.put(R.id.cvPesan, 25);
        sViewsWithIds.put(R.id.ibPesan, 26);
        sViewsWithIds.put(R.id.adView, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * Each of these bindings wraps an included placeholder layout in slots 5 to 11. A field is
     * null when mapBindings found no view for its slot.
     */
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView41;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView42;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView43;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView44;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView45;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView46;
    @NonNull
    private final id.siap.ppdb.databinding.PlaceholderListKuotaBinding mboundView47;

    /**
     * mapBindings walks root and fills an Object[28] whose indexes match the slot numbers. The
     * size must exceed the highest slot, 27.
     */
    public ActivityKuotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its declared type and passed in ActivityKuotaBinding's parameter order.
     * The 0 means no observable fields are watched, which matches onFieldChange.
     */
    private ActivityKuotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[17]
            );
        // The tags that located these views during mapping are cleared now that the references are
        // held, leaving each view's tag null.
        this.clContainer.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // An include slot is bound only when a view exists for it; otherwise its field is left
        // null.
        Object view5 = bindings[5];
        this.mboundView41 = (view5 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view5) : null;
        Object view6 = bindings[6];
        this.mboundView42 = (view6 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view6) : null;
        Object view7 = bindings[7];
        this.mboundView43 = (view7 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view7) : null;
        Object view8 = bindings[8];
        this.mboundView44 = (view8 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view8) : null;
        Object view9 = bindings[9];
        this.mboundView45 = (view9 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view9) : null;
        Object view10 = bindings[10];
        this.mboundView46 = (view10 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view10) : null;
        Object view11 = bindings[11];
        this.mboundView47 = (view11 != null) ? id.siap.ppdb.databinding.PlaceholderListKuotaBinding.bind((android.view.View) view11) : null;
        this.tvKalimatKuota.setTag(null);
        this.tvNamaJalur.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view even
        // if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside both masks executeBindings tests
                // (0x5 and 0x6), so both update groups run. Plain assignment is enough because any
                // pending bits are covered by it anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. For an id this layout does not declare it returns false and
     * changes nothing.
     */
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeserta(@Nullable id.siap.ppdb.data.local.db.entities.PesertaVo Peserta) {
        this.mPeserta = Peserta;
        synchronized(this) {
            // Bit 0x1 marks peserta dirty. notifyPropertyChanged then informs listeners on this
            // binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peserta);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 marks text dirty. If only setText ran, the flags are 0x2: 0x2 & 0x5 is 0, so
            // the banner and name are skipped, while 0x2 & 0x6 is 2, so tvKalimatKuota is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter call during this pass only takes
        // effect on the next one.
        id.siap.ppdb.data.local.db.entities.PesertaVo peserta = mPeserta;
        java.lang.String pesertaBanner = null;
        android.text.Spanned htmlFromHtmlText = null;
        java.lang.String pesertaNama = null;
        java.lang.String text = mText;

        // 0x5 covers peserta (0x1) and the full rebind (0x4). A null peserta leaves the banner and
        // name null, and they are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (peserta != null) {
                    // read peserta.banner
                    pesertaBanner = peserta.getBanner();
                    // read peserta.nama
                    pesertaNama = peserta.getNama();
                }
        }
        // 0x6 covers text (0x2) and the full rebind (0x4). Html.fromHtml turns the markup in text
        // into styled spans.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Html.fromHtml(text)
                htmlFromHtmlText = Html.fromHtml(text);
        }
        // All writes follow all reads, and they are grouped by the same masks, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

                id.siap.ppdb.util.BindAdapters.loadImageBanner(this.ivBanner, pesertaBanner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamaJalur, pesertaNama);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the displayed text already
            // equals the new value.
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
