/*
 * Inflates the wait-for-parent layout and wires its presenter to a View whose passwordVisible
 * property reads and writes the binding's own variable. It then checks the shown texts, the
 * password toggle and the OK button, while the host records each screen it is asked for. Every
 * variable change shows in the views only after executePendingBindings, including the one the
 * toggle makes through the presenter.
 */
package com.qualetec.mineza.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.mineza.core.controller.RegisterMinorWaitForParentPresenter
import com.mineza.core.controller.ScreenHost
import com.qualetec.mineza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentRegisterMinorWaitForParentBindingTest {

    @Test
    fun givenWaitScreenBound_whenToggleAndOkClicked_thenPasswordShowsThenHidesAndHostOpensLogin() {
        val asked = mutableListOf<String>()
        val binding = DataBindingUtil.inflate<FragmentRegisterMinorWaitForParentBinding>(
            LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
            R.layout.fragment_register_minor_wait_for_parent, null, false)
        // Bridges the presenter to the binding: when the presenter toggles passwordVisible, it
        // sets the binding variable that the password text depends on.
        val view = object : RegisterMinorWaitForParentPresenter.View {
            override var passwordVisible: Boolean
                get() = binding.passwordVisible
                set(value) { binding.passwordVisible = value }
        }
        binding.presenter = RegisterMinorWaitForParentPresenter(view, ScreenHost { screen, _ -> asked += screen })
        binding.username = "kid1"
        binding.password = "secret"
        binding.parentContact = "parent@example.com"
        binding.executePendingBindings()

        assertEquals("kid1", binding.usernameText.text.toString())
        // A hidden password shows as five stars whatever its length; "secret" has six characters.
        assertEquals("*****", binding.passwordText.text.toString())
        assertEquals("We sent a message to your parent: parent@example.com", binding.instructionsText.text.toString())

        binding.passwordToggle.performClick()
        binding.executePendingBindings()
        assertEquals("secret", binding.passwordText.text.toString())
        binding.passwordToggle.performClick()
        binding.executePendingBindings()
        assertEquals("*****", binding.passwordText.text.toString())

        binding.okButton.performClick()
        // OK asks the host for the LOGIN screen exactly once, and for nothing else.
        assertEquals(listOf(RegisterMinorWaitForParentPresenter.LOGIN), asked)
    }
}
