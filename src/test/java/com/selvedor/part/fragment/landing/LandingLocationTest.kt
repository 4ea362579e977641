package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.waitForText
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cunoraz.tagview.TagView
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.app.PartApplication
import com.selvedor.part.service.LocationService
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * S3 setting my location from the system (LocationPresenter, LocationService) for the distance filter,
 * from the landing's filter,
 * and A13: the location and the first-run region reach this device's record on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LandingLocationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val bean get() = PartApplication.getBean()

    private fun device(): String {
        val id = bean.deviceManager.installationID
        return Regex("\\{[^{}]*\"device_id\":\"$id\"[^{}]*\\}").find(admin("GET", "/devices", null))?.value ?: ""
    }

    private fun chooseDistance(main: FragmentActivity) {
        // The button drops clicks until the landing hands its saved filter to the filter presenter.
        val region = main.findViewById<View>(R.id.regionButton).findViewById<TextView>(R.id.titleTextView)
        TestServer.waitUntil { region.text.toString() != main.getString(R.string.post_job_city) }
        main.findViewById<View>(R.id.regionButton).performClick()
        TestServer.waitUntil { main.supportFragmentManager.findFragmentByTag("RegionSelectionDialogFragment") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("RegionSelectionDialogFragment") as DialogFragment
        val tags = dialog.dialog!!.window!!.decorView.findViewById<TagView>(R.id.distanceTagGroupView)
        click(waitForText(tags, tags.tags[0].text))
    }

    @Test
    fun theSystemLocationListsByDistanceAndReachesTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 25.033; longitude = 121.565; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)

        val main = StartApp.launch() as FragmentActivity
        TestServer.waitUntil { bean.jobDaemon.isReadyToShow }
        TestServer.waitUntil { device().contains("\"region\":\"") }

        chooseDistance(main)
        click(waitForText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.filter_get_location_from_system)))
        // The ad-identifier lookups of the SDKs start services too, at times of their own.
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == LocationService::class.java.name }
        Robolectric.buildService(LocationService::class.java, service).create().startCommand(0, 1)

        TestServer.waitUntil { device().contains("\"lat\":\"25.033\"") && device().contains("\"lng\":\"121.565\"") }
    }
}
