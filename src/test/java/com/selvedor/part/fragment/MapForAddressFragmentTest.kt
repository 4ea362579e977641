/*
 * Drives the post-job form's map picker. The employer's main screen opens the form, and the form's
 * address row opens MapForAddressFragment. mapFromForm grants location permission, marks Play
 * services present and registers fragment callbacks. Once the map fragment's view exists, these
 * callbacks make the geocoder it holds answer with the given addresses. One test supplies a
 * location fix and a matching address, and expects the camera, the label and finally the form row
 * to show that address. The other supplies neither, and expects a default camera, an error toast
 * on confirm, the map kept open and an empty row.
 */
package com.selvedor.part.fragment

import com.selvedor.part.Screens.googleMap
import com.selvedor.part.Screens.findShown
import com.selvedor.part.Screens.latestDialogOrNull
import com.selvedor.part.Screens.started
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.selvedor.part.PlayServicesPresent
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.activity.PostJobActivity
import com.selvedor.part.fragment.landing.PostedJobRowActionsTest.Companion.employer
import com.selvedor.part.presenter.view.PostJobAddressRowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The address from the map: the post-job form's map button opens the map on the device's
 * location; the address read at the camera's centre, once confirmed, fills the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class MapForAddressFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Finds the first shown PostJobAddressRowView in the form's window. The `!!` fails the test if
     * no such row is shown.
     */
    private fun addressRow(form: PostJobActivity) = findShown(form.window.decorView, PostJobAddressRowView::class.java) { true }!!

    /** The empty form of the employer main screen's button; its map button's screen once the map is in. */
    private fun mapFromForm(addresses: List<Address> = emptyList()): Pair<PostJobActivity, MapForAddressFragment> {
        // Set before anything is launched, so the screens read it from their start.
        PlayServicesPresent.present = true
        // Both location permissions are granted up front, so no permission prompt stands between
        // the map and the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        employer()
        val main = StartApp.launch() as FragmentActivity
        main.findViewById<View>(R.id.postJobFAB).performClick()
        val form = started(main, PostJobActivity::class.java)
        // Any dialog the form opens at its start must close before the map button is tapped.
        TestServer.waitUntil { latestDialogOrNull()?.isShowing == false }

        // Robolectric's geocoder answers per instance: the one the screen makes with its view.
        form.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is MapForAddressFragment) {
                    // The private geocoder field is read by reflection and its shadow is given the
                    // list. An empty list means every lookup finds no address.
                    shadowOf(MapForAddressFragment::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(f) as Geocoder)
                        .setFromLocation(addresses)
                }
            }
        }, false)
        addressRow(form).findViewById<View>(R.id.showMapButton).performClick()
        // The fragment is looked up by its tag and counted as open only once resumed.
        TestServer.waitUntil { form.supportFragmentManager.findFragmentByTag("MapForAddressFragment")?.isResumed == true }
        return form to form.supportFragmentManager.findFragmentByTag("MapForAddressFragment") as MapForAddressFragment
    }

    private fun map(fragment: MapForAddressFragment): GoogleMap = googleMap(fragment.requireView().findViewById(R.id.mapView))

    @Test
    fun theAddressAtTheDevicesLocationFillsTheForm() {
        // A network-provider fix stamped with the current time at the same point as the address
        // below.
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 25.0478; longitude = 121.5170; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val address = Address(Locale.TAIWAN).apply {
            latitude = 25.0478; longitude = 121.5170; adminArea = "臺北市"; locality = "中正區"; setAddressLine(0, "100臺北市中正區北平西路3號")
        }

        val (form, fragment) = mapFromForm(listOf(address))
        val map = map(fragment)
        val shown = fragment.requireView().findViewById<TextView>(R.id.addressTextView)
        // The camera must centre exactly on the fix, and the label must show the address's first
        // line.
        TestServer.waitUntil { map.cameraPosition.target == LatLng(25.0478, 121.5170) && shown.text.toString() == "100臺北市中正區北平西路3號" }

        fragment.requireView().findViewById<View>(R.id.confirmLocationButton).performClick()
        // Confirming pops the map fragment. Only then is the form row checked for the same line.
        TestServer.waitUntil { form.supportFragmentManager.findFragmentByTag("MapForAddressFragment") == null }
        TestServer.waitUntil { addressRow(form).findViewById<TextView>(R.id.editText).text.toString() == "100臺北市中正區北平西路3號" }
    }

    @Test
    fun withoutAFixOrAnAddressTheFormKeepsNoAddress() {
        val (form, fragment) = mapFromForm()
        val map = map(fragment)
        // With no fix, the camera is expected to rest on a fixed default target at zoom 7.
        TestServer.waitUntil { map.cameraPosition.target == LatLng(23.9741, 120.9799) && map.cameraPosition.zoom == 7f }
        assertEquals("", fragment.requireView().findViewById<TextView>(R.id.addressTextView).text.toString())

        fragment.requireView().findViewById<View>(R.id.confirmLocationButton).performClick()
        // Confirming with no address shows the read-failed toast. The fragment stays, and the row
        // keeps no text.
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == form.getString(R.string.error_read_address_failed) }
        assertNotNull(form.supportFragmentManager.findFragmentByTag("MapForAddressFragment"))
        assertEquals("", addressRow(form).findViewById<TextView>(R.id.editText).text.toString())
    }
}
