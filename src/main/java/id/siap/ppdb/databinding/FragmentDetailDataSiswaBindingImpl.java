/*
 * Binds one DataPencarianSiswa to the detail fragment. Its label goes into the title TextView, and
 * its data string goes to BindAdapters.generateDataSiswa, which builds rows inside the container.
 * setDataSiswa stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * ask for a rebind. executeBindings later takes and clears the flags under the object lock, and it
 * writes both views when either bit was set. The constructor collects seven views from the
 * inflated root, passes them to the superclass in its parameter order, and starts with a full
 * rebind.
 */
package id.siap.ppdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;

/**
 * Concrete binding for fragment_detail_data_siswa: the section label as title, and the section rows
 * drawn into llcDataSiswaContainer by BindAdapters.generateDataSiswa.
 */
public class FragmentDetailDataSiswaBindingImpl extends FragmentDetailDataSiswaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found only by their android:id. Each number is its slot in the bindings
        // array, after the three tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svContainer, 3);
        sViewsWithIds.put(R.id.llcBtnSubsContainer, 4);
        sViewsWithIds.put(R.id.ivBtnSubsIcon, 5);
        sViewsWithIds.put(R.id.tvBtnSubsText, 6);
    }
    // views

    public FragmentDetailDataSiswaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 7 views. Tagged views take slots 0
        // to 2, and the id-only views take the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailDataSiswaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to find these views during mapping. Clearing them leaves
        // View.getTag free for other code.
        this.llcContainer.setTag(null);
        this.tvTitleDataSiswa.setTag(null);
        this.llcDataSiswaContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It replaces the flags rather than adding to them,
                // and the 0x3 mask in executeBindings then writes every bound view even if no
                // variable was ever set.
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
        // Only BR.dataSiswa is accepted, and any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.dataSiswa == variableId) {
            setDataSiswa((id.siap.ppdb.data.remote.model.DataPencarianSiswa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSiswa(@Nullable id.siap.ppdb.data.remote.model.DataPencarianSiswa DataSiswa) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // object. Null is allowed, and it empties the title and hands null to generateDataSiswa on
        // the next pass.
        this.mDataSiswa = DataSiswa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSiswa);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside the same DataPencarianSiswa
        // do not rebind. setDataSiswa has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.siap.ppdb.data.remote.model.DataPencarianSiswa dataSiswa = mDataSiswa;
        java.lang.String dataSiswaLabel = null;
        java.lang.String dataSiswaData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If dataSiswa is null, both strings stay null: the title is cleared and
                // generateDataSiswa receives null.
                if (dataSiswa != null) {
                    // read dataSiswa.label
                    dataSiswaLabel = dataSiswa.getLabel();
                    // read dataSiswa.data
                    dataSiswaData = dataSiswa.getData();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDataSiswa, dataSiswaLabel);
            id.siap.ppdb.util.BindAdapters.generateDataSiswa(this.llcDataSiswaContainer, dataSiswaData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSiswa
        flag 1 (0x2L): null
    flag mapping end*/
}
