/*
 * Robolectric checks of FilterSettings: the query map getParams builds for a region listing, the
 * NoLocationException a distance listing raises when no location is set, and a round trip through
 * an Android Parcel. Each test strings the update calls together, since each returns a
 * FilterSettings.
 */
package com.selvedor.part.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;
import com.selvedor.part.excption.NoLocationException;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterSettingsTest {

    @Test
    public void regionListingSendsTheRegionAndAOneBasedPage() throws Exception {
        FilterSettings settings = new FilterSettings()
                .updateListType(FilterSettings.LIST_TYPE_REGION)
                .updateRegion("Taipei")
                .updateSelectedCategory(new Category("7", "Cafe", null));

        Map<String, String> params = settings.getParams("barista", 0, 20);

        assertEquals("Taipei", params.get("region"));
        assertEquals("barista", params.get("query"));
        assertEquals("7", params.get("category_id"));
        // Page index 0 goes out as "1", so the server's pages count from one while the caller's
        // count from zero.
        assertEquals("1", params.get("page"));
        assertEquals("20", params.get("per_page"));
        // A region listing carries no coordinates.
        assertFalse(params.containsKey("lat"));
    }

    @Test(expected = NoLocationException.class)
    public void distanceListingWithoutALocationCannotBeBuilt() throws Exception {
        new FilterSettings().updateListType(FilterSettings.LIST_TYPE_DISTANCE).updateDistance(5).getParams(0, 20);
    }

    @Test
    public void parcelReadsBackWhatWasWritten() {
        FilterSettings settings = new FilterSettings()
                .updateListType(FilterSettings.LIST_TYPE_DISTANCE)
                .updateDistance(3)
                .updateSelectedCategory(new Category("7", "Cafe", null))
                .updateSelectedTerm(new TermViewModel("short", "Short term", "Short"))
                .updateLocationDesc("Main St.");
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // The read position must be rewound to the start, or createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);

        assertEquals(settings, FilterSettings.CREATOR.createFromParcel(parcel));
    }
}
