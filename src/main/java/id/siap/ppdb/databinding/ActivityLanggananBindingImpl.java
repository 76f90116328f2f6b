/*
 * Backs the subscription screen, whose 31 plain views carry no bound expressions. The constructor
 * maps each id to a slot in a 32-entry array and passes the slots to the base class in its
 * parameter order. With nothing to evaluate, invalidateAll and executeBindings only set and clear
 * a single flag, which hasPendingBindings reports.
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
 * Concrete binding for activity_langganan, which has no variables: the activity shows or hides
 * the subscribe and the subscribed panels itself.
 */
public class ActivityLanggananBindingImpl extends ActivityLanggananBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every slot from 1 to 31 is listed; only slot 0, the root, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ivBackIcon, 2);
        sViewsWithIds.put(R.id.tvLanggananTitle, 3);
        sViewsWithIds.put(R.id.vLanggananTitleDivider, 4);
        sViewsWithIds.put(R.id.svContentContainer, 5);
        sViewsWithIds.put(R.id.clContentContainer, 6);
        sViewsWithIds.put(R.id.clSubscribeContainer, 7);
        sViewsWithIds.put(R.id.tvLanggananWelcomeText, 8);
        sViewsWithIds.put(R.id.tvDesc1, 9);
        sViewsWithIds.put(R.id.tvDesc2, 10);
        sViewsWithIds.put(R.id.tvListFeature, 11);
        sViewsWithIds.put(R.id.llcInfoSubsContainer, 12);
        sViewsWithIds.put(R.id.ivInfoSubsIcon, 13);
        sViewsWithIds.put(R.id.tvInfoSubsText, 14);
        sViewsWithIds.put(R.id.btnSubsribe, 15);
        sViewsWithIds.put(R.id.llcBtnSubsContainer, 16);
        sViewsWithIds.put(R.id.ivBtnSubsIcon, 17);
        sViewsWithIds.put(R.id.tvBtnSubsText, 18);
        sViewsWithIds.put(R.id.clUnsubscribeContainer, 19);
        sViewsWithIds.put(R.id.clUnsubsInnerContainer, 20);
        sViewsWithIds.put(R.id.tvUnsubsTitle, 21);
        sViewsWithIds.put(R.id.tvUnsubsDesc, 22);
        sViewsWithIds.put(R.id.ivUnsubsImage1, 23);
        sViewsWithIds.put(R.id.tvUnsubsMenu1, 24);
        sViewsWithIds.put(R.id.ivUnsubsImage2, 25);
        sViewsWithIds.put(R.id.tvUnsubsMenu2, 26);
        sViewsWithIds.put(R.id.ivUnsubsImage3, 27);
        sViewsWithIds.put(R.id.tvUnsubsMenu3, 28);
        sViewsWithIds.put(R.id.btnUnsubscribe, 29);
        sViewsWithIds.put(R.id.ivBtnUnsubsIcon, 30);
        sViewsWithIds.put(R.id.tvBtnUnsubsText, 31);
    }

    public ActivityLanggananBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, for indexes 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityLanggananBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 1, btnBack, comes first and slot 4,
        // the divider View, comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[4]
            );
        // Only the root carries a tag to clear, because no child view is bound to an expression.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the mask starts as all ones.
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
        // There are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only effect of a pass, and it turns hasPendingBindings back to
        // false.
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
