/*
 * Formats a meter distance as whole kilometres, truncated: 1999 gives "1 km".
 */
package com.selvedor.part.fragment.filter;

import java.util.Locale;

public class DistanceViewModel {
    public static String displayStringForDistance(int distanceInMeters) {
        int distanceKm = distanceInMeters / 1000;
        return String.format(Locale.TAIWAN, "%s km", String.valueOf(distanceKm));
    }
}
