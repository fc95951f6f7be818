/*
 * Fills an achievement cell from an item: the item's title goes into a text view, and the image
 * resource the item returns for the current context goes into the image view. setItem marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits and, when the item bit or
 * the invalidate-all bit 0x2 is set, reads the item and updates both views. The date text view is
 * only located by id and is not filled here.
 */
package com.torteria.boxx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.R;

public class LayoutAchievementsCellBindingImpl extends LayoutAchievementsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date text has an id-only slot (3); the root, image and title views take slots 0
        // to 2 through their layout tags, hence an array of 4.
        sViewsWithIds.put(R.id.achievement_date_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutAchievementsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAchievementsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the markers used to find the three tagged views; setRootTag then stores this
        // binding as the root's tag.
        this.achievementImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set the image and title even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item id is accepted; any other id returns false and leaves the cell unchanged.
        if (17 == variableId) {
            setItem((com.torteria.boxx.interfaces.AchievementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.torteria.boxx.interfaces.AchievementItem Item) {
        this.mItem = Item;
        // Only the dirty bit is guarded, and the rebind is scheduled, so several setItem calls
        // before the pass end in one update showing the latest item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Snapshot and clear together, so a setItem arriving during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.Integer itemGetImageResAchievementImage = null;
        com.torteria.boxx.interfaces.AchievementItem item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemGetImageResAchievementImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null item, or one whose getImageRes returns null, leaves the title
                // null and makes the unboxed image id 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.getImageRes(getRoot().getContext())
                    itemGetImageResAchievementImage = item.getImageRes(getRoot().getContext());
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getImageRes(getRoot().getContext()))
                androidxDatabindingViewDataBindingSafeUnboxItemGetImageResAchievementImage = androidx.databinding.ViewDataBinding.safeUnbox(itemGetImageResAchievementImage);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set on every qualifying pass; in the null cases setImageResource
            // receives 0 and the title text view is left empty.
            this.achievementImageView.setImageResource(androidxDatabindingViewDataBindingSafeUnboxItemGetImageResAchievementImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
