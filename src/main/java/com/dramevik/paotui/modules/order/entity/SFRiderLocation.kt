/*
 * Carries one deprecated rider position report: latitude and longitude are required non-null
 * doubles, while order ids, rider details and upload time may be null.
 */
package com.dramevik.paotui.modules.order.entity

@Deprecated(message = "顺丰相关-废弃")
data class SFRiderLocation(
    var order_id: String? = null, //订单id
    var out_order_id: String? = null, //客户自定义订单号
    var rider_lat: Double, //骑手位置纬度
    var rider_lng: Double, //骑手位置经度
    var rider_name: String? = null, //骑手姓名
    var rider_phone: String? = null, //骑手电话
    var upload_time: String? = null //上传时间
)
