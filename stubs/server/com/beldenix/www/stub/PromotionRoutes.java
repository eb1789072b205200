// Stand-in routes of promotion: a user's downlines are the users whose inviterId is theirs (first level) and
// the users invited by those (second level). Store: brokerages[] {id, userId, fromUserId, amount, betAmount, createTime}.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class PromotionRoutes {

    private PromotionRoutes() {
    }

    static void register(StubServer s) {
        // 申请代理人: 记在用户的 agentApply 上, 只能提交一次
        s.route("app/agent/apply", req -> {
            JsonObject user = s.user(req);
            if (user.has("agent") && user.get("agent").getAsInt() == 1) {
                throw new StubServer.Fail("您已经是代理");
            }
            if (user.has("agentApply")) {
                throw new StubServer.Fail("您已提交过申请");
            }
            user.addProperty("agentApply", 1);
            return null;
        });
        // 代理人说明: data.json 的说明, 加上登录用户的申请状态 (applyStatus 1 已提交)
        s.route("app/agent/desc", req -> {
            JsonObject data = s.store.getAsJsonObject("content").getAsJsonObject("app/agent/desc").deepCopy();
            data.addProperty("applyStatus", s.user(req).has("agentApply") ? 1 : 0);
            return data;
        });
        s.route("app/my/promote", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.add("myPromoteUrl", s.withBase(user.get("inviteUrl")));
            data.addProperty("agentStatus", user.has("agent") ? user.get("agent").getAsInt() : 0);
            BigDecimal brokerage = BigDecimal.ZERO.setScale(2);
            BigDecimal bet = BigDecimal.ZERO.setScale(2);
            for (JsonElement each : s.list("brokerages")) {
                JsonObject b = each.getAsJsonObject();
                if (b.get("userId").getAsLong() == user.get("id").getAsLong()) {
                    brokerage = brokerage.add(new BigDecimal(b.get("amount").getAsString()));
                    bet = bet.add(new BigDecimal(b.get("betAmount").getAsString()));
                }
            }
            data.addProperty("totalPromoteAmount", brokerage.toPlainString());
            data.addProperty("totalBetAmount", bet.toPlainString());
            data.add("promoteRule", s.store.getAsJsonObject("promotion").get("rule"));
            data.add("advertVO", s.withBase(s.store.getAsJsonObject("promotion").get("adverts")));
            JsonArray first = new JsonArray();
            JsonArray second = new JsonArray();
            List<JsonObject> ones = downlines(s, user);
            for (JsonObject one : ones) {
                first.add(member(one, null));
                for (JsonObject two : downlines(s, one)) {
                    second.add(member(two, one));
                }
            }
            data.addProperty("totalMemberCount", String.valueOf(first.size() + second.size()));
            String today = SocialRoutes.now().substring(0, 10);
            int newToday = 0;
            for (JsonArray level : new JsonArray[]{first, second}) {
                for (JsonElement m : level) {
                    JsonElement time = m.getAsJsonObject().get("createTime");
                    newToday += time != null && !time.isJsonNull() && time.getAsString().startsWith(today) ? 1 : 0;
                }
            }
            data.addProperty("newMemberCountToday", String.valueOf(newToday));
            // 下线列表页: level 1 / 2 只给该级, 按 pageNum 分页
            String level = req.param("level");
            data.add("firstLevelList", "2".equals(level) ? new JsonArray() : part(first, level, req));
            data.add("secondLevelList", "1".equals(level) ? new JsonArray() : part(second, level, req));
            return data;
        });
    }

    private static JsonArray part(JsonArray all, String level, StubServer.Req req) {
        JsonObject wrap = new JsonObject();
        wrap.add("list", all);
        return level == null ? all : StubServer.page(wrap, req).getAsJsonObject().getAsJsonArray("list");
    }

    static List<JsonObject> downlines(StubServer s, JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("users")) {
            JsonObject u = each.getAsJsonObject();
            if (u.has("inviterId") && u.get("inviterId").getAsLong() == user.get("id").getAsLong()) {
                all.add(u);
            }
        }
        return all;
    }

    private static JsonObject member(JsonObject u, JsonObject inviter) {
        JsonObject m = new JsonObject();
        m.add("nickname", u.get("userName"));
        m.add("createTime", u.has("createTime") ? u.get("createTime") : null);
        m.addProperty("statusName", new BigDecimal(u.get("moneyBalance").getAsString()).signum() > 0 ? "有效会员" : "未充值");
        if (inviter != null) {
            m.add("firstNickname", inviter.get("userName"));
        }
        return m;
    }
}
