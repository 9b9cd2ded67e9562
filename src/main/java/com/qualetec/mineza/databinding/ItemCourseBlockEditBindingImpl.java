/*
 * Binds one editable course-block row: a block's title, indent level, icon and hidden state are
 * pushed into the row's views, and the row's clicks are routed to a tree edit listener. Setters
 * store a variable, mark a bit in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits and updates only the views that depend on them. Five click
 * callbacks share one dispatcher, _internalCallbackOnClick, which tells them apart by an integer
 * id. Each method also marks JaCoCo coverage probes in a lazily fetched boolean array.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;
import com.mineza.core.controller.ClazzEdit2Presenter;
import com.mineza.lib.db.entities.CourseBlockWithEntity;
import com.mineza.port.android.view.binding.ImageViewBindingsKt;
import com.mineza.port.android.view.binding.PopupViewBindingKt;
import com.mineza.port.android.view.binding.ViewBindingsKt;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Reads the current block and listener at bind or click time, so the same row instance can be
 * rebound to another block without re-creating its listeners.
 */
public class ItemCourseBlockEditBindingImpl extends ItemCourseBlockEditBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id; only the reorder
     * handle is found this way, landing in slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[110] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[111] = true;
        sViewsWithIds.put(com.qualetec.mineza.R.id.item_course_block_reorder, 4);
        $jacocoInit[112] = true;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own id: mCallback3 is id 1
     * (edit), mCallback2 id 2 (hide), mCallback4 id 3 (indent), mCallback5 id 4 (unindent),
     * mCallback11 id 5 (delete).
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of pending work: 0x1 block changed, 0x4 listener changed, 0x8 full rebind;
     * executeBindings adds 0x10 to 0x80 to its local copy only. Starting at -1 keeps
     * hasPendingBindings true until the first bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point used by the layout inflation path; it collects the row's views before
     * delegating.
     */
    public ItemCourseBlockEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: slot 0 the root, 1 to 3 the tagged icon, title
        // and menu views, and 4 the reorder handle from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    /**
     * The 0 passed to super is the count of observable fields this binding watches, which is why
     * onFieldChange never has work to do.
     */
    private ItemCourseBlockEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clearing the tags the binding used to locate these views leaves them free for other uses
        // once mapping is done.
        this.itemCourseBlockIcon.setTag(null);
        $jacocoInit[2] = true;
        this.itemCourseBlockLine1Text.setTag(null);
        $jacocoInit[3] = true;
        this.itemCourseBlockMoreOption.setTag(null);
        // The root is not passed to super, so it is kept here for setting the row's alpha.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        $jacocoInit[4] = true;
        this.rootLayout.setTag(null);
        $jacocoInit[5] = true;
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        $jacocoInit[6] = true;
        // Listeners are created once per row and reused across every rebind.
        mCallback11 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 5);
        $jacocoInit[7] = true;
        mCallback4 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 3);
        $jacocoInit[8] = true;
        mCallback3 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        $jacocoInit[9] = true;
        mCallback5 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 4);
        $jacocoInit[10] = true;
        mCallback2 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        $jacocoInit[11] = true;
        // Forces a complete first bind, including the one-time click and icon map setup guarded by
        // 0x8.
        invalidateAll();
        $jacocoInit[12] = true;
    }

    /**
     * Requests a full rebind by setting only 0x8; executeBindings treats that bit as matching both
     * the 0x9 block mask and the 0x8 setup mask.
     */
    @Override
    public void invalidateAll() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[13] = true;
                // Assigning rather than OR-ing is enough, since 0x8 alone already causes every
                // view to be updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        $jacocoInit[15] = true;
    }

    /**
     * Any set bit, including the initial -1, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[16] = true;
                if (mDirtyFlags != 0) {
                    $jacocoInit[18] = true;
                    return true;
                } else {
                    $jacocoInit[17] = true;
                }
                $jacocoInit[20] = true;
                return false;
        }
    }

    /**
     * Routes a variable id from BR to its typed setter; an unknown id is ignored and reported with
     * false so a caller can try elsewhere. A wrong object type for a known id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean[] $jacocoInit = $jacocoInit();
        boolean variableSet = true;
        if (BR.block == variableId) {
            $jacocoInit[21] = true;
            setBlock((com.mineza.lib.db.entities.CourseBlockWithEntity) variable);
            $jacocoInit[22] = true;
        }
        else if (BR.mPresenter == variableId) {
            $jacocoInit[23] = true;
            setMPresenter((com.mineza.core.controller.ClazzEdit2Presenter) variable);
            $jacocoInit[24] = true;
        }
        else if (BR.oneToManyJoinListener == variableId) {
            $jacocoInit[25] = true;
            setOneToManyJoinListener((com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity>) variable);
            $jacocoInit[26] = true;
        }
        else {
            // Only reached for ids that match none of the three variables above.
            variableSet = false;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
        return variableSet;
    }

    /**
     * Stores the row's block and schedules a rebind of every view that shows block data. A null
     * block binds defaults: no title, indent 0, icon key 0 and full opacity.
     */
    @Override
    public void setBlock(@Nullable CourseBlockWithEntity Block) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mBlock = Block;
        synchronized(this) {
                $jacocoInit[29] = true;
                // The flag is set under the same lock executeBindings uses to read and clear it,
                // so a change made during a bind is not lost.
                mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the block variable changed.
        notifyPropertyChanged(BR.block);
        $jacocoInit[31] = true;
        super.requestRebind();
        $jacocoInit[32] = true;
    }

    /**
     * Only stores the presenter; no dirty bit is set and no view in executeBindings reads it, so
     * setting it causes no rebind.
     */
    @Override
    public void setMPresenter(@Nullable ClazzEdit2Presenter MPresenter) {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing in this class reads mMPresenter after storing it.
        this.mMPresenter = MPresenter;
        $jacocoInit[33] = true;
    }

    /**
     * Stores the listener that receives row clicks; click handlers read it at click time, so a new
     * listener takes effect even before any rebind.
     */
    @Override
    public void setOneToManyJoinListener(@Nullable com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> OneToManyJoinListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mOneToManyJoinListener = OneToManyJoinListener;
        synchronized(this) {
            $jacocoInit[34] = true;
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.oneToManyJoinListener);
        $jacocoInit[36] = true;
        super.requestRebind();
        $jacocoInit[37] = true;
    }


    /**
     * Always false, because no observable fields are registered for this binding to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        $jacocoInit()[38] = true;
        return false;
    }

    /**
     * Updates views from the block according to the dirty bits taken at the start of the call.
     */
    @Override
    protected void executeBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        synchronized(this) {
                $jacocoInit[39] = true;
                // Snapshot and reset together, so any setter that runs after this point sets fresh
                // bits for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // Defaults stay in place when the block is null, so the views still get consistent values.
        float blockAlpha = 0.0f;
        int blockCbType = 0;
        com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
        int blockEntryContentTypeFlag = 0;
        boolean blockCbHidden = false;
        int blockCbIndentLevel = 0;
        com.mineza.lib.db.entities.ContentEntry blockEntry = null;
        com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
        int blockEntryContentTypeFlagBlockCbType = 0;
        boolean blockCbTypeEqualsCwtypeContent = false;
        java.lang.String blockCbTitle = null;

        // Mask 0x9 matches a block change or a full rebind; a listener-only change (0x4) skips all
        // block reads.
        if ((dirtyFlags & 0x9L) == 0) {
            $jacocoInit[41] = true;
        } else {
            // Each block property is read once here and reused for all views below.
            if (block != null) {
                $jacocoInit[43] = true;
                blockCbHidden = block.getCbHidden();
                $jacocoInit[44] = true;
                blockCbIndentLevel = block.getCbIndentLevel();
                $jacocoInit[45] = true;
                blockCbTitle = block.getCbTitle();
                $jacocoInit[46] = true;
                blockCbType = block.getCbType();
                $jacocoInit[47] = true;
            } else {
                $jacocoInit[42] = true;
            }
            // The 0x80 and 0x40 bits mirror the hidden branch taken, in the local copy only.
            if ((dirtyFlags & 0x9L) == 0) {
                $jacocoInit[48] = true;
            } else if (blockCbHidden) {
                dirtyFlags |= 0x80L;
                $jacocoInit[49] = true;
            } else {
                dirtyFlags |= 0x40L;
                $jacocoInit[50] = true;
            }
            // Hidden blocks are drawn at half opacity (0.5); visible ones at 1.0.
            if (blockCbHidden) {
                blockAlpha = 0.5f;
                $jacocoInit[51] = true;
            } else {
                blockAlpha = 1.0f;
                $jacocoInit[52] = true;
            }
            // Type 104 marks a block whose icon comes from its entry instead of from the block
            // type.
            if (blockCbType == 104) {
                $jacocoInit[53] = true;
                blockCbTypeEqualsCwtypeContent = true;
            } else {
                blockCbTypeEqualsCwtypeContent = false;
                $jacocoInit[54] = true;
            }
            // 0x20 records that the entry lookup below is needed; 0x10 records that it is not.
            if ((dirtyFlags & 0x9L) == 0) {
                $jacocoInit[55] = true;
            } else if (blockCbTypeEqualsCwtypeContent) {
                dirtyFlags |= 0x20L;
                $jacocoInit[56] = true;
            } else {
                dirtyFlags |= 0x10L;
                $jacocoInit[57] = true;
            }
        }

        // The entry is fetched only for type 104. A null block or null entry leaves the flag at 0.
        if ((dirtyFlags & 0x20L) == 0) {
            $jacocoInit[58] = true;
        } else {
            if (block != null) {
                $jacocoInit[60] = true;
                blockEntry = block.getEntry();
                $jacocoInit[61] = true;
            } else {
                $jacocoInit[59] = true;
            }
            if (blockEntry != null) {
                $jacocoInit[63] = true;
                blockEntryContentTypeFlag = blockEntry.getContentTypeFlag();
                $jacocoInit[64] = true;
            } else {
                $jacocoInit[62] = true;
            }
        }
        // Picks the icon lookup key: for type 104 with an entry flag of 7 the key is 7; for a
        // block of type 100 the key is 100 whatever its entry holds.
        if ((dirtyFlags & 0x9L) == 0) {
            $jacocoInit[65] = true;
        } else {
            if (blockCbTypeEqualsCwtypeContent) {
                $jacocoInit[66] = true;
                blockEntryContentTypeFlagBlockCbType = blockEntryContentTypeFlag;
            } else {
                $jacocoInit[67] = true;
                blockEntryContentTypeFlagBlockCbType = blockCbType;
            }
            $jacocoInit[68] = true;
        }

        if ((dirtyFlags & 0x9L) == 0) {
            $jacocoInit[69] = true;
        } else {
            $jacocoInit[70] = true;
            // Indent level is applied to the icon view, so the visible offset follows the block's
            // nesting depth.
            ViewBindingsKt.setIndentLevel(this.itemCourseBlockIcon, blockCbIndentLevel);
            $jacocoInit[71] = true;
            // The key is resolved against the map set in the 0x8 branch below.
            ImageViewBindingsKt.setImageLookupKey(this.itemCourseBlockIcon, blockEntryContentTypeFlagBlockCbType);
            $jacocoInit[72] = true;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCourseBlockLine1Text, blockCbTitle);
            $jacocoInit[73] = true;
            // Binds the overflow menu, passing the hide, indent, unindent and delete callbacks in
            // that order, along with the current block.
            PopupViewBindingKt.setOnBlockPopupMenuItemClickListener(this.itemCourseBlockMoreOption, mCallback2, mCallback4, mCallback5, mCallback11, block);
            $jacocoInit[74] = true;
            // View.setAlpha exists only from API level 11, so older platforms skip the hidden
            // dimming.
            if (getBuildSdkInt() < 11) {
                $jacocoInit[75] = true;
            } else {
                $jacocoInit[76] = true;
                this.rootLayout.setAlpha(blockAlpha);
                $jacocoInit[77] = true;
            }
        }

        // One-time setup, run only on a full rebind, since neither the icon map nor the title
        // listener depends on the block.
        if ((dirtyFlags & 0x8L) == 0) {
            $jacocoInit[78] = true;
        } else {
            $jacocoInit[79] = true;
            // Supplies the icon table that setImageLookupKey resolves keys against.
            ImageViewBindingsKt.setImageLookupMap(this.itemCourseBlockIcon, com.mineza.port.android.view.ClazzEditFragment.BLOCK_WITH_ENTRY_MAP, null);
            $jacocoInit[80] = true;
            // Tapping the title opens the block for editing through callback id 1.
            this.itemCourseBlockLine1Text.setOnClickListener(mCallback3);
            $jacocoInit[81] = true;
        }
        $jacocoInit[82] = true;
    }

    /**
     * Receives every click from the five shared callbacks and calls the listener method matching
     * the id. Each case skips silently when no listener is set; the block is passed through even
     * when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean[] $jacocoInit = $jacocoInit();
        // Ids here must match those given to the OnClickListener instances in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // oneToManyJoinListener
                com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
                // block
                com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;



                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    $jacocoInit[94] = true;


                    $jacocoInit[97] = true;
                    // Id 1 comes from the title text click.
                    oneToManyJoinListener.onClickEdit(block);
                    $jacocoInit[98] = true;
                } else {
                    $jacocoInit[95] = true;
                    $jacocoInit[96] = true;
                }
                break;
            }
            // Id 5 is the last callback handed to the popup menu binding.
            case 5: {
                // localize variables for thread safety
                // oneToManyJoinListener
                com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
                // block
                com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;



                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    $jacocoInit[84] = true;


                    $jacocoInit[87] = true;
                    // Id 5 requests deletion of the current block.
                    oneToManyJoinListener.onClickDelete(block);
                    $jacocoInit[88] = true;
                } else {
                    $jacocoInit[85] = true;
                    $jacocoInit[86] = true;
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // oneToManyJoinListener
                com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
                // block
                com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;



                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    $jacocoInit[89] = true;


                    $jacocoInit[92] = true;
                    // Id 3 requests one more indent level for the block.
                    oneToManyJoinListener.onClickIndent(block);
                    $jacocoInit[93] = true;
                } else {
                    $jacocoInit[90] = true;
                    $jacocoInit[91] = true;
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // oneToManyJoinListener
                com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
                // block
                com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;



                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    $jacocoInit[99] = true;


                    $jacocoInit[102] = true;
                    // Id 4 requests one fewer indent level for the block.
                    oneToManyJoinListener.onClickUnIndent(block);
                    $jacocoInit[103] = true;
                } else {
                    $jacocoInit[100] = true;
                    $jacocoInit[101] = true;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // oneToManyJoinListener
                com.mineza.core.util.TreeOneToManyJoinEditListener<com.mineza.lib.db.entities.CourseBlockWithEntity> oneToManyJoinListener = mOneToManyJoinListener;
                // block
                com.mineza.lib.db.entities.CourseBlockWithEntity block = mBlock;
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;



                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    $jacocoInit[104] = true;


                    $jacocoInit[107] = true;
                    // Id 2 requests toggling or setting the block's hidden state through the
                    // listener.
                    oneToManyJoinListener.onClickHide(block);
                    $jacocoInit[108] = true;
                } else {
                    $jacocoInit[105] = true;
                    $jacocoInit[106] = true;
                }
                break;
            }
            // Unknown ids are ignored.
            default: {
                $jacocoInit[83] = true;
            }
        }
        $jacocoInit[109] = true;
    }
    /**
     * Probe array shared by every instance; transient keeps it out of serialized state.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the coverage probes for this class on the first call and caches them, so later calls
     * return the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            // The class id, class name and probe count of 113 must agree with the probe indexes
            // used above, which run from 0 to 112.
            $jacocoInit = Offline.getProbes(-3713119568313942710L, "com/qualetec/mineza/databinding/ItemCourseBlockEditBindingImpl", 113);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

}
