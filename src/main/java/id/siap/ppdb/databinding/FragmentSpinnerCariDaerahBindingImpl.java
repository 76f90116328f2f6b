/*
 * Concrete binding for fragment_spinner_cari_daerah. The static id table tells mapBindings which
 * array slot each view with an id goes into, with the root in slot 0, and the constructor hands
 * those views to the base class. The layout has no variables, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears without touching any view.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.siap.ppdb.R;

public class FragmentSpinnerCariDaerahBindingImpl extends FragmentSpinnerCariDaerahBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the indices cast in the private constructor below.
    sViewsWithIds.put(R.id.etCariDaerah, 1);
    sViewsWithIds.put(R.id.rvListDaerahPeserta, 2);
  }

  public FragmentSpinnerCariDaerahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers slot 0 for the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSpinnerCariDaerahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatEditText) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the layout tag that mapBindings read on the root; setRootTag then records this
    // binding on root under its own key.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass just clears the flag so hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
