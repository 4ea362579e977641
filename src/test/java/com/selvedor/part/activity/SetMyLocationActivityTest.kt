/*
 * Drives the location picker reached from the landing screen's region filter. With location
 * permissions granted and PlayServicesPresent set, the test picks the first distance tag, chooses
 * "from map", and builds the map screen from the intent the landing started. One test supplies a
 * device fix and a geocoder answer, confirms, and follows the place into the landing's view model,
 * the filter presenter, the region dialog and the saved preferences. The other test gives no fix
 * and checks the default camera and a refused confirm. The presenter and the geocoder are reached
 * through fields read by reflection.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.dialogFragment
import com.selvedor.part.Screens.googleMap
import com.selvedor.part.Screens.clickShown
import com.selvedor.part.Screens.find
import com.selvedor.part.Screens.regionLabel
import com.selvedor.part.Screens
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState
import com.cunoraz.tagview.TagView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.selvedor.part.PlayServicesPresent
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.fragment.landing.JobListFragment
import com.selvedor.part.fragment.landing.JobListFragmentTest.Companion.bean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.presenter.JobFilterPresenter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowGeocoder
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * Setting my location from the map, reached from the landing's region filter: a distance
 * without a location → "from map" → the map opens on the device's location, and the place read
 * at the camera's centre becomes the filter's location.
 */
@RunWith(RobolectricTestRunner::class)
class SetMyLocationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The region dialog is found on the main screen by its fragment tag.
     */
    private fun dialogView(main: FragmentActivity): View = dialogFragment(main, "RegionSelectionDialogFragment")

    private fun filterPresenter(main: FragmentActivity): JobFilterPresenter =
        (JobListFragment::class.java.getDeclaredField("filterPresenter\$delegate").apply { isAccessible = true }.get(Screens.landing(main)) as Lazy<*>).value as JobFilterPresenter

    /** The landing's filter: a distance without a location, then "from map"; the map screen it starts. */
    private fun mapFromFilter(): Pair<FragmentActivity, SetMyLocationActivity> {
        // The flag and the permission grant are set before launch, so the screens see them from
        // the start.
        PlayServicesPresent.present = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = StartApp.launch() as FragmentActivity
        TestServer.waitUntil { bean.jobDaemon.isReadyToShow }
        regionLabel(main)
        main.findViewById<View>(R.id.regionButton).performClick()
        val tags = dialogView(main).findViewById<TagView>(R.id.distanceTagGroupView)
        // With no location set yet, picking a distance brings up a second dialog that offers the
        // "from map" choice.
        clickShown(tags, tags.tags[0].text)
        clickShown(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.filter_get_location_from_map))
        // Robolectric records the started intent without running it, so the map screen is built by
        // hand from that intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SetMyLocationActivity::class.java.name, intent.component!!.className)
        return main to Robolectric.buildActivity(SetMyLocationActivity::class.java, intent).setup().get()
    }

    /** Robolectric's geocoder answers per instance: the one the screen made. */
    private fun geocoderOf(activity: SetMyLocationActivity): ShadowGeocoder =
        shadowOf(SetMyLocationActivity::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(activity) as Geocoder)

    private fun map(activity: SetMyLocationActivity): GoogleMap = googleMap(activity.findViewById(R.id.mapView))

    @Test
    fun theDevicesLocationOnTheMapBecomesTheFiltersLocation() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.0330; longitude = 121.5654; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val place = Address(Locale.TAIWAN).apply {
            latitude = 25.0330; longitude = 121.5654; adminArea = "臺北市"; locality = "信義區"; setAddressLine(0, "110台灣臺北市信義區市府路1號")
        }

        val (main, activity) = mapFromFilter()
        // The geocoder answer is set after the screen is built and before confirm reads the
        // address at the camera's centre.
        geocoderOf(activity).setFromLocation(listOf(place))
        val map = map(activity)
        // The map camera has moved onto the simulated fix.
        TestServer.waitUntil { map.cameraPosition.target == LatLng(25.0330, 121.5654) }

        activity.findViewById<View>(R.id.confirmButton).performClick()
        TestServer.waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.settings_location_change_succeed), ShadowToast.getTextOfLatestToast())
        // The landing hands its view model's new filter on to the filter presenter, which the region dialog reads.
        TestServer.waitUntil { filterPresenter(main).filterSettings?.locationDesc == "臺北市 信義區" }
        val filter = withState(Screens.landing(main).jobViewModel) { it.filterSettings!! }
        // A tolerance of 1e-9 compares the stored coordinates with the fix while allowing for
        // floating-point rounding.
        assertEquals(25.0330, filter.lat!!, 1e-9)
        assertEquals(121.5654, filter.lng!!, 1e-9)

        // The region dialog now shows the place, and a distance applies at once, from that location.
        main.findViewById<View>(R.id.regionButton).performClick()
        val tags = dialogView(main).findViewById<TagView>(R.id.distanceTagGroupView)
        assertTrue(find(dialogView(main)) { it is TextView && it.text.toString() == "臺北市 信義區" } != null)
        clickShown(tags, tags.tags[0].text)
        // Picking a distance now applies at once: the saved filter switches to the distance list
        // type and keeps the latitude of the chosen place.
        TestServer.waitUntil { bean.pref.getFilterSettings()?.listType == FilterSettings.LIST_TYPE_DISTANCE }
        assertEquals(25.0330, bean.pref.getFilterSettings()!!.lat!!, 1e-9)
    }

    @Test
    fun withoutAFixTheMapStaysOnTheDefaultAndAPlaceWithoutAddressIsNotConfirmed() {
        val activity = mapFromFilter().second
        val map = map(activity)
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_location_connection) }
        // With no fix, the connection-error toast shows and the camera stays on the default target
        // at zoom 7.
        TestServer.waitUntil { map.cameraPosition.target == LatLng(23.9741, 120.9799) && map.cameraPosition.zoom == 7f }

        activity.findViewById<View>(R.id.confirmButton).performClick()
        // No geocoder answer was set, so no address can be read; confirm only shows an error and
        // the screen stays open.
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_read_address_failed) }
        assertFalse(activity.isFinishing)
    }
}
