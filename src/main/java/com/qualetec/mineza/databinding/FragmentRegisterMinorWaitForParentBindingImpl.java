/*
 * Keeps a screen's username, password and instruction text views in step with five bound values,
 * and routes two clicks to a presenter. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and rewrites only the views whose inputs changed. Clicks on the OK button and the password
 * toggle go through listener objects tagged 2 and 1 into _internalCallbackOnClick, which forwards
 * them to whatever presenter is set when the click happens.
 */
package com.qualetec.mineza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetec.mineza.BR;
import com.qualetec.mineza.R;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Dirty bits: 0x1 password, 0x2 username, 0x4 passwordVisible, 0x8 presenter, 0x10 parentContact,
 * 0x20 full rebind. 0x40 and 0x80 are only ever set on the local copy inside executeBindings.
 */
public class FragmentRegisterMinorWaitForParentBindingImpl extends FragmentRegisterMinorWaitForParentBinding implements com.qualetec.mineza.generated.callback.OnClickListener.Listener {
    /**
     * Coverage probe array from the JaCoCo offline agent, filled lazily by $jacocoInit; each index
     * marks one reached branch or statement.
     */
    private static transient boolean[] $jacocoData;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 6 to 9 are views reached only by
     * id, while slots 0 to 5 are views the binding writes to or listens on.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[96] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[97] = true;
        sViewsWithIds.put(R.id.username_image_view, 6);
        $jacocoInit[98] = true;
        sViewsWithIds.put(R.id.username_label, 7);
        $jacocoInit[99] = true;
        sViewsWithIds.put(R.id.password_icon_image, 8);
        $jacocoInit[100] = true;
        sViewsWithIds.put(R.id.password_label, 9);
        $jacocoInit[101] = true;
    }

    /**
     * Root scroll view taken from slot 0; it is held only so its tag can be cleared.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Both listeners are created once and attached only on a full rebind (bit 0x20), so a later
     * presenter change needs no re-attach.
     */
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback158;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves a 10-slot bindings array from the inflated root, then hands it to the private
     * constructor.
     */
    public FragmentRegisterMinorWaitForParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The cast order here must match the slot numbers used in sViewsWithIds and in the layout, or
     * the wrong view lands in a field.
     */
    private FragmentRegisterMinorWaitForParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                );
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clearing the tags stops the binding markers on these views from being mistaken for tags
        // the app sets itself.
        this.instructionsText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        $jacocoInit[2] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[3] = true;
        this.okButton.setTag(null);
        $jacocoInit[4] = true;
        this.passwordText.setTag(null);
        $jacocoInit[5] = true;
        this.passwordToggle.setTag(null);
        $jacocoInit[6] = true;
        this.usernameText.setTag(null);
        $jacocoInit[7] = true;
        // Marks the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        $jacocoInit[8] = true;
        // listeners
        mCallback159 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 2);
        $jacocoInit[9] = true;
        mCallback158 = new com.qualetec.mineza.generated.callback.OnClickListener(this, 1);
        $jacocoInit[10] = true;
        // Runs last, so the first rebind sees every view and listener already assigned.
        invalidateAll();
        $jacocoInit[11] = true;
    }

    @Override
    public void invalidateAll() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[12] = true;
                // Assigns rather than ORs: 0x20 alone already matches every mask in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
        $jacocoInit[14] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // True while any bit, including the presenter bit 0x8 that updates no view, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                $jacocoInit[17] = true;
                return true;
            }
            $jacocoInit[16] = true;
        }
        $jacocoInit[19] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns false for an id that is not one of the five handled, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.password == variableId) {
            $jacocoInit[20] = true;
                setPassword((java.lang.String) variable);
            $jacocoInit[21] = true;
        }
        else if (BR.username == variableId) {
            $jacocoInit[22] = true;
                setUsername((java.lang.String) variable);
            $jacocoInit[23] = true;
        }
        else if (BR.passwordVisible == variableId) {
            $jacocoInit[24] = true;
                // The cast to Boolean is unboxed into a primitive parameter, so passing null here
                // throws NullPointerException.
                setPasswordVisible((java.lang.Boolean) variable);
            $jacocoInit[25] = true;
        }
        else if (BR.presenter == variableId) {
            $jacocoInit[26] = true;
                setPresenter((com.mineza.core.controller.RegisterMinorWaitForParentPresenter) variable);
            $jacocoInit[27] = true;
        }
        else if (BR.parentContact == variableId) {
            $jacocoInit[28] = true;
                setParentContact((java.lang.String) variable);
            $jacocoInit[29] = true;
        }
        else {
            variableSet = false;
            $jacocoInit[30] = true;
        }
        $jacocoInit[31] = true;
                return variableSet;
    }

    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        boolean[] $jacocoInit = $jacocoInit();
        // The field is written outside the lock; only the flag update is synchronized against
        // executeBindings taking the flags.
        this.mPassword = Password;
        synchronized(this) {
            $jacocoInit[32] = true;
                mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, as an Observable, see the change before the views are
        // rebound.
        notifyPropertyChanged(BR.password);
        $jacocoInit[34] = true;
        // Only schedules a pass; the views change when executeBindings runs, so several setter
        // calls in a row fold into one pass.
        super.requestRebind();
        $jacocoInit[35] = true;
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mUsername = Username;
        synchronized(this) {
            $jacocoInit[36] = true;
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.username);
        $jacocoInit[38] = true;
        super.requestRebind();
        $jacocoInit[39] = true;
    }
    @Override
    public void setPasswordVisible(boolean PasswordVisible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            $jacocoInit[40] = true;
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passwordVisible);
        $jacocoInit[42] = true;
        super.requestRebind();
        $jacocoInit[43] = true;
    }
    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.RegisterMinorWaitForParentPresenter Presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mPresenter = Presenter;
        synchronized(this) {
            $jacocoInit[44] = true;
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        $jacocoInit[46] = true;
        super.requestRebind();
        $jacocoInit[47] = true;
    }
    @Override
    public void setParentContact(@Nullable java.lang.String ParentContact) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mParentContact = ParentContact;
        synchronized(this) {
            $jacocoInit[48] = true;
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.parentContact);
        $jacocoInit[50] = true;
        super.requestRebind();
        $jacocoInit[51] = true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        $jacocoInit()[52] = true;
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean[] $jacocoInit = $jacocoInit();
        long dirtyFlags = 0;
        synchronized(this) {
            $jacocoInit[53] = true;
            // Snapshot and reset happen together under the lock, so a setter that runs after this
            // line sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = mPassword;
        java.lang.String passwordVisiblePasswordJavaLangString = null;
        java.lang.String username = mUsername;
        boolean passwordVisible = mPasswordVisible;
        com.mineza.core.controller.RegisterMinorWaitForParentPresenter presenter = mPresenter;
        java.lang.String instructionsTextAndroidStringWeSentAMessageToYourParentParentContact = null;
        java.lang.String parentContact = mParentContact;

        // Masks include 0x20 so a full rebind refreshes every view. For example, after only
        // setUsername the flags are 0x2: 0x2 & 0x22 is non-zero, while 0x25, 0x30 and 0x20 all
        // give zero, so only usernameText is written.
        if ((dirtyFlags & 0x22L) != 0) {
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[55] = true;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // The 0x80 and 0x40 bits go only into the local snapshot and are read only by the
                // coverage check at 0x80.
                if (passwordVisible) {
                    dirtyFlags |= 0x80L;
                    $jacocoInit[59] = true;
                }
                else {
                    dirtyFlags |= 0x40L;
                    $jacocoInit[60] = true;
                }
            } else {
                $jacocoInit[58] = true;
            }
        } else {
            $jacocoInit[57] = true;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            $jacocoInit[62] = true;
            // Formats the string resource with parentContact as its argument; a null contact is
            // still passed through to the formatter.
            instructionsTextAndroidStringWeSentAMessageToYourParentParentContact = this.instructionsText.getResources().getString(R.string.we_sent_a_message_to_your_parent, parentContact);
            $jacocoInit[63] = true;
        } else {
            $jacocoInit[61] = true;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[64] = true;
        }

        // Either the password or the bullet mask is chosen. Toggling passwordVisible sets 0x4,
        // which is inside 0x25, so the text switches without the password itself changing.
        if ((dirtyFlags & 0x25L) != 0) {
                    if (passwordVisible) {
                        $jacocoInit[67] = true;
                        passwordVisiblePasswordJavaLangString = password;
                    }
                    else {
                        passwordVisiblePasswordJavaLangString = "*****";
                        $jacocoInit[68] = true;
                    }
                    $jacocoInit[69] = true;
        } else {
            $jacocoInit[66] = true;
        }
            if ((dirtyFlags & 0x30L) != 0) {
        $jacocoInit[71] = true;
        TextViewBindingAdapter.setText(this.instructionsText, instructionsTextAndroidStringWeSentAMessageToYourParentParentContact);
        $jacocoInit[72] = true;
        } else {
        $jacocoInit[70] = true;
        }
            // Only a full rebind reaches this branch, which is why the listeners are set once
            // rather than on every pass.
            if ((dirtyFlags & 0x20L) != 0) {
        $jacocoInit[74] = true;
            this.okButton.setOnClickListener(mCallback159);
        $jacocoInit[75] = true;
            this.passwordToggle.setOnClickListener(mCallback158);
        $jacocoInit[76] = true;
        } else {
        $jacocoInit[73] = true;
        }
            // The presenter bit 0x8 appears in no mask, so changing only the presenter rewrites no
            // view.
            if ((dirtyFlags & 0x25L) != 0) {
        $jacocoInit[78] = true;
        TextViewBindingAdapter.setText(this.passwordText, passwordVisiblePasswordJavaLangString);
        $jacocoInit[79] = true;
        } else {
        $jacocoInit[77] = true;
        }
            if ((dirtyFlags & 0x22L) != 0) {
        $jacocoInit[81] = true;
        TextViewBindingAdapter.setText(this.usernameText, username);
        $jacocoInit[82] = true;
        } else {
        $jacocoInit[80] = true;
        }
        $jacocoInit[83] = true;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean[] $jacocoInit = $jacocoInit();
        switch(sourceId) {
            case 2: {
                com.mineza.core.controller.RegisterMinorWaitForParentPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != null;
                // The presenter is read into a local first, so a null presenter makes the click a
                // no-op rather than a crash.
                if (presenterJavaLangObjectNull) {
                    $jacocoInit[85] = true;
                    $jacocoInit[88] = true;
                    presenter.handleClickOk();
                    $jacocoInit[89] = true;
                }
                else {
                    $jacocoInit[86] = true;
                    $jacocoInit[87] = true;
                }
                break;
            }
            case 1: {
                com.mineza.core.controller.RegisterMinorWaitForParentPresenter presenter1 = mPresenter;
                boolean presenterJavaLangObjectNull1 = (presenter1) != null;
                if (presenterJavaLangObjectNull1) {
                    $jacocoInit[90] = true;
                    $jacocoInit[93] = true;
                    presenter1.handleClickTogglePasswordVisibility();
                    $jacocoInit[94] = true;
                }
                else {
                    $jacocoInit[91] = true;
                    $jacocoInit[92] = true;
                }
                break;
            }
            default:
                $jacocoInit[84] = true;
                break;
        }
        $jacocoInit[95] = true;
    }

    /**
     * Fetches the 102-slot probe array from the agent on first use and caches it in the static
     * field. There is no lock, so two threads may both fetch it, and each keeps the array it got
     * back.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FragmentRegisterMinorWaitForParentBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(2502346224456079819L, "com/qualetec/mineza/databinding/FragmentRegisterMinorWaitForParentBindingImpl", 102);
            FragmentRegisterMinorWaitForParentBindingImpl.$jacocoData = $jacocoData;
            return $jacocoData;
        }
        return $jacocoData;
    }
}
