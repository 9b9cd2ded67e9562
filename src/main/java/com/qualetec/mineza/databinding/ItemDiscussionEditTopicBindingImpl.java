/*
 * Binds one row of an editable discussion topic list. The topic's title and description go into
 * two text views. A click on the whole row asks the join listener to edit the topic, and a click
 * on the secondary menu image asks it to delete the topic. Setters store a variable, raise a bit
 * in mDirtyFlags and request a rebind; executeBindings later copies and clears those bits under
 * the object lock and updates only the views whose inputs changed. The click handlers read the
 * current listener and topic at click time, and every branch also marks a JaCoCo coverage probe
 * through probeData().
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetec.mineza.BR;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Implements the callback Listener so both click wrappers built in the constructor route back into
 * _internalCallbackOnClick with their own source id.
 */
public class ItemDiscussionEditTopicBindingImpl extends ItemDiscussionEditTopicBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {

    /**
     * Probe array shared by all instances; probeData() fills it on first use and then reuses it.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra view ids, mapBindings finds the views only through
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
        probeData()[64] = true;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback167;

    public ItemDiscussionEditTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: index 0 is the root ConstraintLayout, 1 and 2 are
        // the text views and 3 is the menu image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        probeData()[0] = true;
    }
    private ItemDiscussionEditTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        probeData()[1] = true;
        // Tags are cleared once mapBindings has used them to locate the views.
        this.itemScheduleLine1Text.setTag(null);
        probeData()[2] = true;
        this.itemScheduleLine2Text.setTag(null);
        probeData()[3] = true;
        this.itemScheduleSecondaryMenuImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        probeData()[4] = true;
        this.mboundView0.setTag(null);
        probeData()[5] = true;
        setRootTag(root);
        probeData()[6] = true;
        // listeners
        mCallback168 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        probeData()[7] = true;
        mCallback167 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        probeData()[8] = true;
        // Runs after the field initializer and replaces the all-ones start value with 0x8, so the
        // first executeBindings sets both texts and attaches both click listeners.
        invalidateAll();
        probeData()[9] = true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            probeData()[10] = true;
                // 0x8 is the full-refresh bit: it passes both the 0xa text mask and the 0x8
                // listener check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        probeData()[12] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            probeData()[13] = true;
            if (mDirtyFlags != 0) {
                probeData()[15] = true;
                return true;
            } else {
                probeData()[14] = true;
            }
        }
        probeData()[17] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.oneToManyJoinListener == variableId) {
            probeData()[18] = true;
            setOneToManyJoinListener((com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic>) variable);
            probeData()[19] = true;
        }
        else if (BR.discussionTopic == variableId) {
            probeData()[20] = true;
            setDiscussionTopic((com.mineza.lib.db.entities.DiscussionTopic) variable);
            probeData()[21] = true;
        }
        else if (BR.mPresenter == variableId) {
            probeData()[22] = true;
            setMPresenter((com.mineza.core.controller.CourseDiscussionEditPresenter) variable);
            probeData()[23] = true;
        }
        else {
            variableSet = false;
            probeData()[24] = true;
        }
        probeData()[25] = true;
            return variableSet;
    }

    @Override
    public void setOneToManyJoinListener(@Nullable com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> OneToManyJoinListener) {
        // Bit 0x1 leads to no view work in executeBindings, because 0x1 & 0xa = 0 and 0x1 & 0x8 =
        // 0. A new listener still takes effect on the next click, since the click handler reads
        // this field directly.
        this.mOneToManyJoinListener = OneToManyJoinListener;
        synchronized(this) {
            probeData()[26] = true;
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oneToManyJoinListener);
        probeData()[28] = true;
        super.requestRebind();
        probeData()[29] = true;
    }
    @Override
    public void setDiscussionTopic(@Nullable com.mineza.lib.db.entities.DiscussionTopic DiscussionTopic) {
        // Bit 0x2 falls inside the 0xa mask. With flags 0x2, 0x2 & 0xa = 0x2, so both texts are
        // rewritten, while 0x2 & 0x8 = 0, so the click listeners are left alone.
        this.mDiscussionTopic = DiscussionTopic;
        synchronized(this) {
            probeData()[30] = true;
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discussionTopic);
        probeData()[32] = true;
        super.requestRebind();
        probeData()[33] = true;
    }
    @Override
    public void setMPresenter(@Nullable com.mineza.core.controller.CourseDiscussionEditPresenter MPresenter) {
        // Only stored: no flag is raised, no rebind is requested, and no binding or click handler
        // in this layout reads the presenter.
        this.mMPresenter = MPresenter;
        probeData()[34] = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        probeData()[35] = true;
        // Nothing observable is registered, so field changes never invalidate this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            probeData()[36] = true;
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> oneToManyJoinListener = mOneToManyJoinListener;
        java.lang.String discussionTopicDiscussionTopicDesc = null;
        com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
        java.lang.String discussionTopicDiscussionTopicTitle = null;

        // 0xa is the topic bit 0x2 combined with the full-refresh bit 0x8; only these two need the
        // topic's strings.
        if ((dirtyFlags & 0xaL) == 0) {
            probeData()[38] = true;
        } else {
            // A null topic leaves both strings null, and the text views are then set with null.
            if (discussionTopic == null) {
                probeData()[39] = true;

            } else {
                probeData()[40] = true;
                // read discussionTopic.discussionTopicDesc
                discussionTopicDiscussionTopicDesc = discussionTopic.getDiscussionTopicDesc();
                probeData()[41] = true;
                // read discussionTopic.discussionTopicTitle
                discussionTopicDiscussionTopicTitle = discussionTopic.getDiscussionTopicTitle();
                probeData()[42] = true;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            probeData()[44] = true;
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScheduleLine1Text, discussionTopicDiscussionTopicTitle);
            probeData()[45] = true;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScheduleLine2Text, discussionTopicDiscussionTopicDesc);
            probeData()[46] = true;
        } else {
            probeData()[43] = true;
        }
        // The callback objects never change, so they are attached only on a full refresh (bit
        // 0x8), which the constructor's invalidateAll guarantees at least once.
        if ((dirtyFlags & 0x8L) != 0) {
            probeData()[48] = true;
            // api target 1

            this.itemScheduleSecondaryMenuImageview.setOnClickListener(mCallback168);
            probeData()[49] = true;
            this.mboundView0.setOnClickListener(mCallback167);
            probeData()[50] = true;
        } else {
            probeData()[47] = true;
        }
        probeData()[51] = true;
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the click wrappers with the id given in the constructor: 1 for the row root
        // and 2 for the menu image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;
                // oneToManyJoinListener
                com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> oneToManyJoinListener = mOneToManyJoinListener;
                // discussionTopic
                com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;


                // A null listener makes the click a no-op; the topic is passed on unchecked and
                // may be null.
                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    probeData()[58] = true;
                    probeData()[61] = true;


                    oneToManyJoinListener.onClickEdit(discussionTopic);
                    probeData()[62] = true;
                } else {
                    probeData()[59] = true;
                    probeData()[60] = true;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // oneToManyJoinListener != null
                boolean oneToManyJoinListenerJavaLangObjectNull = false;
                // oneToManyJoinListener
                com.mineza.core.util.OneToManyJoinEditListener<com.mineza.lib.db.entities.DiscussionTopic> oneToManyJoinListener = mOneToManyJoinListener;
                // discussionTopic
                com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;


                oneToManyJoinListenerJavaLangObjectNull = (oneToManyJoinListener) != (null);
                if (oneToManyJoinListenerJavaLangObjectNull) {
                    probeData()[53] = true;
                    probeData()[56] = true;


                    // Same path as the row click, but it forwards the topic to onClickDelete.
                    oneToManyJoinListener.onClickDelete(discussionTopic);
                    probeData()[57] = true;
                } else {
                    probeData()[54] = true;
                    probeData()[55] = true;
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                probeData()[52] = true;
                break;
        }
        probeData()[63] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneToManyJoinListener
        flag 1 (0x2L): discussionTopic
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
    private static boolean[] probeData() {
        // A single read of the static goes into a local. The first call asks the offline JaCoCo
        // agent for a 65-slot array for this class, and later calls return the cached array.
        boolean[] __jacocoData = $jacocoData;
        if (__jacocoData == null) {
            __jacocoData = Offline.getProbes(7293924104400565607L,
                    "com/qualetec/mineza/databinding/ItemDiscussionEditTopicBindingImpl", 65);
            $jacocoData = __jacocoData;
        }
        return __jacocoData;
    }
}
