/*
 * Part of the backend stand-in (see BackendServer): the little geometry the segment lookups need,
 * on WKT polygons written "POLYGON((lon lat, lon lat, ...))".
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Geo {
    private static final Pattern POINT = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s+(-?\\d+(?:\\.\\d+)?)");

    /** The ring's points as {lat, lon}. */
    static List<double[]> points(String wkt) {
        List<double[]> out = new ArrayList<>();
        Matcher m = POINT.matcher(wkt);
        while (m.find()) out.add(new double[]{Double.parseDouble(m.group(2)), Double.parseDouble(m.group(1))});
        return out;
    }

    /** Whether the point lies inside the polygon (ray casting). */
    static boolean contains(String wkt, double lat, double lon) {
        List<double[]> ring = points(wkt);
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double[] a = ring.get(i), b = ring.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lon < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) inside = !inside;
        }
        return inside;
    }

    /** Metres from the point to the mean of the polygon's points (haversine). */
    static double distanceToCentre(String wkt, double lat, double lon) {
        double cLat = 0, cLon = 0;
        List<double[]> ring = points(wkt);
        for (double[] p : ring) {
            cLat += p[0] / ring.size();
            cLon += p[1] / ring.size();
        }
        double dLat = Math.toRadians(cLat - lat), dLon = Math.toRadians(cLon - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(cLat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
