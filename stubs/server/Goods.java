// Part of the back-end replacement (stubs/server/BackEnd.java): each user's saved goods descriptions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Goods {
    private Goods() {
    }

    static void register(BackEnd backEnd) {
        Map<String, JsonObject> goods = new LinkedHashMap<>(); // Isyscode -> row (the app's CommonGoodsEntity names)
        backEnd.route("ZDPersonInfoWS.asmx/GoodsQuery", (user, form) -> {
            int size = Integer.parseInt(form.get("PageSize"));
            JsonArray page = new JsonArray();
            goods.values().stream().filter(g -> g.get("PersonID").getAsString().equals(user.personId))
                    .skip((long) size * Integer.parseInt(form.get("PageCurrent"))).limit(size).forEach(page::add);
            return BackEnd.reply(0, page, null, null, "");
        });
        backEnd.route("ZDPersonInfoWS.asmx/AddGoods", (user, form) -> {
            String name = form.getOrDefault("GoodsName", "");
            if (name.isEmpty()) {
                return BackEnd.fail("请输入物品描述");
            }
            String id = UUID.randomUUID().toString();
            JsonObject row = new JsonObject();
            row.addProperty("Isyscode", id);
            row.addProperty("Guid", id);
            row.addProperty("GoodsName", name);
            row.addProperty("InputDate", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
            row.addProperty("InputPerson", user.name);
            row.addProperty("IsUsed", "是");
            row.addProperty("PersonID", user.personId);
            goods.put(id, row);
            return BackEnd.reply(0, null, id, null, "保存成功");
        });
        backEnd.route("ZDPersonInfoWS.asmx/UpdateGoods", (user, form) -> {
            JsonObject row = goods.get(form.get("Isyscode"));
            if (row == null || !row.get("PersonID").getAsString().equals(user.personId)) {
                return BackEnd.fail("物品不存在");
            }
            row.addProperty("GoodsName", form.getOrDefault("GoodsName", ""));
            return BackEnd.reply(0, null, null, null, "保存成功");
        });
        backEnd.route("ZDPersonInfoWS.asmx/GoodsDel", (user, form) -> {
            JsonObject row = goods.get(form.get("Isyscode"));
            if (row == null || !row.get("PersonID").getAsString().equals(user.personId)) {
                return BackEnd.fail("物品不存在");
            }
            goods.remove(form.get("Isyscode"));
            return BackEnd.reply(0, null, null, null, "删除成功");
        });
    }
}
