// Stand-in routes of the activity center: invite red packets. Store: activityInvites[] {id, userId (the inviter),
// invitedName, amount, claimed (0/1), createTime}; a claim credits the unclaimed amounts once to moneyBalance.
// Activity center: activities[] {id, type (1 日常 / 2 任务), title, content, amount, status (the default for
// every user: 0 进行中, 1 可领取)}; activityJoins[] {userId, activityId, status} holds each user's own status.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static void register(StubServer s) {
        s.route("app/activity/myInviteInfo", req -> {
            List<JsonObject> invites = invites(s, s.user(req));
            JsonArray list = new JsonArray();
            for (JsonObject each : invites) {
                list.add(each.get("invitedName").getAsString() + " " + each.get("createTime").getAsString() + " 邀请成功");
            }
            JsonObject data = new JsonObject();
            data.addProperty("inviteCount", invites.size());
            data.addProperty("amount", unclaimed(invites).toPlainString());
            data.add("list", list);
            return data;
        });
        s.route("app/activity/receiveInviteRedPacket", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> invites = invites(s, user);
            BigDecimal amount = unclaimed(invites);
            if (amount.signum() == 0) {
                throw new StubServer.Fail("暂无可领取的邀请红包");
            }
            invites.forEach(each -> each.addProperty("claimed", 1));
            credit(s, user, amount, "邀请红包");
            return null;
        });
        activityCenter(s);
    }

    private static void activityCenter(StubServer s) {
        s.route("app/activity/index", req -> {
            JsonObject user = s.user(req);
            int current = 0;
            int completed = 0;
            for (JsonElement each : s.list("activities")) {
                if (status(s, user, each.getAsJsonObject()) == 2) {
                    completed++;
                } else {
                    current++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentActivityCount", current);
            data.addProperty("completedActivityCount", completed);
            data.add("score", user.get("score"));
            data.add("availableBalance", user.get("moneyBalance"));
            data.add("levelName", user.get("userLevelName"));
            data.add("levelIcon", user.get("levelPicture"));
            return s.withBase(data);
        });
        s.route("app/activity/mineActivityList", req -> {
            JsonObject user = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("activities")) {
                JsonObject activity = each.getAsJsonObject();
                if (activity.get("type").getAsString().equals(req.param("type"))) {
                    JsonObject row = activity.deepCopy();
                    row.addProperty("status", status(s, user, activity));
                    list.add(row);
                }
            }
            return list;
        });
        // 领取: 只有可领取的活动, 奖励记入余额, 之后为已完成
        s.route("app/activity/activityHandle", req -> {
            JsonObject user = s.user(req);
            JsonObject activity = s.find("activities", "id", Long.parseLong(req.param("activityId")));
            if (activity == null || status(s, user, activity) != 1) {
                throw new StubServer.Fail("该活动暂不可领取");
            }
            JsonObject join = new JsonObject();
            join.add("userId", user.get("id"));
            join.add("activityId", activity.get("id"));
            join.addProperty("status", 2);
            s.list("activityJoins").add(join);
            BigDecimal amount = new BigDecimal(activity.get("amount").getAsString());
            credit(s, user, amount, activity.get("title").getAsString());
            return null;
        });
    }

    private static int status(StubServer s, JsonObject user, JsonObject activity) {
        int status = activity.get("status").getAsInt();
        for (JsonElement each : s.list("activityJoins")) {
            JsonObject join = each.getAsJsonObject();
            if (join.get("userId").getAsString().equals(user.get("id").getAsString())
                    && join.get("activityId").getAsString().equals(activity.get("id").getAsString())) {
                status = join.get("status").getAsInt();
            }
        }
        return status;
    }

    private static void credit(StubServer s, JsonObject user, BigDecimal amount, String remark) {
        BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).setScale(2);
        user.addProperty("moneyBalance", balance.toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("moneyRecords"));
        record.add("userId", user.get("id"));
        record.addProperty("type", 1);
        record.addProperty("amount", amount.setScale(2).toPlainString());
        record.addProperty("balance", balance.toPlainString());
        record.addProperty("remark", remark);
        record.addProperty("createTime", SocialRoutes.now());
        s.list("moneyRecords").add(record);
    }

    private static List<JsonObject> invites(StubServer s, JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("activityInvites")) {
            if (each.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                all.add(each.getAsJsonObject());
            }
        }
        return all;
    }

    private static BigDecimal unclaimed(List<JsonObject> invites) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject each : invites) {
            if (each.get("claimed").getAsInt() == 0) {
                sum = sum.add(new BigDecimal(each.get("amount").getAsString()));
            }
        }
        return sum;
    }
}
