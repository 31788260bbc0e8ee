// Stand-in for AMap search SDK com.amap.api.services.route.BusRouteResult (not served by a
// registry): only named by RouteSearch.OnRouteSearchListener; the app plans walking routes only.
package com.amap.api.services.route;

public class BusRouteResult {
}
