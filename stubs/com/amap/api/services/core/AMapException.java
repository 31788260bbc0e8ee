// Stand-in for AMap search SDK com.amap.api.services.core.AMapException (not served by a registry):
// the result codes the search stand-ins report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Route: start and end are too far apart (walking: over 100 km). */
    public static final int CODE_AMAP_OVER_DIRECTION_RANGE = 3003;
}
