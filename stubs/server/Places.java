// Part of the back-end replacement (stubs/server/BackEnd.java): places: the address book, address recognition, city banners and nearby riders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Places {
    /** Cities with their banners, places the address recognition knows, riders with their positions. */
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            Places.class.getResourceAsStream("/server/data/places.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private static final String[] ADDRESS_FIELDS = {"CityName", "CityCode", "AddressName", "Address", "Types", "JD", "WD",
            "AddressMemo", "LinkMan", "LinkTel", "IsMR", "IsZD"};
    private static final double RIDER_RADIUS = 5000; // metres

    private Places() {
    }

    static void register(BackEnd backEnd) {
        // Addresses are kept only in this in-memory map, keyed by PersonID, so every address added
        // or changed is lost when the process stops.
        Map<String, List<JsonObject>> book = new HashMap<>(); // PersonID -> addresses, newest first
        backEnd.route("ZDPersonInfoWS.asmx/AddressQueryKey", (user, form) -> page(query(book, user, form.get("Keywords"), false), form));
        backEnd.route("ZDPersonInfoWS.asmx/AddressQueryMR202309", (user, form) -> page(query(book, user, form.get("Keywords"), true), form));
        backEnd.route("ZDPersonInfoWS.asmx/AddAddress202309", (user, form) -> save(book, user, form, new JsonObject()));
        backEnd.route("ZDPersonInfoWS.asmx/UpdateAddress202309", (user, form) -> {
            JsonObject old = find(book, user, form.get("Isyscode"));
            return old == null ? BackEnd.fail("地址不存在") : save(book, user, form, old);
        });
        backEnd.route("ZDPersonInfoWS.asmx/AddressDel", (user, form) -> addresses(book, user).remove(find(book, user, form.get("Isyscode")))
                ? BackEnd.reply(0, null, null, null, "删除成功") : BackEnd.fail("地址不存在"));
        backEnd.route("ZDPublicWS.asmx/AddressShow", form -> BackEnd.reply(0, recognise(form.getOrDefault("AddressText", "")), null, null, "识别完成"));
        backEnd.route("ZDPublicWS.asmx/BunnerCityPic", form -> BackEnd.reply(0, banners(form.getOrDefault("citycode", "")), null, null, ""));
        backEnd.route("ZDPublicWS.asmx/BunnerPic", form -> BackEnd.reply(0, banners(""), null, null, ""));
        backEnd.route("AKFOrderInfoWS.asmx/CustomerQSPath", form -> BackEnd.reply(0, riders(number(form.get("WD")), number(form.get("JD"))), null, null, ""));
    }

    private static List<JsonObject> addresses(Map<String, List<JsonObject>> book, BackEnd.User user) {
        return book.computeIfAbsent(user.personId, id -> new ArrayList<>());
    }

    private static JsonObject find(Map<String, List<JsonObject>> book, BackEnd.User user, String isyscode) {
        for (JsonObject a : addresses(book, user)) {
            if (a.get("Isyscode").getAsString().equals(isyscode)) return a;
        }
        return null;
    }

    /** The user's addresses holding the keyword (pinned ones first), or only the default one. */
    private static List<JsonObject> query(Map<String, List<JsonObject>> book, BackEnd.User user, String keywords, boolean defaultOnly) {
        List<JsonObject> pinned = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject a : addresses(book, user)) {
            if (defaultOnly && !"是".equals(text(a, "IsMR"))) continue;
            if (keywords != null && !(text(a, "AddressName") + text(a, "Address") + text(a, "AddressMemo")
                    + text(a, "LinkMan") + text(a, "LinkTel")).contains(keywords)) continue;
            ("是".equals(text(a, "IsZD")) ? pinned : rest).add(a);
        }
        pinned.addAll(rest);
        return pinned;
    }

    /** Page PageCurrent (from 0) of PageSize rows. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> form) {
        int size = (int) number(form.get("PageSize")), from = Math.min(rows.size(), size * (int) number(form.get("PageCurrent")));
        JsonArray data = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + size)).forEach(data::add);
        return BackEnd.reply(0, data, null, null, "");
    }

    /** Stores the form's fields in the address; a new default address ends the user's other one. */
    private static JsonObject save(Map<String, List<JsonObject>> book, BackEnd.User user, Map<String, String> form, JsonObject a) {
        for (String field : ADDRESS_FIELDS) {
            if (field.equals("JD") || field.equals("WD")) a.addProperty(field, number(form.get(field)));
            else a.addProperty(field, form.getOrDefault(field, ""));
        }
        if ("是".equals(text(a, "IsMR"))) addresses(book, user).forEach(o -> o.addProperty("IsMR", "否"));
        a.addProperty("IsMR", form.get("IsMR"));
        if (!a.has("Isyscode")) {
            a.addProperty("Isyscode", UUID.randomUUID().toString());
            a.addProperty("PersonID", user.personId);
            addresses(book, user).add(0, a);
        }
        return BackEnd.reply(0, a, null, null, "保存成功");
    }

    /**
     * Reads person, 11-digit phone and address from pasted text: the address is the part holding a
     * known place's name or street address; its position and city come from that place. Without
     * one, only the person and phone come back (no position).
     */
    private static JsonObject recognise(String text) {
        JsonObject info = new JsonObject();
        info.addProperty("text", text);
        Matcher phone = Pattern.compile("1\\d{10}").matcher(text);
        String rest = text;
        if (phone.find()) {
            info.addProperty("phonenum", phone.group());
            rest = text.replace(phone.group(), " ");
        }
        String person = null;
        for (String part : rest.split("[\\s,，;；:：]+")) {
            JsonObject place = null;
            for (JsonElement e : DATA.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                if (part.contains(text(p, "Address")) || part.contains(text(p, "Name"))) place = p;
            }
            if (place == null) {
                if (person == null && !part.isEmpty()) person = part;
                continue;
            }
            JsonObject city = city(text(place, "City"));
            info.addProperty("province", text(city, "Province"));
            info.addProperty("city", text(place, "City"));
            info.addProperty("city_code", text(city, "CityCode"));
            info.addProperty("county", text(place, "County"));
            info.addProperty("detail", part.replace(text(city, "Province"), "").replace(text(place, "City"), "").replace(text(place, "County"), ""));
            info.addProperty("lat", place.get("WD").getAsDouble());
            info.addProperty("lng", place.get("JD").getAsDouble());
        }
        info.addProperty("person", person);
        return info;
    }

    private static JsonObject city(String name) {
        for (JsonElement e : DATA.getAsJsonArray("cities")) {
            if (text(e.getAsJsonObject(), "City").equals(name)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** Banners of the city whose code (e.g. 020) or adcode (e.g. 440106) is given; all of them for "". */
    private static JsonArray banners(String code) {
        JsonArray list = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (code.isEmpty() || code.equals(text(c, "CityCode")) || code.startsWith(text(c, "AdCode"))) {
                for (JsonElement b : c.getAsJsonArray("Banners")) {
                    JsonObject banner = b.getAsJsonObject().deepCopy();
                    banner.addProperty("PicType", text(c, "CityCode"));
                    banner.addProperty("IsUsed", "是");
                    list.add(banner);
                }
            }
        }
        return list;
    }

    /** Riders within RIDER_RADIUS of the point. */
    private static JsonArray riders(double lat, double lng) {
        JsonArray list = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray("riders")) {
            JsonObject r = e.getAsJsonObject();
            double dLat = Math.toRadians(r.get("WD").getAsDouble() - lat), dLng = Math.toRadians(r.get("JD").getAsDouble() - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(r.get("WD").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            if (2 * 6371008.8 * Math.asin(Math.sqrt(h)) <= RIDER_RADIUS) {
                JsonObject rider = new JsonObject();
                rider.addProperty("QSName", text(r, "QSName"));
                rider.addProperty("WD", r.get("WD").getAsString());
                rider.addProperty("JD", r.get("JD").getAsString());
                list.add(rider);
            }
        }
        return list;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
