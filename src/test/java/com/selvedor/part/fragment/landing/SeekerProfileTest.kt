package com.selvedor.part.fragment.landing

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.roughike.bottombar.BottomBar
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.Seeker
import com.selvedor.part.activity.Seeker.bean
import com.selvedor.part.event.AccountUpdatedEvent
import com.selvedor.part.presenter.view.SettingsSwitchRowViewModel_
import com.selvedor.part.util.updater.UpdaterLibrary
import com.selvedor.part.util.updater.objects.VersionAndOS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The seeker settings rows of tab 4, and the update check behind its version row.
 */
@RunWith(RobolectricTestRunner::class)
class SeekerProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * The settings tab of a seeker whose new-job switch is saved on, with the switch shown, once
     * the start's account refresh has reached the page: a refresh sets the switch from the saved
     * value again, so one that answered during a toggle would undo it.
     */
    private fun settingsTab(): Pair<SeekerProfileFragment, CompoundButton> {
        Seeker.signUp()
        bean.pref.enableNewArticlePush.set(true)
        val refreshed = bean.getSubject(AccountUpdatedEvent::class.java).test()
        val main = StartApp.launch() as androidx.fragment.app.FragmentActivity
        main.findViewById<BottomBar>(R.id.bottomBar).selectTabAtPosition(4)
        waitUntil { main.supportFragmentManager.fragments.any { it is SeekerProfileFragment && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.first { it is SeekerProfileFragment } as SeekerProfileFragment
        waitUntil { refreshed.valueCount() > 0 && withState(fragment.viewModel) { it.account } === bean.accountManager.account }
        val switch = findSwitch(fragment.requireView().findViewById(R.id.recyclerView))
        waitUntil { switch.isChecked }
        return fragment to switch
    }

    @Test
    fun theNewJobSwitchTurnsThePushOffOnTheServer() {
        val switch = settingsTab().second
        switch.performClick()
        waitUntil { !bean.pref.enableNewArticlePush.get() }
        assertFalse(switch.isChecked)
    }

    @Test
    fun theNewJobSwitchStaysOffWhenItsRowIsBoundAgain() {
        val (fragment, switch) = settingsTab()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        switch.performClick()
        // The answer reaches the list through a model build of its own: wait for the built switch to match it.
        val adapter = list.adapter as EpoxyControllerAdapter
        waitUntil {
            withState(fragment.viewModel) {
                it.enableNewJobsPushRequest is Success &&
                        adapter.copyOfModels.filterIsInstance<SettingsSwitchRowViewModel_>().first().checked() == it.enableNewJobsPush
            }
        }
        // A full bind, as when the row scrolls away and back, shows the state's value.
        list.adapter = list.adapter
        assertFalse(findSwitch(list).isChecked)
    }

    @Test
    fun theStorePagesVersionParsingRule() {
        // The check itself, through the replacement's store page: SeekerSettingsRowsTest.
        val page = "<div itemprop=\"softwareVersion\"> 9.1.0 </div><div itemprop=\"operatingSystems\"> Android 5.0 and up </div>"
        assertEquals("5.0", UpdaterLibrary.getOperatingSystems(true, page))
        val installed = VersionAndOS.createObject("9.0.0", "14", 34)
        assertTrue(UpdaterLibrary.isUpdateAvailable(installed, VersionAndOS.createObject("9.1.0", "5.0", 34)))
        assertFalse(UpdaterLibrary.isUpdateAvailable(installed, VersionAndOS.createObject("9.1.0", "15.0", 34)))
    }

    private fun findSwitch(list: RecyclerView): CompoundButton {
        // The switch row sits low in the list: scroll until it is bound.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            waitUntil { true }
            find(list)?.let { return it }
        }
        throw AssertionError("no switch")
    }

    private fun find(v: android.view.View): CompoundButton? {
        if (v is CompoundButton && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
