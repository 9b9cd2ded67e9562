package com.mineza.core.controller

/**
 * The settings screen's presenter: each row's click asks the screen's host to open the screen
 * the row stands for.
 */
class SettingsPresenter(private val host: ScreenHost) {

    fun goToHolidayCalendarList() = host.go(HOLIDAY_CALENDAR_LIST)

    fun handleClickWorkspace() = host.go(WORKSPACE)

    fun handleClickLeavingReason() = host.go(LEAVING_REASON_LIST)

    fun handleClickLangList() = host.go(LANGUAGE_LIST)

    companion object {
        const val HOLIDAY_CALENDAR_LIST = "HolidayCalendarList"

        const val WORKSPACE = "Workspace"

        const val LEAVING_REASON_LIST = "LeavingReasonList"

        const val LANGUAGE_LIST = "LanguageList"
    }
}
