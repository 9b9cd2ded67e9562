package com.qualetec.mineza.launcher

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mineza.core.controller.SettingsPresenter
import com.mineza.port.android.generated.MessageIDMap
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @Test
    fun givenAppStarted_whenEachSettingsRowClicked_thenPresenterAsksHostForItsScreen() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val screen = activity.settingsBinding
        val rows = listOf(screen.activitySettings2HolidayCalendarCl, screen.activitySettings2WorkspaceCl,
            screen.activitySettings2LeavingReasonCl, screen.activitySettings2LangListCl)
        assertTrue(screen.root.isAttachedToWindow)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { it.visibility })
        assertEquals(activity.getString(MessageIDMap.ID_MAP[2383]!!), screen.activitySettings2LeavingReasonTitle.text.toString())

        rows.forEach { it.performClick() }

        assertEquals(listOf(SettingsPresenter.HOLIDAY_CALENDAR_LIST, SettingsPresenter.WORKSPACE,
                SettingsPresenter.LEAVING_REASON_LIST, SettingsPresenter.LANGUAGE_LIST).map { "Screen asked for: $it" },
            ShadowLog.getLogsForTag(LauncherActivity.TAG).map { it.msg }.filter { it.startsWith("Screen asked for") })
    }

    @Test
    fun givenRowFlagOff_whenSettingsScreenBound_thenThatRowIsGoneAndItsClickReachesNothing() {
        val asked = mutableListOf<String>()
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(
            LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.fragment_settings, null, false)
        binding.presenter = SettingsPresenter { asked += it }
        binding.holidayCalendarVisible = true
        binding.workspaceSettingsVisible = true
        binding.reasonLeavingVisible = true
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.activitySettings2LangListCl.visibility)
        assertEquals(View.VISIBLE, binding.activitySettings2WorkspaceCl.visibility)

        binding.presenter = null
        binding.activitySettings2WorkspaceCl.performClick()
        assertEquals(emptyList<String>(), asked)
    }
}
