/*
 * Requests a walking route between two points from the AMap route search service, then draws it on
 * the map and reports its distance and duration. planning places start and end markers and sends
 * an asynchronous query. onWalkRouteSearched receives the answer later, clears the map, draws the
 * first path with WalkRouteOverlay and passes a RoutePlanResult, or null on failure, to the single
 * registered listener. aMap may be null, in which case nothing is drawn but results are still
 * reported.
 */
package com.dramevik.paotui.modules.order

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.peltenor.baseutil.common.showToast
import com.dramevik.paotui.R
import com.dramevik.paotui.modules.order.entity.RoutePlanResult
import com.dramevik.paotui.utils.AMapUtil
import com.dramevik.paotui.utils.overlay.WalkRouteOverlay

class PathPlanning(val context: Context, val aMap: AMap?) : RouteSearch.OnRouteSearchListener {
    //路线规划结果
    private var routPlanResultListener: ((RoutePlanResult?) -> Unit)? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setRoutPlanResultListener(listener: (RoutePlanResult?) -> Unit) { routPlanResultListener = listener }

    private var mRouteSearch: RouteSearch = RouteSearch(context)

    init {
        // Without this registration the search results would never reach onWalkRouteSearched.
        mRouteSearch.setRouteSearchListener(this)
    }

    fun planning(startPoint: LatLonPoint, endPoint: LatLonPoint) {
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)

        val query = RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WALK_DEFAULT)

        // The query returns at once; the markers below are added before any result exists.
        mRouteSearch.calculateWalkRouteAsyn(query)
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_send))
        )
        aMap?.addMarker(
            MarkerOptions().position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_receipt))
        )
    }

    /**
     * 步行规划路线回调
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        // clear removes everything on the map, including the two markers planning added, before
        // the route is drawn.
        aMap?.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths != null) {
                if (result.paths.size > 0) {
                    // Only the first path is used; if it is null the method returns without
                    // notifying the listener.
                    val walkPath = result.paths[0] ?: return
                    val planResult = RoutePlanResult(walkPath.distance, walkPath.duration)
                    onPathPlanFinish(planResult)

                    aMap?.let{
                        val walkRouteOverlay = WalkRouteOverlay(
                            context,
                            it,
                            walkPath,
                            result.startPos,
                            result.targetPos
                        )
                        walkRouteOverlay.removeFromMap ()
                        walkRouteOverlay.addToMap()
                        walkRouteOverlay.zoomToSpan()
                    }
                } else {
                    // An empty path list and a null one are both reported as null with the same
                    // toast.
                    onPathPlanFinish(null)
                    showToast("对不起，没有搜索到相关数据！")
                }


            } else {
                onPathPlanFinish(null)
                showToast("对不起，没有搜索到相关数据！")
            }
        } else {
            onPathPlanFinish(null)
            // A route beyond the allowed range gets its own message, saying it exceeds the
            // delivery distance, and skips the generic one showing the code.
            if (errorCode == AMapException.CODE_AMAP_OVER_DIRECTION_RANGE) {
                showToast("超出配送距离")
                return
            }
            showToast("$errorCode:路线规划失败")

        }
    }

    fun onPathPlanFinish(routePlanResult: RoutePlanResult?) {
        routPlanResultListener?.invoke(routePlanResult)
    }

    /**
     * Only walk queries are sent, so the other route callbacks required by the interface stay
     * empty.
     */
    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
    }
}
