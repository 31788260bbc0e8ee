// Part of the back-end replacement (stubs/server/BackEnd.java): the wallet: balance, payments, recharges, refunds, transactions.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Wallet {
    /** The app's RequestCodeEnum.未绑定通联手机. */
    static final int NO_PAY_PHONE = 1001;
    private static final String PAID = "0000", PAYING = "2000"; // the app's OrderStatusEnum 交易成功, 进行中

    /** A payment handed to the payment partner: an order's (isyscode) or a recharge's. */
    private static final class Payment {
        final BackEnd.User user;
        final String isyscode;
        final double money;
        final String payType;
        boolean paid;

        Payment(BackEnd.User user, String isyscode, double money, String payType) {
            this.user = user;
            this.isyscode = isyscode;
            this.money = money;
            this.payType = payType;
        }
    }

    private final BackEnd backEnd;
    private final Map<String, Payment> payments = new HashMap<>(); // bizOrderNo -> payment
    private final Map<BackEnd.User, List<JsonObject>> logs = new HashMap<>(); // balance movements, oldest first

    private Wallet(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    static void register(BackEnd backEnd) {
        Wallet w = new Wallet(backEnd);
        backEnd.wallet = w;
        backEnd.route("ZDorderinfoWS.asmx/PersonAccountMoney", (user, form) -> {
            JsonObject data = new JsonObject();
            data.addProperty("PersonMoney", user.money);
            return BackEnd.reply(0, data, null, null, "");
        });
        backEnd.route("ZDorderinfoWS.asmx/OrderYEPayMoney", (user, form) -> w.payFromBalance(user, form.get("Isyscode")));
        backEnd.route("ZDorderinfoWS.asmx/OrderPayMoneyTL", (user, form) -> w.payOrder(user, form.get("Isyscode"), form.get("PayType")));
        backEnd.route("ZDorderinfoWS.asmx/OrderPayMoneyTLState", (user, form) -> {
            JsonObject order = w.order(user, form.get("Isyscode"));
            return order == null ? BackEnd.fail("订单不存在") : state("已支付".equals(text(order, "PayState")));
        });
        backEnd.route("ZDorderinfoWS.asmx/TLPersonTelCode", (user, form) -> backEnd.checkCode(form.getOrDefault("Tel", ""), "TLBind"));
        backEnd.route("ZDorderinfoWS.asmx/TLPersonTelBind", (user, form) -> {
            if (!backEnd.useCode(form.get("Tel"), "TLBind", form.get("Code"))) {
                return BackEnd.fail("验证码错误或已失效");
            }
            user.payPhone = form.get("Tel");
            return BackEnd.reply(0, null, null, null, "绑定成功");
        });
        backEnd.route("ZDorderinfoWS.asmx/AddRechargeTL", (user, form) -> {
            double money = Double.parseDouble(form.getOrDefault("BillMoney", "0"));
            return money < 50 ? BackEnd.fail("至少充值50元") : w.cashier(user, null, money, form.get("PayType"), "余额充值");
        });
        backEnd.route("ZDorderinfoWS.asmx/RechargePayMoneyStateTL", (user, form) -> {
            Payment payment = w.payments.get(form.get("JYCode"));
            return payment == null || payment.user != user ? BackEnd.fail("充值单不存在") : state(payment.paid);
        });
        backEnd.route("ZDorderinfoWS.asmx/AddTKRecharge", (user, form) -> {
            double money = Double.parseDouble(form.getOrDefault("BillMoney", "0"));
            if (form.getOrDefault("AccountCode", "").isEmpty() || money <= 0 || money > user.money) {
                return BackEnd.fail(money > user.money ? "余额不足" : "请填写支付宝账号和退款金额");
            }
            // The balance drops at once and is logged as an Alipay refund. AccountCode is only
            // checked for being non-empty, and no money is sent to that account.
            w.move(user, "余额退款", -money, "支付宝");
            return BackEnd.reply(0, null, null, null, "操作成功");
        });
        backEnd.route("ZDorderinfoWS.asmx/PersonAccountMoneyList", (user, form) -> BackEnd.reply(0,
                page(w.rows(user, r -> r.get("BillType").getAsString().equals(form.get("BillType"))), form), null, null, ""));
        backEnd.route("ZDorderinfoWS.asmx/PersonTranLogList", (user, form) -> {
            String month = String.format("%s/%02d/", form.get("Year"), Integer.parseInt(form.get("Month")));
            List<JsonObject> rows = w.rows(user, r -> r.get("BillDate").getAsString().startsWith(month));
            JsonObject data = new JsonObject();
            data.addProperty("SumMoney", Math.round(rows.stream().filter(r -> r.get("BillType").getAsString().equals("余额支付"))
                    .mapToDouble(r -> r.get("BillMoney").getAsDouble()).sum() * 100) / 100.0);
            data.add("BillInfo", page(rows, form));
            return BackEnd.reply(0, data, null, null, "");
        });
        backEnd.route("ZDPublicWS.asmx/RechargeTxtDetail", form -> BackEnd.reply(0, JsonParser.parseReader(new InputStreamReader(
                Wallet.class.getResourceAsStream("/server/data/RechargeTxtDetail.json"), StandardCharsets.UTF_8)), null, null, ""));
    }

    /** The partner reports the payment bizOrderNo paid: its order is paid, or its recharge raises the balance. */
    void markPaid(String bizOrderNo) {
        Payment payment = payments.get(bizOrderNo);
        if (payment.paid) {
            return;
        }
        payment.paid = true;
        if (payment.isyscode == null) {
            move(payment.user, "余额充值", payment.money, payment.payType);
        } else {
            paid(backEnd.orders.get(payment.isyscode), payment.payType);
        }
    }

    private JsonObject order(BackEnd.User user, String isyscode) {
        JsonObject order = backEnd.orders.get(isyscode);
        return order != null && user.personId.equals(text(order, "PersonID")) ? order : null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void paid(JsonObject order, String payType) {
        order.addProperty("BillStates", "已支付");
        order.addProperty("PayState", "已支付");
        order.addProperty("PayType", payType);
    }

    private JsonObject payFromBalance(BackEnd.User user, String isyscode) {
        JsonObject order = order(user, isyscode);
        if (order == null || !"待支付".equals(text(order, "BillStates"))) {
            return BackEnd.fail("订单不存在或不是待支付");
        }
        double money = order.get("TotalPayMoney").getAsDouble();
        if (money > user.money) {
            return BackEnd.fail("余额不足，请先充值");
        }
        move(user, "余额支付", -money, "余额");
        paid(order, "余额");
        return BackEnd.reply(0, null, isyscode, null, "支付成功");
    }

    private JsonObject payOrder(BackEnd.User user, String isyscode, String payType) {
        JsonObject order = order(user, isyscode);
        if (order == null || !"待支付".equals(text(order, "BillStates"))) {
            return BackEnd.fail("订单不存在或不是待支付");
        }
        return cashier(user, isyscode, order.get("TotalPayMoney").getAsDouble(), payType, text(order, "BillTypes"));
    }

    /** Hands the payment to the partner: its mini-program cashier parameters (data), the same as Alipay's query (payinfo). */
    private JsonObject cashier(BackEnd.User user, String isyscode, double money, String payType, String body) {
        if (user.payPhone == null) {
            return BackEnd.reply(NO_PAY_PHONE, null, null, null, "未绑定通联手机");
        }
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", backEnd.random.nextInt(1000000));
        payments.put(no, new Payment(user, isyscode, money, payType));
        Map<String, String> params = new LinkedHashMap<>();
        // The merchant fields here are fixed placeholder values and notify_url is empty, so these
        // cashier parameters cannot start a real payment with the partner. A payment is only
        // recorded in payments and becomes paid when markPaid is called.
        params.put("innerappid", "YOUR_TL_INNER_APP_ID");
        params.put("cusid", "YOUR_TL_CUSID");
        params.put("appid", "YOUR_TL_APP_ID");
        params.put("version", "12");
        params.put("trxamt", String.valueOf(Math.round(money * 100))); // in fen
        params.put("reqsn", no);
        params.put("notify_url", "");
        params.put("body", body);
        params.put("paytype", payType);
        params.put("randomstr", Long.toHexString(backEnd.random.nextLong()));
        params.put("signtype", "MD5");
        params.put("sign", md5(params.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))));
        JsonObject reply = BackEnd.reply(0, new Gson().toJsonTree(params), null, null, "");
        reply.addProperty("payinfo", URLEncoder.encode(params.entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")), StandardCharsets.UTF_8));
        reply.addProperty("bizOrderNo", no);
        return reply;
    }

    private static JsonObject state(boolean paid) {
        JsonObject data = new JsonObject();
        data.addProperty("OrderStatus", paid ? PAID : PAYING);
        return BackEnd.reply(0, data, null, null, "");
    }

    /** Moves money (+ in, - out) on the user's balance and logs it. */
    private void move(BackEnd.User user, String billType, double money, String payType) {
        user.money = Math.round((user.money + money) * 100) / 100.0;
        JsonObject row = new JsonObject();
        row.addProperty("BillType", billType);
        row.addProperty("BillDate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        row.addProperty("BillMoney", String.valueOf(Math.abs(money)));
        row.addProperty("PayType", payType);
        logs.computeIfAbsent(user, u -> new ArrayList<>()).add(row);
    }

    /** The user's movements that match, newest first. */
    private List<JsonObject> rows(BackEnd.User user, Predicate<JsonObject> match) {
        List<JsonObject> rows = logs.getOrDefault(user, List.of()).stream().filter(match).collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    /** The form's page (PageSize, PageCurrent from 0) of rows. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> form) {
        int size = Integer.parseInt(form.get("PageSize"));
        JsonArray page = new JsonArray();
        rows.stream().skip((long) size * Integer.parseInt(form.get("PageCurrent"))).limit(size).forEach(page::add);
        return page;
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
