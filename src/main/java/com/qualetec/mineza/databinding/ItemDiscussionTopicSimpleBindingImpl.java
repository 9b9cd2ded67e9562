/*
 * Binds a read-only discussion topic row. The topic's title goes into a single text view. A click
 * on the row root calls the presenter's handleClickTopic and a click on the secondary menu image
 * calls its handleClickDeleteTopic, each with the current topic. setDiscussionTopic and
 * setMPresenter each raise a bit in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits under the object lock. Only the topic bit and the full-refresh bit 0x4 cause view
 * work; the presenter is read when a click happens.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Implements the callback Listener so the two click wrappers made in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class ItemDiscussionTopicSimpleBindingImpl extends ItemDiscussionTopicSimpleBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Shared probe array, loaded lazily by probeData().
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra view ids, so views are found only by their tags.
        sIncludes = null;
        sViewsWithIds = null;
        probeData()[58] = true;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback170;

    public ItemDiscussionTopicSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: index 0 is the root ConstraintLayout, 1 is the
        // title text view and 2 is the menu image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        probeData()[0] = true;
    }
    private ItemDiscussionTopicSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields to the base class, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        probeData()[1] = true;
        this.itemScheduleLine1Text.setTag(null);
        probeData()[2] = true;
        this.itemScheduleSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        probeData()[3] = true;
        this.mboundView0.setTag(null);
        probeData()[4] = true;
        setRootTag(root);
        probeData()[5] = true;
        // listeners
        mCallback169 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        probeData()[6] = true;
        // executeBindings puts id 1 on the root and id 2 on the menu image, and the click switch
        // relies on that pairing.
        mCallback170 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        probeData()[7] = true;
        // Runs after the field initializer and overwrites the all-ones start value with 0x4, so
        // the first pass sets the title and attaches both listeners.
        invalidateAll();
        probeData()[8] = true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            probeData()[9] = true;
                // 0x4 passes both the 0x5 title mask and the 0x4 listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        probeData()[11] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            probeData()[12] = true;
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                probeData()[14] = true;
                return true;
            } else {
                probeData()[13] = true;
            }
        }
        probeData()[16] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only discussionTopic and mPresenter are accepted; any other id, including
        // oneToManyJoinListener, returns false.
        boolean variableSet = true;
        if (BR.discussionTopic == variableId) {
            probeData()[17] = true;
            setDiscussionTopic((com.mineza.lib.db.entities.DiscussionTopic) variable);
            probeData()[18] = true;
        }
        else if (BR.mPresenter == variableId) {
            probeData()[19] = true;
            setMPresenter((com.mineza.core.controller.CourseDiscussionEditPresenter) variable);
            probeData()[20] = true;
        }
        else {
            variableSet = false;
            probeData()[21] = true;
        }
        probeData()[22] = true;
            return variableSet;
    }

    @Override
    public void setDiscussionTopic(@Nullable com.mineza.lib.db.entities.DiscussionTopic DiscussionTopic) {
        this.mDiscussionTopic = DiscussionTopic;
        synchronized(this) {
            probeData()[23] = true;
            // Bit 0x1 is inside the 0x5 mask, so the next pass rewrites the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionTopic);
        probeData()[25] = true;
        super.requestRebind();
        probeData()[26] = true;
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.CourseDiscussionEditPresenter MPresenter) {
        // Raises 0x2 and requests a rebind, but that bit alone leads to no view work, because 0x2
        // & 0x5 = 0 and 0x2 & 0x4 = 0. The new presenter still applies, since the click handler
        // reads mMPresenter at click time.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            probeData()[27] = true;
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        probeData()[29] = true;
        super.requestRebind();
        probeData()[30] = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        probeData()[31] = true;
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            probeData()[32] = true;
            // Copy and clear happen together under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
        java.lang.String discussionTopicDiscussionTopicTitle = null;
        com.mineza.core.controller.CourseDiscussionEditPresenter mPresenter = mMPresenter;

        // 0x5 is the topic bit 0x1 combined with the full-refresh bit 0x4. With flags 0x1 after
        // setDiscussionTopic, 0x1 & 0x5 = 0x1 and the title is set. With 0x4 from invalidateAll,
        // this block and the listener block both run.
        if ((dirtyFlags & 0x5L) == 0) {
            probeData()[34] = true;
            probeData()[38] = true;
        } else {
            // A null topic leaves the title null, and the text view is set with null.
            if (discussionTopic == null) {
                probeData()[35] = true;

            } else {
                probeData()[36] = true;
                // read discussionTopic.discussionTopicTitle
                discussionTopicDiscussionTopicTitle = discussionTopic.getDiscussionTopicTitle();
                probeData()[37] = true;
            }
            // batch finished
            probeData()[39] = true;

            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScheduleLine1Text, discussionTopicDiscussionTopicTitle);
            probeData()[40] = true;
        }
        // The callback objects are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) == 0) {
            probeData()[41] = true;
        } else {
            probeData()[42] = true;
            // api target 1
            this.itemScheduleSecondaryMenuImageview.setOnClickListener(mCallback170);
            probeData()[43] = true;
            this.mboundView0.setOnClickListener(mCallback169);
            probeData()[44] = true;
        }
        probeData()[45] = true;
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the wrapper constructed for the clicked view: 1 for the row root and 2
        // for the menu image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // discussionTopic
                com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
                // mPresenter
                com.mineza.core.controller.CourseDiscussionEditPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                // A null presenter makes the click a no-op; the topic is forwarded unchecked and
                // may be null.
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    probeData()[47] = true;
                    probeData()[50] = true;


                    mPresenter.handleClickTopic(discussionTopic);
                    probeData()[51] = true;
                } else {
                    probeData()[48] = true;
                    probeData()[49] = true;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // discussionTopic
                com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
                // mPresenter
                com.mineza.core.controller.CourseDiscussionEditPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    probeData()[52] = true;
                    probeData()[55] = true;


                    // Same path as the row click, but it forwards the topic to
                    // handleClickDeleteTopic.
                    mPresenter.handleClickDeleteTopic(discussionTopic);
                    probeData()[56] = true;
                } else {
                    probeData()[53] = true;
                    probeData()[54] = true;
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                probeData()[46] = true;
                break;
        }
        probeData()[57] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionTopic
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
    private static boolean[] probeData() {
        // Reads the static once into a local. The first call fetches a 59-slot probe array for
        // this class from the offline JaCoCo agent, and later calls reuse it.
        boolean[] __jacocoData = $jacocoData;
        if (__jacocoData == null) {
            __jacocoData = Offline.getProbes(6514684723540815899L,
                    "com/qualetec/mineza/databinding/ItemDiscussionTopicSimpleBindingImpl", 59);
            $jacocoData = __jacocoData;
        }
        return __jacocoData;
    }
}
