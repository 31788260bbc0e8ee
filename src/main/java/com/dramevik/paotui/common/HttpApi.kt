/*
 * Central table of the server endpoints the app calls, built by appending web-service method paths
 * to a few host roots. Most entries hang off BASE_URL, the update entries use UPDATE_URL, and the
 * rider-location and arrival-time entries sit on a second host. Every entry is a compile-time
 * constant except IP_RIDER and ORDER_ARRIVAL_TIME. HttpInterceptor matches request URLs against
 * NEAR_RIDER and NEAR_RIDER_DEBUG as exact strings, so spelling and letter case here decide
 * whether a request gets credentials appended.
 */
package com.dramevik.paotui.common

object HttpApi {

    /**
     * Root for almost every endpoint below. It differs from UPDATE_URL only in the letter case of
     * its path segment, and each entry splices its root in verbatim.
     */
    private const val BASE_URL = "https://203.0.113.10/sfrun"//服务器
    private const val UPDATE_URL = "https://203.0.113.10/SFRun"//服务器
    /**
     * The package and version-file locations are derived from UPDATE_URL at compile time.
     */
    const val APP_URL = "$UPDATE_URL/app/paotui.apk"
    const val APP_VERSION = "$UPDATE_URL/app/appVersion.txt"
    const val IP = "https://203.0.113.10"
    /**
     * Declared var, unlike its neighbours, so it can be reassigned at runtime. ORDER_ARRIVAL_TIME
     * copies its value once, when HttpApi is first initialised, so a later reassignment does not
     * reach that URL.
     */
    var IP_RIDER = "https://203.0.113.20:803"
    /**
     * From here on, string templates over const values fix each URL at compile time and inline it
     * into callers. Changing a root therefore means rebuilding every module that reads these
     * constants.
     */
    const val GET_CHECK_CODE = "$BASE_URL/ZDLoginInfoWS.asmx/CheckCode"//获取验证码
    const val LOGIN_BY_CODE = "$BASE_URL/ZDLoginInfoWS.asmx/LoginQueryYZAll"//验证码登录
    const val LOGIN = "$BASE_URL/ZDLoginInfoWS.asmx/LoginQueryAll"//密码登录
    const val REGISTER = "$BASE_URL/ZDLoginInfoWS.asmx/Register"//注册
    const val CHANGE_PWD = "$BASE_URL/ZDLoginInfoWS.asmx/ChangePwd"//修改密码
    const val OLD_TEL_CHANGECHECK = "$BASE_URL/ZDLoginInfoWS.asmx/OldTelChangeCheck"//修改手机号-验证旧手机号
    const val NEW_TEL_CHANGECHECK = "$BASE_URL/ZDLoginInfoWS.asmx/NewTelChangeCheck"//修改手机号-提交新手机号
    const val RE_CHANGE_CHECK = "$BASE_URL/ZDLoginInfoWS.asmx/ReChangeCheck"//修改手机号-提交新手机号
    const val JG_PUSH_PERSON_ID = "$BASE_URL/ZDLoginInfoWS.asmx/JGPushPersonID"//极光账号
    const val CITY_INFO_QUERY = "$BASE_URL/zdcityinfows.asmx/CityInfoQuery"//查询城市与状态
    const val CITY_INFO_TIME_QUERY = "$BASE_URL/zdcityinfows.asmx/CityInfoTimeQuery"
    const val PERSON_QUERY = "$BASE_URL/ZDPersonInfoWS.asmx/PersonQuery"//查询骑士信息
    const val OFF_PERSON = "$BASE_URL/ZDPersonInfoWS.asmx/OffPerson" //退出登录
    const val PERSON_UPDATE = "$BASE_URL/ZDPersonInfoWS.asmx/UpdatePerson"//保存骑士信息
    const val PERSON_SALES_QUERY = "$BASE_URL/ZDPersonInfoWS.asmx/PersonSalesQuery"//骑士我的推荐
    const val GOODS_DETAIL = "$BASE_URL/ZDPersonInfoWS.asmx/GoodsDetail"//我的物品详情
    const val GOODS_LIST = "$BASE_URL/ZDPersonInfoWS.asmx/GoodsQuery"//我的物品列表
    const val GOODS_ADD = "$BASE_URL/ZDPersonInfoWS.asmx/AddGoods"//新增物品来源
    const val GOODS_UPDATE = "$BASE_URL/ZDPersonInfoWS.asmx/UpdateGoods"//修改物品来源
    const val GOODS_DELTE = "$BASE_URL/ZDPersonInfoWS.asmx/GoodsDel"//删除物品来源
    const val ADDRESS_SHOW = "$BASE_URL/ZDPublicWS.asmx/AddressShow"//查询添加地址所示的第一行地址
    const val ADDRESS_LIST = "$BASE_URL/ZDPersonInfoWS.asmx/AddressQuery"//查询常用地址列表
    const val ADDRESS_LIST_QUERY_KEY = "$BASE_URL/ZDPersonInfoWS.asmx/AddressQueryKey"//高德搜索
    const val ADDRESS_DETAIL = "$BASE_URL/ZDPersonInfoWS.asmx/AddressDetail"//常用地址详情
    const val ADDRESS_ADD = "$BASE_URL/ZDPersonInfoWS.asmx/AddAddress202309"//添加地址
    const val ADDRESS_UPDATE = "$BASE_URL/ZDPersonInfoWS.asmx/UpdateAddress202309"//修改地址
    const val ADDRESS_DELETE = "$BASE_URL/ZDPersonInfoWS.asmx/AddressDel"//删除地址
    const val ADDRESS_QUERY_MR = "$BASE_URL/ZDPersonInfoWS.asmx/AddressQueryMR202309"//默认地址
    const val BANNER_PIC = "$BASE_URL/ZDPublicWS.asmx/BunnerPic"//banner
    const val BUNNER_CITY_PIC = "$BASE_URL/ZDPublicWS.asmx/BunnerCityPic"//切换城市时banner
    /**
     * Some method names end in a numeric suffix that is part of the server path, so keep it
     * exactly as written when editing.
     */
    const val ORDER_QUERY = "$BASE_URL/ZDorderinfoWS.asmx/OrderQuery202309"//订单列表
    const val ORDER_DETAIL = "$BASE_URL/ZDorderinfoWS.asmx/OrderDetail"//订单详情
    const val ORDER_ADD = "$BASE_URL/ZDorderinfoWS.asmx/AddOrder"  //提交订单信息
    const val APP_INFO = "$BASE_URL/ZDPublicWS.asmx/AppInfo"//底部版权
    const val CITY_FEE_ALL = "$BASE_URL/ZDPublicWS.asmx/CityFeeAll"
    /**
     * The rider-location URLs use a separate host and port instead of BASE_URL. Both appear in
     * HttpConfig.ignoreTokenAPIs, so requests to them are sent without TKey and PersonID.
     */
    const val NEAR_RIDER = "https://203.0.113.20:802/AKFOrderInfoWS.asmx/CustomerQSPath" //派单骑士坐标
    const val NEAR_RIDER_DEBUG = "https://203.0.113.20:902/AKFOrderInfoWS.asmx/CustomerQSPath" //派单骑士坐标Debug
    /**
     * A plain val, not const, because IP_RIDER is a var. The template is evaluated once, when the
     * object is initialised.
     */
    val ORDER_ARRIVAL_TIME: String = "$IP_RIDER/AKFPublicWS.asmx/OrderArrivalTime" //订单到达时间
    const val LINK_TEL_DETAIL = "$BASE_URL/ZDPublicWS.asmx/LinkTelDetail" //联系我们
    const val MONEY_TXT_DETAIL_CITY_CODE =
        "$BASE_URL/ZDPublicWS.asmx/MoneyTxtDetailCityCode" //费用说明
    const val REG_TXT_DETAIL = "$BASE_URL/ZDPublicWS.asmx/RegTxtDetail" //注册使用协议
    const val MONEY_RULE_TXT_DETAIL_CITY_CODE =
        "$BASE_URL/ZDPublicWS.asmx/MoneyRuleTxtDetailCityCode" //计费规则
    const val HIDE_TXT_DETAIL = "$BASE_URL/ZDPublicWS.asmx/HideTxtDetail" //隐私政策
    const val SERVICE_TXT_DETAIL = "$BASE_URL/ZDPublicWS.asmx/ServiceTxtDetail" //服务礼仪
    const val ORDER_ASSESS = "$BASE_URL/ZDorderinfoWS.asmx/OrderAssess" //订单评价
    const val Q_AND_A_LIST = "$BASE_URL/ZDPublicWS.asmx/QAndAList" //常见问题列表
    const val Q_AND_A_DETAIL = "$BASE_URL/ZDPublicWS.asmx/QAndADetail" //常见问题详情
    const val ORDER_YE_PAY_MONEY =
        "$BASE_URL/ZDorderinfoWS.asmx/OrderYEPayMoney" //积分支付接口
    /**
     * The service segment is spelled ZDorderinfoWS in some entries and ZDOrderInfoWS in others.
     * The strings are used exactly as written, so copy the spelling of an existing sibling when
     * adding an entry.
     */
    const val ORDER_PAY_MONEY = "$BASE_URL/ZDOrderInfoWS.asmx/OrderPayMoneyTL" //支付接口(微信)
    const val ORDER_QS_STATE = "$BASE_URL/ZDOrderInfoWS.asmx/OrderQsState" //订单详情枫车数量
    const val ORDER_PAY_MONEY_STATE =
        "$BASE_URL/ZDOrderInfoWS.asmx/OrderPayMoneyTLState" //幂等，防止重复支付接口(微信)
    const val RECHARGE_PAY_MONEY_STATE_TL =
        "$BASE_URL/ZDOrderInfoWS.asmx/RechargePayMoneyStateTL" //余额充值-是否要幂等，防止重复支付接口
    const val ORDER_CANCEL =
        "$BASE_URL/ZDorderinfoWS.asmx/OrderCancelTL" //提交取消订单信息
    const val RECHARGE_TXT_DETAIL =
        "$BASE_URL/ZDPublicWS.asmx/RechargeTxtDetail" //用户充值协议
    const val ADD_TK_RECHARGE =
        "$BASE_URL/ZDorderinfoWS.asmx/AddTKRecharge" //充值记录
    const val PERSON_ACCOUNT_MONEY =
        "$BASE_URL/ZDorderinfoWS.asmx/PersonAccountMoney" //骑士账户
    const val PERSON_ACCOUNT_MONEY_LIST =
        "$BASE_URL/ZDorderinfoWS.asmx/PersonAccountMoneyList" //骑士资金明细
    const val PERSON_TRAN_LOG_LIST =
        "$BASE_URL/ZDorderinfoWS.asmx/PersonTranLogList" //骑士资金明细

    const val ADD_RECHARGE_TL = "$BASE_URL/ZDorderinfoWS.asmx/AddRechargeTL" //余额充值-添加充值信息
    const val PHONE_TWO_OPEN = "$BASE_URL/ZDorderinfoWS.asmx/PhoneTwoOpen" //分配虚拟电话
    const val TL_PERSON_TEL_CODE = "$BASE_URL/ZDOrderInfoWS.asmx/TLPersonTelCode" //发送登录验证码
    const val TL_PERSON_TEL_BIND = "$BASE_URL/ZDOrderInfoWS.asmx/TLPersonTelBind" //授权获取手机号
}
