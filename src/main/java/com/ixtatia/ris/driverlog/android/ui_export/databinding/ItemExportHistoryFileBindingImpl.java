/*
 * Fills one export history row from an ExportHistoryFile: the title text and colour, the
 * time-frame text and the arrow's visibility. setItem sets bit 0x2 and requests a rebind;
 * invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads fileOpened and filePath once and pushes all four view values. No
 * LiveData is observed, so changes inside an item appear only after setItem is called again or the
 * binding is fully invalidated.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.ris.driverlog.android.ui_export.BR;
import com.ixtatia.ris.driverlog.android.ui_export.R;

public class ItemExportHistoryFileBindingImpl extends ItemExportHistoryFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The file icon has an id but no binding expression, so it gets slot 4 and its tag is
        // never cleared.
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_file_icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExportHistoryFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExportHistoryFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to track and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.exportArrowIcon.setTag(null);
        this.exportFileTimeFrame.setTag(null);
        this.exportFileTitle.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The 0x6 mask in executeBindings covers both it
                // and the item bit 0x2, so either bit re-renders the whole row.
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
        if (BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile Item) {
        // The item is stored before the flag is set, because executeBindings reads mItem after
        // taking the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile item = mItem;
        java.lang.String itemFilePath = null;
        int exportFileTitleColorMbBl = 0;
        boolean itemFileOpened = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves fileOpened false and filePath null. The result is an arrow
                // passed false for visibility and a title coloured lochmara.
                if (item != null) {
                    // read item.fileOpened
                    itemFileOpened = item.getFileOpened();
                    // read item.filePath
                    itemFilePath = item.getFilePath();
                }


                // Bits 0x8 and 0x10 record which fileOpened branch was taken. They are set only on
                // the local copy, after mDirtyFlags has already been cleared.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemFileOpened) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read itemFileOpened ? @color/mb_black : @color/lochmara
                exportFileTitleColorMbBl = itemFileOpened ? getColorFromResource(exportFileTitle, R.color.mb_black) : getColorFromResource(exportFileTitle, R.color.lochmara);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The arrow is passed true only when the item has a non-null filePath.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.exportArrowIcon, ((itemFilePath) != (null)));
            // Both text adapters receive the whole item, including null, and choose the text
            // themselves.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setExportDownloadTimeFrame(this.exportFileTimeFrame, item);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setExportDownloadTitle(this.exportFileTitle, item);
            this.exportFileTitle.setTextColor(exportFileTitleColorMbBl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.fileOpened is false
        flag 4 (0x10L): item.fileOpened is true
    flag mapping end*/
}
