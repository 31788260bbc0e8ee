// Stand-in for the AMap search server's data (not served by a registry): one row of
// ../places.csv, loaded from the class path, with the distance and matching rules the search
// and location stand-ins share. Not an AMap class.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Place {
    public final String name, address, province, city, cityCode, adCode, district, townCode, township, type, tel;
    public final LatLonPoint point;
    private static List<Place> all;

    private Place(String[] f) {
        name = f[0]; address = f[1]; province = f[2]; city = f[3]; cityCode = f[4]; adCode = f[5];
        district = f[6]; townCode = f[7]; township = f[8];
        point = new LatLonPoint(Double.parseDouble(f[9]), Double.parseDouble(f[10]));
        type = f[11]; tel = f[12];
    }

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Place.class.getResourceAsStream("/com/amap/api/services/places.csv"), StandardCharsets.UTF_8))) {
                in.readLine();
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty()) list.add(new Place(line.split(",", -1)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("places.csv not on the class path", e);
            }
            all = list;
        }
        return all;
    }

    /** Haversine distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    public static Place nearest(LatLonPoint p) {
        Place best = null;
        for (Place place : all()) {
            if (best == null || distance(p, place.point) < distance(p, best.point)) best = place;
        }
        return best;
    }

    /** City filter as AMap takes it: empty, a city or district name, a city code or an adcode. */
    public boolean inCity(String c) {
        return c == null || c.isEmpty() || city.startsWith(c) || district.startsWith(c)
                || c.equals(cityCode) || c.equals(adCode);
    }

    /** Keyword match on name, address, district, city or type; a longer query may hold the name or address. */
    public boolean matches(String kw) {
        return kw == null || kw.isEmpty() || name.contains(kw) || address.contains(kw) || district.contains(kw)
                || city.contains(kw) || type.contains(kw) || kw.contains(name) || kw.contains(address);
    }

    public PoiItem toPoiItem(int distance) {
        return new PoiItem(name, address, point, city, cityCode, adCode, tel, distance);
    }
}
