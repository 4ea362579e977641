package com.selvedor.part

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cunoraz.tagview.TagView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.selvedor.part.fragment.landing.JobListFragment
import com.selvedor.part.presenter.view.PostedJobItemView
import com.selvedor.part.service.LocationService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The view helpers the tests share: finding views in a view tree, clicking them as a finger would,
 * the latest dialog, the root view of an activity and the activity another one started.
 */
object Screens {
    /** The first view of the tree (the root first, then depth first) that passes the test, shown or not. */
    @JvmStatic
    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The first view of the type that passes the test, shown or not. */
    @JvmStatic
    fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** The first view of the type that is shown on screen (it and all its parents visible) and passes the test. */
    @JvmStatic
    fun <T : View> findShown(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && view.isShown && test(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findShown(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * The first text view of the type (any text view by default) showing exactly this text, or with partial one that holds it.
     * With visibleOnly a view that is not VISIBLE is passed over with all it holds.
     */
    @JvmStatic
    @JvmOverloads
    fun findText(view: View, text: String, partial: Boolean = false, visibleOnly: Boolean = false, type: Class<out TextView> = TextView::class.java): TextView? {
        if (visibleOnly && view.visibility != View.VISIBLE) return null
        if (type.isInstance(view) && (text.contentEquals((view as TextView).text) || partial && view.text.contains(text))) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text, partial, visibleOnly, type)?.let { return it }
        return null
    }

    /** The first VISIBLE view of the type (any text view by default) with this text, inside VISIBLE parents only. */
    @JvmStatic
    @JvmOverloads
    fun findVisibleText(view: View, text: String, type: Class<out TextView> = TextView::class.java): TextView? =
        findText(view, text, visibleOnly = true, type = type)

    /** Whether a shown text view has exactly this text. */
    @JvmStatic
    fun shows(root: View, text: String): Boolean = findShown(root, TextView::class.java) { it.text.toString() == text } != null

    /** The view, or the nearest of its parents that has a click listener (the root if none has). */
    @JvmStatic
    fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return v
    }

    /** Clicks the view, or the nearest of its parents that takes clicks, and runs the looper. */
    @JvmStatic
    fun click(view: View) {
        clickable(view).performClick()
        TestServer.waitUntil { true }
    }

    /** Clicks the nearest view around the text that is clickable (isClickable), as a finger on it would. */
    @JvmStatic
    fun tapText(root: View, text: String) {
        var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        TestServer.waitUntil { true }
    }

    /** The text view with exactly this text, after running the looper until there is one (lists are not scrolled). */
    @JvmStatic
    fun waitForText(root: View, text: String): TextView {
        var view: TextView? = null
        TestServer.waitUntil { view = findText(root, text); view != null }
        return view!!
    }

    /** The view showing the text, after running the looper until it shows; every list on screen is scrolled through to its end. */
    @JvmStatic
    fun shown(root: View, text: String): TextView {
        var found: TextView? = null
        TestServer.waitUntil {
            found = find(root, TextView::class.java) { text.contentEquals(it.text) }
            if (found == null) find(root, RecyclerView::class.java) { it.adapter != null && it.adapter!!.itemCount > 0 }
                    ?.let { it.scrollToPosition(it.adapter!!.itemCount - 1); it.measure(it.width or View.MeasureSpec.EXACTLY, it.height or View.MeasureSpec.EXACTLY); it.layout(it.left, it.top, it.right, it.bottom) }
            found != null
        }
        return found!!
    }

    /** Clicks the nearest clickable ancestor of the view showing the text (see [shown]). */
    @JvmStatic
    fun clickShown(root: View, text: String) = click(shown(root, text))

    /** The employer main screen once the row of the job is shown. */
    @JvmStatic
    fun mainWithRow(title: String): Pair<FragmentActivity, PostedJobItemView> {
        val main = StartApp.launch() as FragmentActivity
        var row: PostedJobItemView? = null
        TestServer.waitUntil {
            row = findShown(main.window.decorView, PostedJobItemView::class.java) { shows(it, title) }
            row != null
        }
        return Pair(main, row!!)
    }

    /** The window's root view of the dialog fragment with the tag, after running the looper until there is one. */
    @JvmStatic
    fun dialogFragment(activity: FragmentActivity, tag: String): View {
        TestServer.waitUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /** The latest dialog, which must be a MaterialDialog. */
    @JvmStatic
    fun latestDialog(): MaterialDialog = ShadowDialog.getLatestDialog() as MaterialDialog

    /** The latest dialog as a MaterialDialog, or null while no dialog was shown yet. */
    @JvmStatic
    fun latestDialogOrNull(): MaterialDialog? = ShadowDialog.getLatestDialog() as MaterialDialog?

    /** The root view of the activity's window. */
    @JvmStatic
    fun root(activity: Activity): View = activity.window.decorView

    /** The map of the map view, after running the looper until the view hands it over. */
    @JvmStatic
    fun googleMap(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        TestServer.waitUntil { map != null }
        return map!!
    }

    /** Builds the activity that the given one started last, which must be of the type. */
    @JvmStatic
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The activities a test built and set up, to be paused, stopped and destroyed after it. */
    class Opened {
        private val controllers = mutableListOf<ActivityController<*>>()

        fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

        fun destroyAll() = controllers.forEach { it.pause().stop().destroy() }
    }

    /** Grants the location permissions and gives the system a last fix at 25.033, 121.565. */
    @JvmStatic
    fun systemFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 25.033; longitude = 121.565; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
    }

    /** The landing's job list, found in the screen's fragments and theirs. */
    @JvmStatic
    fun landing(screen: FragmentActivity): JobListFragment {
        fun search(fragments: List<Fragment>): JobListFragment? =
            fragments.firstNotNullOfOrNull { it as? JobListFragment ?: search(it.childFragmentManager.fragments) }
        return search(screen.supportFragmentManager.fragments)!!
    }

    /** The screen's filter label of the region, once the screen has handed its saved filter to the filter presenter. */
    @JvmStatic
    fun regionLabel(screen: FragmentActivity): TextView {
        // The button drops clicks until then.
        val region = screen.findViewById<View>(R.id.regionButton).findViewById<TextView>(R.id.titleTextView)
        TestServer.waitUntil { region.text.toString() != screen.getString(R.string.post_job_city) }
        return region
    }

    /** In the screen's job filter, chooses the first distance (1 km) with the location from the system. */
    @JvmStatic
    fun firstDistanceWithSystemLocation(screen: FragmentActivity) {
        regionLabel(screen)
        screen.findViewById<View>(R.id.regionButton).performClick()
        val tags = dialogFragment(screen, "RegionSelectionDialogFragment").findViewById<TagView>(R.id.distanceTagGroupView)
        click(waitForText(tags, tags.tags[0].text))
        click(waitForText(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.filter_get_location_from_system)))
    }

    /** Denies the location permissions the screen asked for last, as the user would in the system's prompt. */
    @JvmStatic
    fun denyLocation(screen: FragmentActivity) {
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /**
     * In the screen's job filter, chooses the first distance (1 km) with the location from the
     * system, and runs the location service that this choice starts.
     */
    @JvmStatic
    fun firstDistanceFromSystem(screen: FragmentActivity) {
        firstDistanceWithSystemLocation(screen)
        // The ad-identifier lookups of the SDKs start services too, at times of their own.
        val app = RuntimeEnvironment.getApplication()
        var service: Intent? = null
        TestServer.waitUntil { service = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name }; service != null }
        Robolectric.buildService(LocationService::class.java, service).create().startCommand(0, 1)
    }
}
