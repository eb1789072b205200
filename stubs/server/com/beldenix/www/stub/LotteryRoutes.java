// Stand-in routes of the lottery area: draw history and detail, replays, statistics and query
// results computed from the draws in data.json ("draws"), and the tools' read-only content.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class LotteryRoutes {
    static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static final String[] ELEMENTS = {"金", "木", "水", "火", "土"};
    static final String[] COLORS = {"", "红波", "蓝波", "绿波"};
    static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    private LotteryRoutes() {
    }

    static void register(StubServer s) {
        // 开奖记录: 按彩种, 可选年份, 新的在前, 分页
        s.route("app/lottery/recordList", req -> {
            List<JsonObject> draws = draws(s, req);
            int num = intParam(req, "pageNum", 1);
            int size = intParam(req, "pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(draws.size(), num * size); i++) {
                list.add(record(draws.get(i)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", draws.size());
            data.add("recordList", list);
            return data;
        });
        // 一期详情: 号码与特码/总和的单双大小
        s.route("app/lottery/lotteryHistory", req -> {
            JsonObject draw = s.find("draws", "id", req.param("id"));
            if (draw == null) {
                throw new StubServer.Fail("开奖记录不存在");
            }
            int[] n = numbers(draw);
            int sum = Arrays.stream(n).sum();
            JsonArray desc = new JsonArray();
            desc.add(desc("特码单双", n[6] % 2 == 1 ? "单" : "双"));
            desc.add(desc("特码大小", n[6] >= 25 ? "大" : "小"));
            desc.add(desc("总和单双", sum % 2 == 1 ? "单" : "双"));
            desc.add(desc("总和大小", sum >= 175 ? "大" : "小"));
            JsonObject data = new JsonObject();
            data.add("record", record(draw));
            data.add("desc", desc);
            return data;
        });
    }

    /** The draws of the request's lottery type (and "year", if given), newest first. */
    static List<JsonObject> draws(StubServer s, StubServer.Req req) {
        String type = req.param("lotteryType") != null ? req.param("lotteryType")
                : req.headers.getOrDefault("lotterytype", "2");
        String year = req.param("year");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement each : s.list("draws")) {
            JsonObject draw = each.getAsJsonObject();
            if (draw.get("lotteryType").getAsString().equals(type)
                    && (year == null || year.isEmpty() || draw.get("period").getAsString().startsWith(year))) {
                out.add(draw);
            }
        }
        out.sort((a, b) -> b.get("lotteryTime").getAsString().compareTo(a.get("lotteryTime").getAsString()));
        return out;
    }

    static int[] numbers(JsonObject draw) {
        return Arrays.stream(draw.get("numbers").getAsString().split(",")).mapToInt(Integer::parseInt).toArray();
    }

    static int year(JsonObject draw) {
        return Integer.parseInt(draw.get("period").getAsString().substring(0, 4));
    }

    static int color(int number) {
        return RED.contains(number) ? 1 : BLUE.contains(number) ? 2 : 3;
    }

    /** 号码对应的生肖: 1 号为当年生肖, 往后倒数 */
    static String zodiac(int number, int year) {
        int yearIndex = (year - 4) % 12;
        return ZODIAC[((yearIndex - (number - 1)) % 12 + 12) % 12];
    }

    static String element(int number, int year) {
        return ELEMENTS[(number + year) % 5];
    }

    static JsonObject ball(int number, int year) {
        JsonObject ball = new JsonObject();
        ball.addProperty("number", String.format("%02d", number));
        ball.addProperty("color", color(number));
        ball.addProperty("shengXiao", zodiac(number, year));
        ball.addProperty("wuXing", element(number, year));
        return ball;
    }

    static JsonObject record(JsonObject draw) {
        JsonObject record = new JsonObject();
        record.add("id", draw.get("id"));
        record.add("lotteryType", draw.get("lotteryType"));
        record.add("period", draw.get("period"));
        record.add("lotteryTime", draw.get("lotteryTime"));
        JsonArray balls = new JsonArray();
        for (int n : numbers(draw)) {
            balls.add(ball(n, year(draw)));
        }
        record.add("numberList", balls);
        return record;
    }

    private static JsonObject desc(String name, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("value", value);
        return d;
    }

    static int intParam(StubServer.Req req, String key, int fallback) {
        String v = req.param(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }
}
