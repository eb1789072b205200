// Stand-in routes of the daily help boost. A user finds another by invite code and helps them; each help earns
// the helper the reward of "dailyHelp" {dailyCount (helps a day), money (per help)} in data.json, credited to
// moneyBalance. A helper helps the same user once a day. Store: dailyHelps[] {id, userId (the helper),
// helpedUserId, money, createTime}.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class HelpRoutes {

    private HelpRoutes() {
    }

    static void register(StubServer s) {
        // 助力信息: 今日次数、剩余次数、累计奖励, 以及今日最近一次为谁助力
        s.route("app/activity/dailyHelp/search", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> today = helps(s, user, SocialRoutes.now().substring(0, 10));
            BigDecimal acquired = BigDecimal.ZERO.setScale(2);
            for (JsonObject each : helps(s, user, "")) {
                acquired = acquired.add(new BigDecimal(each.get("money").getAsString()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("helpCount", today.size());
            data.addProperty("restHelpCount", config(s).get("dailyCount").getAsInt() - today.size());
            data.addProperty("acquiredMoney", acquired.toPlainString());
            data.add("money", config(s).get("money"));
            data.add("inviteCode", user.get("inviteCode"));
            data.add("helpUserId", user.get("id"));
            data.add("helpNickName", user.get("userName"));
            if (!today.isEmpty()) {
                JsonObject helped = s.find("users", "id", today.get(today.size() - 1).get("helpedUserId").getAsString());
                data.add("helpedUserId", helped.get("id"));
                data.add("helpedNickName", helped.get("userName"));
            }
            return data;
        });
        s.route("app/activity/dailyHelp/userFind", req -> {
            JsonObject found = req.param("inviteCode") == null ? null : s.find("users", "inviteCode", req.param("inviteCode"));
            if (found == null) {
                throw new StubServer.Fail("邀请码不存在");
            }
            JsonObject data = new JsonObject();
            data.add("id", found.get("id"));
            data.add("nickname", found.get("userName"));
            data.add("headPic", found.get("headPic"));
            return s.withBase(data);
        });
        s.route("app/activity/dailyHelp/provideHelp", req -> {
            JsonObject user = s.user(req);
            JsonObject helped = req.param("helpedUserId") == null ? null : s.find("users", "id", req.param("helpedUserId"));
            if (helped == null) {
                throw new StubServer.Fail("用户不存在");
            }
            if (helped == user) {
                throw new StubServer.Fail("不能为自己助力");
            }
            List<JsonObject> today = helps(s, user, SocialRoutes.now().substring(0, 10));
            for (JsonObject each : today) {
                if (SocialRoutes.same(each, "helpedUserId", helped.get("id"))) {
                    throw new StubServer.Fail("今日已为TA助力");
                }
            }
            if (today.size() >= config(s).get("dailyCount").getAsInt()) {
                throw new StubServer.Fail("今日助力次数已用完");
            }
            BigDecimal money = new BigDecimal(config(s).get("money").getAsString()).setScale(2);
            JsonObject help = new JsonObject();
            help.addProperty("id", s.nextId("dailyHelps"));
            help.add("userId", user.get("id"));
            help.add("helpedUserId", helped.get("id"));
            help.addProperty("money", money.toPlainString());
            help.addProperty("createTime", SocialRoutes.now());
            s.list("dailyHelps").add(help);
            credit(s, user, money);
            return new StubServer.Said("助力成功");
        });
        // 为他助力详情: 最新的在前
        s.route("app/activity/dailyHelp/detail", req -> {
            JsonObject user = s.user(req);
            JsonArray list = new JsonArray();
            List<JsonObject> all = helps(s, user, "");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject each = all.get(i);
                JsonObject helped = s.find("users", "id", each.get("helpedUserId").getAsString());
                JsonObject row = new JsonObject();
                row.add("createTime", each.get("createTime"));
                row.add("acquiredMoney", each.get("money"));
                row.add("money", each.get("money"));
                row.add("helpUserId", user.get("id"));
                row.add("helpNickName", user.get("userName"));
                row.add("helpedUserId", helped.get("id"));
                row.add("helpedNickName", helped.get("userName"));
                row.add("inviteCode", helped.get("inviteCode"));
                list.add(row);
            }
            return list;
        });
    }

    private static JsonObject config(StubServer s) {
        return s.store.getAsJsonObject("dailyHelp");
    }

    /** The user's helps whose createTime starts with the prefix (a day "yyyy-MM-dd", or "" for all), oldest first. */
    private static List<JsonObject> helps(StubServer s, JsonObject user, String prefix) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("dailyHelps")) {
            JsonObject help = each.getAsJsonObject();
            if (SocialRoutes.same(help, "userId", user.get("id")) && help.get("createTime").getAsString().startsWith(prefix)) {
                all.add(help);
            }
        }
        return all;
    }

    private static void credit(StubServer s, JsonObject user, BigDecimal amount) {
        BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).setScale(2);
        user.addProperty("moneyBalance", balance.toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("moneyRecords"));
        record.add("userId", user.get("id"));
        record.addProperty("type", 1);
        record.addProperty("amount", amount.toPlainString());
        record.addProperty("balance", balance.toPlainString());
        record.addProperty("remark", "每日助力");
        record.addProperty("tradeType", 10);
        record.addProperty("createTime", SocialRoutes.now());
        s.list("moneyRecords").add(record);
    }
}
