// Stand-in routes of the promotion records and the downlines' cash flow. Records come from brokerages[]
// {id, userId, fromUserId, amount, betAmount, createTime, type (1 彩票, 2 游戏; absent = 1), status (1 已发放, 0 待发放;
// absent = 1)}; cash flow from the moneyRecords[] of the user's downlines (first and second level), whose tradeType
// is set where a record is made: 0 充值, 9 提现, 10 活动彩金, 24 额度转换 (game platforms, 余额宝).
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PromotionRecordRoutes {

    private PromotionRecordRoutes() {
    }

    static void register(StubServer s) {
        // 佣金记录: 该类的每笔佣金, 新的在前
        s.route("app/my/brokerageHistory", req -> {
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            JsonArray list = new JsonArray();
            for (JsonObject b : brokerages(s, req)) {
                total = total.add(new BigDecimal(b.get("amount").getAsString()));
                boolean paid = !b.has("status") || b.get("status").getAsInt() == 1;
                JsonObject row = new JsonObject();
                row.add("amount", b.get("amount"));
                row.add("createTime", b.get("createTime"));
                row.addProperty("status", paid ? 1 : 0);
                row.addProperty("statusName", paid ? "已发放" : "待发放");
                row.addProperty("statusColor", paid ? 3 : 1);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalBrokerageAmount", total.toPlainString());
            data.add("list", list);
            return StubServer.page(data, req);
        });
        // 投注额记录: 下级按日合计的投注额, 新的在前
        s.route("app/my/betHistory", req -> {
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            Map<String, BigDecimal> byDay = new TreeMap<>();
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            for (JsonObject b : brokerages(s, req)) {
                BigDecimal bet = new BigDecimal(b.get("betAmount").getAsString());
                byDay.merge(b.get("createTime").getAsString().substring(0, 10), bet, BigDecimal::add);
                total = total.add(bet);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, BigDecimal> day : byDay.entrySet()) {
                String[] ymd = day.getKey().split("-");
                JsonObject row = new JsonObject();
                row.addProperty("date", ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日");
                row.addProperty("amount", day.getValue().setScale(2).toPlainString());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalBetAmount", total.toPlainString());
            data.addProperty("yesterdayBetAmount", byDay.getOrDefault(yesterday, BigDecimal.ZERO).setScale(2).toPlainString());
            data.add("list", reverse(list));
            return StubServer.page(data, req);
        });
        // 某日 (date yyyy-MM-dd) 各下级的投注额
        s.route("app/my/betHistoryDetail", req -> {
            String date = req.param("date");
            Map<Long, BigDecimal> byUser = new TreeMap<>();
            for (JsonObject b : brokerages(s, req)) {
                if (date != null && b.get("createTime").getAsString().startsWith(date)) {
                    byUser.merge(b.get("fromUserId").getAsLong(), new BigDecimal(b.get("betAmount").getAsString()), BigDecimal::add);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Long, BigDecimal> each : byUser.entrySet()) {
                JsonObject from = s.find("users", "id", each.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userId", each.getKey());
                row.add("nickname", from == null ? null : from.get("userName"));
                row.addProperty("amount", each.getValue().setScale(2).toPlainString());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.page(data, req);
        });
        // 下级流水: 一二级下线的资金记录, 按 memberId / 日期 / tradeType 筛选, 新的在前
        s.route("app/account/detailList", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject one : PromotionRoutes.downlines(s, user)) {
                members.add(one);
                members.addAll(PromotionRoutes.downlines(s, one));
            }
            String memberId = req.param("memberId");
            String begin = req.param("beginTime");
            String end = req.param("endTime");
            String tradeType = req.param("tradeType");
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("moneyRecords")) {
                JsonObject r = each.getAsJsonObject();
                JsonObject member = null;
                for (JsonObject m : members) {
                    member = m.get("id").getAsLong() == r.get("userId").getAsLong() ? m : member;
                }
                String day = r.get("createTime").getAsString().substring(0, 10);
                if (member == null
                        || memberId != null && !memberId.equals(member.get("id").getAsString())
                        || begin != null && day.compareTo(begin) < 0
                        || end != null && day.compareTo(end) > 0
                        || tradeType != null && !(r.has("tradeType") && tradeType.equals(r.get("tradeType").getAsString()))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", member.get("userName").getAsString() + " " + r.get("remark").getAsString());
                row.add("amount", r.get("amount"));
                row.add("balance", r.get("balance"));
                row.add("createTime", r.get("createTime"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", reverse(list));
            return StubServer.page(data, req);
        });
    }

    /** The request user's brokerages of the request's type (1 彩票, 2 游戏), newest first. */
    private static List<JsonObject> brokerages(StubServer s, StubServer.Req req) {
        JsonObject user = s.user(req);
        String type = req.param("type") == null ? "1" : req.param("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("brokerages")) {
            JsonObject b = each.getAsJsonObject();
            String bType = b.has("type") ? b.get("type").getAsString() : "1";
            if (b.get("userId").getAsLong() == user.get("id").getAsLong() && bType.equals(type)) {
                all.add(b);
            }
        }
        all.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return all;
    }

    private static JsonArray reverse(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }
}
