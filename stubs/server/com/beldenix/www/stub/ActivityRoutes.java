// Stand-in routes of the activity center: invite red packets. Store: activityInvites[] {id, userId (the inviter),
// invitedName, amount, claimed (0/1), createTime}; a claim credits the unclaimed amounts once to moneyBalance.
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
            BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).setScale(2);
            user.addProperty("moneyBalance", balance.toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("moneyRecords"));
            record.add("userId", user.get("id"));
            record.addProperty("type", 1);
            record.addProperty("amount", amount.toPlainString());
            record.addProperty("balance", balance.toPlainString());
            record.addProperty("remark", "邀请红包");
            record.addProperty("createTime", SocialRoutes.now());
            s.list("moneyRecords").add(record);
            return null;
        });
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
