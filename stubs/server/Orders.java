// Part of the back-end replacement (stubs/server/BackEnd.java): open cities with their fee tables and arrival times, coupons,
// and orders: creating, listing, cancelling, comments, riders. Cities and the coupons a new user gets come from data/orders.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Orders {
    private static final String DATE = "yyyy/MM/dd HH:mm:ss";
    private static final Set<String> MONEY = Set.of("BillMoney", "TotalPayMoney", "SalesMoney", "VipSalesMoney",
            "BaseFee", "GoodsFee", "WeightFee", "TimeFee", "SafeFee", "SafeMoney", "GoodsMoney");

    private static final Map<BackEnd, Orders> BY_BACK_END = Collections.synchronizedMap(new WeakHashMap<>());
    private final BackEnd backEnd;
    private final JsonObject data;
    private final Map<String, JsonArray> coupons = new HashMap<>(); // PersonID -> the user's coupons
    private final Map<String, JsonArray> states = new HashMap<>();  // Isyscode -> the order's state history
    private final Map<String, JsonObject> riders = new HashMap<>(); // Isyscode -> rider's position and name
    private int lastId;

    private Orders(BackEnd backEnd) {
        this.backEnd = backEnd;
        data = JsonParser.parseReader(new InputStreamReader(
                Orders.class.getResourceAsStream("/server/data/orders.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(BackEnd backEnd) {
        Orders o = new Orders(backEnd);
        backEnd.route("zdcityinfows.asmx/CityInfoQuery", o::cityInfo);
        backEnd.route("ZDPublicWS.asmx/CityFeeAll", o::cityFee);
        backEnd.route("AKFPublicWS.asmx/OrderArrivalTime", o::arrivalTime);
        backEnd.route("ZDPersonInfoWS.asmx/PersonSalesQuery", o::coupons);
        backEnd.route("ZDorderinfoWS.asmx/AddOrder", o::addOrder);
        backEnd.route("ZDorderinfoWS.asmx/OrderQuery202309", o::query);
        backEnd.route("ZDorderinfoWS.asmx/OrderDetail", o::detail);
        backEnd.route("ZDorderinfoWS.asmx/OrderCancelTL", o::cancel);
        backEnd.route("ZDorderinfoWS.asmx/OrderAssess", o::assess);
        backEnd.route("ZDorderinfoWS.asmx/OrderQsState", o::rider);
        backEnd.route("ZDorderinfoWS.asmx/PhoneTwoOpen", (user, form) -> BackEnd.reply(0, null, null, null, "已接通"));
        BY_BACK_END.put(backEnd, o);
    }

    /** Cities whose towncode/adcode (first 4 digits) or name matches CityName; all when it is empty. */
    private JsonObject cityInfo(Map<String, String> form) {
        String key = form.getOrDefault("CityName", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Cities")) {
            JsonObject city = e.getAsJsonObject();
            boolean code = key.matches("\\d{6,}") && city.get("AdCode").getAsString().startsWith(key.substring(0, 4));
            if (code || city.get("CityName").getAsString().contains(key)) {
                JsonObject row = city.deepCopy();
                row.remove("Fees");
                list.add(row);
            }
        }
        return BackEnd.reply(0, page(list, form), null, null, "查询成功");
    }

    private JsonObject city(String cityCode) {
        for (JsonElement e : data.getAsJsonArray("Cities")) {
            if (e.getAsJsonObject().get("CityCode").getAsString().equals(cityCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The fee tables of the city whose code is sent as CityName, with the asking user's VIP discount. */
    private JsonObject cityFee(Map<String, String> form) {
        JsonObject city = city(form.get("CityName"));
        if (city == null) {
            return BackEnd.fail("该城市暂未开通");
        }
        BackEnd.User user = backEnd.session(form);
        JsonObject vip = new JsonObject();
        vip.addProperty("Account", user == null ? "" : user.account);
        vip.addProperty("PersonType", user == null ? "普通用户" : user.type);
        vip.addProperty("PersonSales", user == null ? 1.0 : user.sales);
        JsonArray vips = new JsonArray();
        vips.add(vip);
        JsonObject fees = city.getAsJsonObject("Fees").deepCopy();
        fees.add("VipSales", vips);
        return BackEnd.reply(0, fees, null, null, "查询成功");
    }

    /** Minutes for Distance (m) at the city's km/time figures, or its busy-time figures when OrderTime falls in one. */
    private JsonObject arrivalTime(Map<String, String> form) {
        JsonObject city = city(form.get("CityCode"));
        Date time = parse(form.get("OrderTime"), "yyyy-MM-dd HH:mm:ss");
        if (city == null || time == null) {
            return BackEnd.fail("参数错误");
        }
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        JsonObject speed = city;
        for (JsonElement e : city.getAsJsonObject("Fees").getAsJsonArray("CityBusyTime")) {
            JsonObject busy = e.getAsJsonObject();
            if (minutes(busy.get("BeginTime")) <= minute && minute < minutes(busy.get("EndTime"))) {
                speed = busy;
            }
        }
        double km = Double.parseDouble(form.getOrDefault("Distance", "0")) / 1000;
        int arrival = (int) Math.ceil(km / speed.get("KmNum").getAsDouble() * speed.get("KmTime").getAsDouble());
        c.add(Calendar.MINUTE, arrival);
        JsonObject answer = new JsonObject();
        answer.addProperty("ArrivalMinute", String.valueOf(arrival));
        answer.addProperty("ArrivalTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
        answer.addProperty("ArrivalInfo", "预计" + new SimpleDateFormat("HH:mm").format(c.getTime()) + "送达");
        return BackEnd.reply(0, answer, null, null, "查询成功");
    }

    private static int minutes(JsonElement hm) {
        String[] p = hm.getAsString().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** The user's unused coupons of the service type Types (all for 全部); a new user first gets those of the data file. */
    private JsonObject coupons(BackEnd.User user, Map<String, String> form) {
        JsonArray mine = coupons.computeIfAbsent(user.personId, id -> {
            JsonArray seeded = new JsonArray();
            Calendar c = Calendar.getInstance();
            String begin = format(c.getTime());
            for (JsonElement e : data.getAsJsonArray("Coupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                c.setTime(new Date());
                c.add(Calendar.DAY_OF_MONTH, coupon.remove("Days").getAsInt());
                coupon.addProperty("Isyscode", "C" + ++lastId);
                coupon.addProperty("PersonID", user.personId);
                coupon.addProperty("PersonName", user.name);
                coupon.addProperty("BeginDate", begin);
                coupon.addProperty("EndDate", format(c.getTime()));
                coupon.addProperty("States", "未使用");
                seeded.add(coupon);
            }
            return seeded;
        });
        String type = form.getOrDefault("Types", "全部");
        JsonArray list = new JsonArray();
        for (JsonElement e : mine) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("States").getAsString().equals("未使用")
                    && (type.equals("全部") || coupon.get("SalesType").getAsString().equals(type))) {
                list.add(coupon);
            }
        }
        return BackEnd.reply(0, page(list, form), null, null, "查询成功");
    }

    /** Stores an unpaid order with every field sent (amounts to 2 decimals); the chosen coupon is used up. */
    private JsonObject addOrder(BackEnd.User user, Map<String, String> form) {
        JsonObject order = new JsonObject();
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (!field.getKey().equals("TKey")) {
                String value = field.getValue();
                order.addProperty(field.getKey(), MONEY.contains(field.getKey()) && !value.isEmpty()
                        ? String.format("%.2f", Double.parseDouble(value)) : value);
            }
        }
        Date now = new Date();
        String id = "D" + ++lastId;
        order.addProperty("Isyscode", id);
        order.addProperty("BillCode", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + lastId);
        order.addProperty("BillDate", format(now));
        order.addProperty("PersonID", user.personId);
        order.addProperty("IsAssess", "否");
        order.addProperty("SFPerson", "");
        order.addProperty("SFPersonTel", "");
        for (JsonElement e : coupons.getOrDefault(user.personId, new JsonArray())) {
            if (e.getAsJsonObject().get("Isyscode").getAsString().equals(form.get("SalesID"))) {
                e.getAsJsonObject().addProperty("States", "已使用");
            }
        }
        backEnd.orders.put(id, order);
        state(order, "待支付", "1", null);
        return BackEnd.reply(0, null, id, null, "下单成功");
    }

    /** Sets the order's BillStates and adds the state to its history (OrderSFState). */
    private void state(JsonObject order, String state, String code, JsonObject rider) {
        order.addProperty("BillStates", state);
        JsonObject row = new JsonObject();
        row.addProperty("BillID", order.get("Isyscode").getAsString());
        row.addProperty("SFStates", state);
        row.addProperty("SFStatesCode", code);
        row.addProperty("SFStatesDate", format(new Date()));
        if (rider != null) {
            row.addProperty("SFPerson", rider.get("PersonName").getAsString());
            row.addProperty("SFPersonTel", rider.get("PersonTel").getAsString());
        }
        states.computeIfAbsent(order.get("Isyscode").getAsString(), k -> new JsonArray()).add(row);
    }

    /** The user's orders of the month Year/Month in the tab BillStates, matching KeyBoards, newest first, paged. */
    private JsonObject query(BackEnd.User user, Map<String, String> form) {
        String tab = form.getOrDefault("BillStates", "全部");
        String key = form.getOrDefault("KeyBoards", "");
        String month = form.getOrDefault("Year", "") + "/" + String.format("%02d", Integer.parseInt(form.getOrDefault("Month", "0")));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : backEnd.orders.values()) {
            String state = order.get("BillStates").getAsString();
            boolean inTab = tab.equals("全部") || state.equals(tab)
                    || tab.equals("已完成") && state.equals("订单已完成")
                    || tab.equals("已取消") && state.contains("取消")
                    || tab.equals("进行中") && !state.equals("待支付") && !state.equals("订单已完成") && !state.contains("取消");
            boolean matches = key.isEmpty() || order.entrySet().stream().anyMatch(f -> f.getValue().getAsString().contains(key));
            if (order.get("PersonID").getAsString().equals(user.personId) && inTab && matches
                    && order.get("BillDate").getAsString().startsWith(month)) {
                mine.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        return BackEnd.reply(0, page(list, form), null, null, "查询成功");
    }

    private JsonObject order(BackEnd.User user, Map<String, String> form) {
        JsonObject order = backEnd.orders.get(form.getOrDefault("Isyscode", ""));
        return order != null && order.get("PersonID").getAsString().equals(user.personId) ? order : null;
    }

    private JsonObject detail(BackEnd.User user, Map<String, String> form) {
        JsonObject order = order(user, form);
        if (order == null) {
            return BackEnd.fail("订单不存在");
        }
        JsonArray history = states.computeIfAbsent(order.get("Isyscode").getAsString(), k -> new JsonArray());
        String state = order.get("BillStates").getAsString();
        if (history.size() == 0 || !history.get(history.size() - 1).getAsJsonObject().get("SFStates").getAsString().equals(state)) {
            state(order, state, "2", null); // moved by another part of the back end (payment)
        }
        JsonObject answer = new JsonObject();
        JsonArray info = new JsonArray();
        info.add(order);
        answer.add("OrderInfo", info);
        answer.add("OrderSFState", history);
        return BackEnd.reply(0, answer, null, null, "查询成功");
    }

    /** Cancels an order that no rider has taken yet (the states in which the app offers it). */
    private JsonObject cancel(BackEnd.User user, Map<String, String> form) {
        JsonObject order = order(user, form);
        if (order == null || !Set.of("待支付", "已支付", "等待骑手接单", "已指派").contains(order.get("BillStates").getAsString())) {
            return BackEnd.fail("订单当前状态不能取消");
        }
        order.addProperty("Iscancel", "是");
        order.addProperty("CancelDate", format(new Date()));
        order.addProperty("CancelMemo", form.getOrDefault("Memo", ""));
        state(order, "用户已取消", "2", null);
        return BackEnd.reply(0, null, null, null, "取消成功");
    }

    /** Stores the stars of a finished order that has no comment yet. */
    private JsonObject assess(BackEnd.User user, Map<String, String> form) {
        JsonObject order = order(user, form);
        if (order == null || !order.get("BillStates").getAsString().equals("订单已完成") || order.get("IsAssess").getAsString().equals("是")) {
            return BackEnd.fail("订单不能评价");
        }
        order.addProperty("IsAssess", "是");
        order.addProperty("starsNum", form.getOrDefault("starsNum", ""));
        order.addProperty("AssessMemo", form.getOrDefault("Memo", ""));
        order.addProperty("AssessDate", format(new Date()));
        return BackEnd.reply(0, null, null, null, "评价成功");
    }

    /** The rider's position, name and phone; no data while no rider has the order. */
    private JsonObject rider(BackEnd.User user, Map<String, String> form) {
        JsonObject order = order(user, form);
        return order == null ? BackEnd.fail("订单不存在")
                : BackEnd.reply(0, riders.get(order.get("Isyscode").getAsString()), null, null, "查询成功");
    }

    /**
     * For tests, standing in for the rider's app: the rider (name, phone, position) takes the order
     * ("进行中", code 9000) or, with finish, delivers it ("订单已完成", code 10000).
     */
    public static void rider(BackEnd backEnd, String isyscode, String name, String tel, double lat, double lng, boolean finish) {
        synchronized (backEnd) {
            Orders o = BY_BACK_END.get(backEnd);
            JsonObject order = backEnd.orders.get(isyscode);
            JsonObject rider = new JsonObject();
            rider.addProperty("PersonName", name);
            rider.addProperty("PersonTel", tel);
            rider.addProperty("WD", String.valueOf(lat));
            rider.addProperty("JD", String.valueOf(lng));
            rider.addProperty("MytCode", order.get("BillCode").getAsString());
            o.riders.put(isyscode, rider);
            order.addProperty("SFPerson", name);
            order.addProperty("SFPersonTel", tel);
            order.addProperty("SFActionState", finish ? "已送达" : "配送中");
            o.state(order, finish ? "订单已完成" : "进行中", finish ? "10000" : "9000", rider);
        }
    }

    /** For tests: the stored order itself (a test may date it back). */
    public static JsonObject order(BackEnd backEnd, String isyscode) {
        synchronized (backEnd) {
            return backEnd.orders.get(isyscode);
        }
    }

    private static JsonArray page(JsonArray list, Map<String, String> form) {
        String size = form.getOrDefault("PageSize", "");
        if (size.isEmpty()) {
            return list;
        }
        int n = Integer.parseInt(size), from = Integer.parseInt(form.getOrDefault("PageCurrent", "0")) * n;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + n); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
