// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeResult (not served by a
// registry): only named by the listener; the app never runs a forward geocode.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
