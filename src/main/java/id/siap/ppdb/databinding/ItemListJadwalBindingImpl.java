/*
 * Binds a Jadwal to one schedule row by writing its kegiatan into the TextView at slot 1. tvTgl
 * and tvWaktu are passed to the base class but get no text here. setJadwal sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock and writes the activity
 * text when either bit was set.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for item_list_jadwal: only the activity name is bound; tvTgl and tvWaktu are
 * written by ListJadwalAdapter.
 */
public class ItemListJadwalBindingImpl extends ItemListJadwalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take slots 2 and 3. Slots 0 and 1 are the tagged card and the
        // activity TextView.
        sViewsWithIds.put(R.id.tvTgl, 2);
        sViewsWithIds.put(R.id.tvWaktu, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListJadwalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListJadwalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root card and the activity TextView are kept in private fields because the base
        // class declares no fields for them. Clearing their tags leaves View.getTag free.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, so the activity text is written on the first pass
                // even when no Jadwal was set.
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
        // Only BR.jadwal is accepted, and any other id returns false. A value of another type
        // fails at the cast.
        if (BR.jadwal == variableId) {
            setJadwal((id.siap.ppdb.data.remote.model.Jadwal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJadwal(@Nullable id.siap.ppdb.data.remote.model.Jadwal Jadwal) {
        // The field is set before the dirty bit so the next pass reads it. Null is allowed and
        // clears the activity text.
        this.mJadwal = Jadwal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jadwal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Jadwal is not observed, so a change inside it shows only after setJadwal is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock stops a concurrent setJadwal from being lost between
        // the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.remote.model.Jadwal jadwal = mJadwal;
        java.lang.String jadwalKegiatan = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null jadwal, jadwalKegiatan stays null and the activity TextView is
                // emptied.
                if (jadwal != null) {
                    // read jadwal.kegiatan
                    jadwalKegiatan = jadwal.getKegiatan();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jadwalKegiatan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jadwal
        flag 1 (0x2L): null
    flag mapping end*/
}
