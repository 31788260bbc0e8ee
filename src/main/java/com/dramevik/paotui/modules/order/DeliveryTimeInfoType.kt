package com.dramevik.paotui.modules.order

import com.google.gson.reflect.TypeToken
import com.peltenor.baseutil.common.RequestBean
import com.dramevik.paotui.modules.order.entity.ArrivalTimeEntity

/**
 * 送达时间信息响应的解析类型
 */
class DeliveryTimeInfoType : TypeToken<RequestBean<ArrivalTimeEntity>>()
