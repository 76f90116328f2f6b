/*
 * Concrete binding for item_list_berita_vertical that fills a card's title and date text from a
 * Berita.BeritaItem. setBerita stores the item, sets dirty bit 0x1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags out under
 * the lock. If either bit is set, it reads judul and wktKirim from the item and writes them to the
 * two text views.
 */
package id.siap.ppdb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import id.siap.ppdb.BR;
import id.siap.ppdb.R;
import id.siap.ppdb.data.remote.model.Berita;

public class ItemListBeritaVerticalBindingImpl extends ItemListBeritaVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only clContainer is found by id and lands in slot 3; the card root takes slot 0 and the two
    // text views take slots 1 and 2 through their binding tags.
    sViewsWithIds.put(R.id.clContainer, 3);
  }

  public ItemListBeritaVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemListBeritaVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared only on views found through binding tags; clContainer was found by id and
    // keeps its tag.
    this.cvContainer.setTag(null);
    this.tvJudulBerita.setTag(null);
    this.tvTanggalBerita.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier berita bit is dropped, but bit 0x2 alone still
        // passes the 0x3 check in executeBindings.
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
        // Unknown ids return false so a generic caller can tell this layout has no such variable.
        if (BR.berita == variableId) {
            setBerita((Berita.BeritaItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setBerita(@Nullable Berita.BeritaItem Berita) {
    this.mBerita = Berita;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.berita);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start null, so a null berita sets both text views to null. Example: after setBerita,
    // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both texts are read and set.
    java.lang.String beritaWktKirim = null;
    Berita.BeritaItem berita = mBerita;
    java.lang.String beritaJudul = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (berita != null) {
                // read berita.wktKirim
                beritaWktKirim = berita.getWktKirim();
                // read berita.judul
                beritaJudul = berita.getJudul();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvJudulBerita, beritaJudul);
            TextViewBindingAdapter.setText(this.tvTanggalBerita, beritaWktKirim);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): berita
      flag 1 (0x2L): null
    flag mapping end*/
}
