// Part of the back-end replacement (stubs/server/BackEnd.java): account routes beyond log-in: register, passwords, phone change, profile, agreements.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static server.BackEnd.fail;
import static server.BackEnd.reply;

final class Accounts {
    private Accounts() {
    }

    static void register(BackEnd backEnd) {
        // texts.json: route -> Detail (agreements, the service phone), or CityCode -> Detail for the fee texts.
        JsonObject texts = load("texts.json").getAsJsonObject();
        JsonArray faq = load("faq.json").getAsJsonArray();
        Map<BackEnd.User, String> sexes = new HashMap<>();
        // Members with a discount exist from the start; they log in by SMS code.
        load("members.json").getAsJsonObject().entrySet().forEach(member -> {
            BackEnd.User user = backEnd.newUser(member.getKey());
            user.type = member.getValue().getAsJsonObject().get("PersonType").getAsString();
            user.sales = member.getValue().getAsJsonObject().get("PersonSales").getAsDouble();
        });

        backEnd.route("ZDLoginInfoWS.asmx/Register", form -> {
            String tel = form.getOrDefault("Account", "");
            if (backEnd.users.containsKey(tel)) {
                return fail("该手机号已注册");
            }
            return backEnd.useCode(tel, "Reg", form.get("Code")) ? backEnd.login(backEnd.newUser(tel)) : fail("验证码错误或已失效");
        });
        backEnd.route("ZDLoginInfoWS.asmx/ReChangeCheck", form -> {
            String tel = form.getOrDefault("Tel", "");
            if (!backEnd.users.containsKey(tel)) {
                return fail("该手机号未注册");
            }
            return backEnd.useCode(tel, "RePwd", form.get("Code")) ? backEnd.login(backEnd.users.get(tel)) : fail("验证码错误或已失效");
        });
        backEnd.route("ZDLoginInfoWS.asmx/ChangePwd", (user, form) -> {
            user.password = form.get("newpwd");
            return reply(0, null, null, null, "修改成功");
        });
        backEnd.route("ZDLoginInfoWS.asmx/OldTelChangeCheck", (user, form) -> backEnd.useCode(user.account, "ChangeOld", form.get("Code"))
                ? reply(0, null, null, null, "验证成功") : fail("验证码错误或已失效"));
        backEnd.route("ZDLoginInfoWS.asmx/NewTelChangeCheck", (user, form) -> {
            String tel = form.getOrDefault("Tel", "");
            if (backEnd.users.containsKey(tel)) {
                return fail("该手机号已注册");
            }
            if (!backEnd.useCode(tel, "Change", form.get("Code"))) {
                return fail("验证码错误或已失效");
            }
            backEnd.users.remove(user.account);
            user.account = tel;
            backEnd.users.put(tel, user);
            return reply(0, null, null, null, "更换成功");
        });

        backEnd.route("ZDPersonInfoWS.asmx/PersonQuery", (user, form) -> {
            JsonObject person = new JsonObject();
            person.addProperty("Account", user.account);
            person.addProperty("Isyscode", user.personId);
            person.addProperty("PersonName", user.name);
            person.addProperty("PersonTel", user.account);
            person.addProperty("Sex", sexes.get(user));
            person.addProperty("PersonType", user.type);
            person.addProperty("PersonSales", user.sales);
            JsonObject data = new JsonObject();
            data.add("PersonJson", person);
            return reply(0, data, null, null, "查询成功");
        });
        backEnd.route("ZDPersonInfoWS.asmx/UpdatePerson", (user, form) -> {
            user.name = form.get("PersonName");
            sexes.put(user, form.get("Sex"));
            return reply(0, null, null, null, "保存成功");
        });
        backEnd.route("ZDPersonInfoWS.asmx/OffPerson", (user, form) -> {
            backEnd.users.remove(user.account);
            backEnd.sessions.values().removeIf(u -> u == user);
            return reply(0, null, null, null, "注销成功");
        });

        for (String name : new String[]{"RegTxtDetail", "HideTxtDetail", "ServiceTxtDetail", "LinkTelDetail"}) {
            backEnd.route("ZDPublicWS.asmx/" + name, form -> detail(texts.get(name)));
        }
        backEnd.route("ZDPublicWS.asmx/MoneyRuleTxtDetailCityCode",
                form -> detail(texts.getAsJsonObject("MoneyRuleTxtDetailCityCode").get(form.getOrDefault("CityCode", ""))));
        backEnd.route("PublicWS.asmx/MoneyTxtDetailCityCode",
                form -> detail(texts.getAsJsonObject("MoneyTxtDetailCityCode").get(form.getOrDefault("CityCode", ""))));
        backEnd.route("ZDPublicWS.asmx/QAndAList", form -> {
            String types = form.getOrDefault("Types", "全部");
            JsonArray list = new JsonArray();
            faq.forEach(q -> {
                if (types.equals("全部") || types.equals(q.getAsJsonObject().get("TltleType").getAsString())) {
                    list.add(q);
                }
            });
            JsonObject data = new JsonObject();
            data.add("List", list);
            return reply(0, data, null, null, "查询成功");
        });
        backEnd.route("ZDPublicWS.asmx/QAndADetail", form -> {
            for (JsonElement q : faq) {
                if (q.getAsJsonObject().get("Isyscode").getAsString().equals(form.get("Isyscode"))) {
                    return detail(q);
                }
            }
            return fail("没有这个问题");
        });
        backEnd.route("ZDPublicWS.asmx/AppInfo", form -> {
            System.out.println("Device of " + form.get("InputPerson") + ": " + form.get("PhoneType") + " " + form.get("PhoneInfo")
                    + ", Android " + form.get("SystemInfo") + ", app " + form.get("AppInfo"));
            return reply(0, null, null, null, "提交成功");
        });
        // The update check reads this file as it is: no envelope, UTF-8.
        backEnd.route("app/appVersion.txt", form -> load("appVersion.txt").getAsJsonObject());
    }

    private static JsonObject detail(JsonElement detail) {
        if (detail == null) {
            return fail("暂无内容");
        }
        JsonObject data = new JsonObject();
        data.add("Detail", detail);
        return reply(0, data, null, null, "查询成功");
    }

    private static JsonElement load(String name) {
        return JsonParser.parseReader(new InputStreamReader(Accounts.class.getResourceAsStream("/server/data/" + name), StandardCharsets.UTF_8));
    }
}
