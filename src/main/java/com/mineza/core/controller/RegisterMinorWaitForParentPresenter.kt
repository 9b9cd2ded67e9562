package com.mineza.core.controller

/**
 * The screen a minor sees after registering, while the parent is asked for consent: it shows the
 * new account's username and password, the password hidden until the user asks to see it.
 */
class RegisterMinorWaitForParentPresenter(private val view: View, private val host: ScreenHost) {

    /** The screen's view: whether the password shows. */
    interface View {
        var passwordVisible: Boolean
    }

    fun handleClickTogglePasswordVisibility() {
        view.passwordVisible = !view.passwordVisible
    }

    /** Done reading: the user goes on to log in. */
    fun handleClickOk() = host.go(LOGIN, emptyMap())

    companion object {
        const val LOGIN = "Login"
    }
}
