// Stand-in routes of the activity center: invite red packets. Store: activityInvites[] {id, userId (the inviter),
// invitedName, amount, claimed (0/1), createTime}; a claim credits the unclaimed amounts once to moneyBalance.
// Activity center: activities[] {id, type (1 日常 / 2 任务), title, content, amount, status (the default for
// every user: 0 进行中, 1 可领取, 3 购买VIP), doneBy (a store whose row of the user makes it 可领取, e.g. shares)};
// activityJoins[] {userId, activityId, status, createTime} holds each user's own status; a daily one's only that day.
// Old activity center: amounts in activityAmounts {type: amount}; activityRewards[] {userId, type (redPacket daily,
// register, share, fillInInviteCode once), amount, createTime}; a claim credits moneyBalance.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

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
        oldActivityCenter(s);
    }

    private static void activityCenter(StubServer s) {
        // 成长/礼品中心的用户积分与活动中心头部同源
        Function<StubServer.Req, Object> index = req -> {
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
        };
        s.route("app/activity/index", index);
        s.route("app/activity/userScore", index);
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
            join.addProperty("createTime", SocialRoutes.now());
            s.list("activityJoins").add(join);
            BigDecimal amount = new BigDecimal(activity.get("amount").getAsString());
            credit(s, user, amount, activity.get("title").getAsString());
            return null;
        });
    }

    private static final String[][] REWARDS = {{"redPacket", "天天领红包"}, {"register", "新手注册"},
            {"share", "分享好友"}, {"fillInInviteCode", "补填邀请码"}};

    private static void oldActivityCenter(StubServer s) {
        s.route("app/activity/activitysIndex", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            s.store.getAsJsonObject("activityAmounts").entrySet().forEach(e -> data.add(e.getKey() + "Amount", e.getValue()));
            data.addProperty("receiveRedPacketStatus", rewarded(s, user, "redPacket") ? 1 : 0);
            data.addProperty("registerRewardStatus", rewarded(s, user, "register") ? 1 : 0);
            data.addProperty("shareRewardStatus", shareStatus(s, user));
            data.addProperty("fillInInviteCodeRewardStatus", fillInStatus(s, user));
            data.addProperty("vipMonthRewardStatus", -1);
            data.addProperty("inviteRewardCount", invites(s, user).size());
            JsonArray notices = new JsonArray();
            for (JsonElement each : s.list("activityRewards")) {
                JsonObject reward = each.getAsJsonObject();
                JsonObject who = s.find("users", "id", reward.get("userId").getAsLong());
                notices.add("用户" + (who != null && who.has("userName") ? who.get("userName").getAsString() : reward.get("userId").getAsString())
                        + "已参加“" + title(reward.get("type").getAsString()) + "”活动");
            }
            data.add("noticeList", notices);
            return data;
        });
        s.route("app/activity/dailyRedPacket", req -> {
            JsonObject user = s.user(req);
            if (rewarded(s, user, "redPacket")) {
                throw new StubServer.Fail("今日红包已领取，明日再来");
            }
            return reward(s, user, "redPacket").doubleValue();
        });
        s.route("app/activity/receiveRegisterRedPacket", req -> {
            JsonObject user = s.user(req);
            if (rewarded(s, user, "register")) {
                throw new StubServer.Fail("新手注册红包已领取");
            }
            reward(s, user, "register");
            return null;
        });
        s.route("app/activity/receiveShareRedPacket", req -> {
            int status = shareStatus(s, s.user(req));
            if (status != 0) {
                throw new StubServer.Fail(status == 1 ? "分享红包已领取" : "请先分享后再领取");
            }
            reward(s, s.user(req), "share");
            return null;
        });
        // 补填邀请码: 带 inviteCode 时先绑定邀请人 (不能是自己), 再领取
        s.route("app/activity/receiveFillInviteCodeRedPacket", req -> {
            JsonObject user = s.user(req);
            String code = req.param("inviteCode");
            if (fillInStatus(s, user) == -1 && code != null) {
                JsonObject inviter = s.find("users", "inviteCode", code);
                if (inviter == null || inviter == user) {
                    throw new StubServer.Fail("邀请码不存在");
                }
                user.add("inviterId", inviter.get("id"));
            }
            int status = fillInStatus(s, user);
            if (status != 0) {
                throw new StubServer.Fail(status == 1 ? "补填邀请码红包已领取" : "请先填写邀请码");
            }
            reward(s, user, "fillInInviteCode");
            return null;
        });
        // 指挥官榜: 按成长值从高到低
        s.route("app/activity/commanderList", req -> {
            List<JsonObject> users = new ArrayList<>();
            s.list("users").forEach(each -> users.add(each.getAsJsonObject()));
            users.sort((a, b) -> Integer.compare(score(b), score(a)));
            JsonArray list = new JsonArray();
            for (JsonObject each : users.subList(0, Math.min(10, users.size()))) {
                JsonObject row = new JsonObject();
                row.add("username", each.get("userName"));
                row.addProperty("score", score(each));
                row.add("levelName", each.get("userLevelName"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    private static int score(JsonObject user) {
        return user.has("score") ? user.get("score").getAsInt() : 0;
    }

    private static String title(String type) {
        for (String[] each : REWARDS) {
            if (each[0].equals(type)) {
                return each[1];
            }
        }
        return type;
    }

    /** Claimed already (the daily red packet: today). */
    private static boolean rewarded(StubServer s, JsonObject user, String type) {
        for (JsonElement each : s.list("activityRewards")) {
            JsonObject reward = each.getAsJsonObject();
            if (reward.get("userId").getAsString().equals(user.get("id").getAsString()) && reward.get("type").getAsString().equals(type)
                    && (!type.equals("redPacket") || reward.get("createTime").getAsString().startsWith(SocialRoutes.now().substring(0, 10)))) {
                return true;
            }
        }
        return false;
    }

    /** 1 claimed, 0 shared (claimable), -1 not shared yet. */
    private static int shareStatus(StubServer s, JsonObject user) {
        if (rewarded(s, user, "share")) {
            return 1;
        }
        for (JsonElement each : s.list("shares")) {
            if (each.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                return 0;
            }
        }
        return -1;
    }

    /** 1 claimed, 0 has an inviter (claimable), -1 no invite code filled in. */
    private static int fillInStatus(StubServer s, JsonObject user) {
        if (rewarded(s, user, "fillInInviteCode")) {
            return 1;
        }
        return user.has("inviterId") && user.get("inviterId").getAsLong() > 0 ? 0 : -1;
    }

    private static BigDecimal reward(StubServer s, JsonObject user, String type) {
        BigDecimal amount = new BigDecimal(s.store.getAsJsonObject("activityAmounts").get(type).getAsString());
        JsonObject reward = new JsonObject();
        reward.add("userId", user.get("id"));
        reward.addProperty("type", type);
        reward.addProperty("amount", amount.toPlainString());
        reward.addProperty("createTime", SocialRoutes.now());
        s.list("activityRewards").add(reward);
        credit(s, user, amount, title(type));
        return amount;
    }

    private static int status(StubServer s, JsonObject user, JsonObject activity) {
        int status = activity.get("status").getAsInt();
        // 日常活动每天重新开始
        String day = activity.get("type").getAsInt() == 1 ? SocialRoutes.now().substring(0, 10) : "";
        if (activity.has("doneBy")) {
            for (JsonElement each : s.list(activity.get("doneBy").getAsString())) {
                JsonObject row = each.getAsJsonObject();
                if (row.get("userId").getAsString().equals(user.get("id").getAsString())
                        && row.has("createTime") && row.get("createTime").getAsString().startsWith(day)) {
                    status = 1;
                }
            }
        }
        for (JsonElement each : s.list("activityJoins")) {
            JsonObject join = each.getAsJsonObject();
            if (join.get("userId").getAsString().equals(user.get("id").getAsString())
                    && join.get("activityId").getAsString().equals(activity.get("id").getAsString())
                    && join.get("createTime").getAsString().startsWith(day)) {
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
        record.addProperty("tradeType", 10);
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
