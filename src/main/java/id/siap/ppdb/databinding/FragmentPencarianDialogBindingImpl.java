/*
 * Maps the views of the search dialog layout and binds no data, so executeBindings only clears the
 * dirty flags. The constructor finds 17 views in one pass over the root and hands them to the
 * superclass in the order of its parameters. Its call to invalidateAll keeps hasPendingBindings
 * true until the first binding pass runs. The buttons, the text field and the two form containers
 * are only exposed as fields, and no listener or text is set on them here.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.siap.ppdb.R;

/**
 * Concrete binding for fragment_pencarian_dialog (the search dialog of the home screen), which
 * has no variables: it only maps its views.
 */
public class FragmentPencarianDialogBindingImpl extends FragmentPencarianDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 16 place each id-only view in the bindings array. Slot 0 is the root
        // container, the only view found through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFormPencarianTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.llcButtonContainer, 3);
        sViewsWithIds.put(R.id.btnCariSiswa, 4);
        sViewsWithIds.put(R.id.btnCariDaerah, 5);
        sViewsWithIds.put(R.id.clFormContainer, 6);
        sViewsWithIds.put(R.id.clFormCariSiswaContainer, 7);
        sViewsWithIds.put(R.id.tvFormPencarianSiswaTitle, 8);
        sViewsWithIds.put(R.id.etCariSiswa, 9);
        sViewsWithIds.put(R.id.clFormCariDaerahContainer, 10);
        sViewsWithIds.put(R.id.tvFormPencarianDaerahTitle, 11);
        sViewsWithIds.put(R.id.tvFormPencarianDaerahInfo, 12);
        sViewsWithIds.put(R.id.clCariDaerahContainer, 13);
        sViewsWithIds.put(R.id.tvCariDaerahText, 14);
        sViewsWithIds.put(R.id.ivDropDown, 15);
        sViewsWithIds.put(R.id.btnCari, 16);
    }

    public FragmentPencarianDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot, 16. A new id-only view needs both a new
        // slot here and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPencarianDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameters. Changing the
        // order would assign views to the wrong fields or fail at a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carries a binding tag. Clearing it leaves View.getTag free for other code.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag. Its sole effect is to make
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions to evaluate.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
