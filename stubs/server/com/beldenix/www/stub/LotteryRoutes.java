// Stand-in routes of the lottery area: draw history and detail, the latest draw, replays,
// statistics and query results computed from the draws in data.json ("draws"), the H5 pages and
// the tools' read-only content.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LotteryRoutes {
    static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static final String[] ELEMENTS = {"金", "木", "水", "火", "土"};
    static final String[] COLORS = {"", "红波", "蓝波", "绿波"};
    static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    private LotteryRoutes() {
    }

    /** A number's name in a statistic (its zodiac, colour, tail ...) in the draw's year. */
    interface NumberToName {
        String name(int number, int year);
    }

    static void register(StubServer s) {
        registerStatistics(s);
        registerCharts(s);
        registerVideos(s);
        registerQuery(s);
        registerPages(s);
        registerSilkBags(s);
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

    /**
     * H5 页面 (APP_H5_DOMAIN): index.html 是单页应用的入口, 按 # 后的路由 (如 #/liuhe?period=100) 取
     * h5/page/<路由>?<参数> 显示. 页名与文字在 data.json 的 h5Pages; 没有文字的是统计页, 列出所问
     * 期数 (period) 或年份 (year) 的开奖, type 1 只列正码, 2 只列特码
     */
    static void registerPages(StubServer s) {
        java.util.function.Function<StubServer.Req, Object> index = req -> utf8("<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\"><title>开奖</title></head><body><div id=\"page\"></div><script>"
                + "var route = location.hash.replace(/^#\\//, '').split('?');"
                + "fetch('/h5/page/' + route[0] + (route[1] ? '?' + route[1] : '')).then(function (r) { return r.text(); })"
                + ".then(function (page) { document.getElementById('page').innerHTML = page;"
                + " document.title = document.querySelector('h1').textContent; });</script></body></html>");
        s.route("h5/index.html", index);
        s.route("h5//index.html", index);
        JsonObject pages = s.store.getAsJsonObject("h5Pages");
        for (String name : pages.keySet()) {
            s.route("h5/page/" + name, req -> {
                JsonObject page = pages.getAsJsonObject(name);
                StringBuilder body = new StringBuilder("<h1>").append(page.get("title").getAsString()).append("</h1>");
                if (page.has("text")) {
                    return utf8(body.append("<p>").append(page.get("text").getAsString()).append("</p>").toString());
                }
                body.append("<ul>");
                for (JsonObject draw : recent(s, req)) {
                    List<String> shown = Arrays.asList(draw.get("numbers").getAsString().split(","));
                    shown = "1".equals(req.param("type")) ? shown.subList(0, 6) : "2".equals(req.param("type")) ? shown.subList(6, 7) : shown;
                    body.append("<li>").append(draw.get("period").getAsString()).append(": ")
                            .append(String.join(",", shown)).append("</li>");
                }
                return utf8(body.append("</ul>").toString());
            });
        }
    }

    private static byte[] utf8(String html) {
        return html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** 锦囊: data.json 的 silkBags, 今日的为日期不晚于今天的最新一条 */
    static void registerSilkBags(StubServer s) {
        s.route("app/silkBag/today", req -> {
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            JsonObject latest = null;
            for (JsonElement each : s.list("silkBags")) {
                String date = each.getAsJsonObject().get("date").getAsString();
                if (date.compareTo(today) <= 0 && (latest == null || date.compareTo(latest.get("date").getAsString()) > 0)) {
                    latest = each.getAsJsonObject();
                }
            }
            return latest;
        });
        s.route("app/silkBag/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("silkBags")) {
                if (each.getAsJsonObject().get("date").getAsString().startsWith(String.valueOf(req.param("year")))) {
                    list.add(each);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    /** 查询助手: 某年各期每个号码所查的属性 (号码/生肖/五行/波色/家禽野兽/尾数), 标出符合的 */
    static void registerQuery(StubServer s) {
        s.route("app/statistics/queryTool", req -> {
            String type = req.param("queryType") == null ? "1" : req.param("queryType");
            String value = req.param("value") == null ? "" : req.param("value");
            JsonArray rows = new JsonArray();
            for (String name : new String[]{"期数", "正一", "正二", "正三", "正四", "正五", "正六", "特码"}) {
                JsonObject row = new JsonObject();
                row.addProperty("label", name);
                rows.add(row);
            }
            JsonArray rols = new JsonArray();
            for (JsonObject draw : draws(s, req)) {
                int[] n = numbers(draw);
                int y = year(draw);
                JsonObject rol = new JsonObject();
                rol.addProperty("yearAndTerm", draw.get("period").getAsString());
                for (int i = 0; i < 7; i++) {
                    String number = String.format("%02d", n[i]);
                    String attribute = type.equals("1") ? number : type.equals("2") ? zodiac(n[i], y)
                            : type.equals("3") ? element(n[i], y) : type.equals("4") ? COLORS[color(n[i])]
                            : type.equals("5") ? ("牛马羊鸡狗猪".contains(zodiac(n[i], y)) ? "家禽" : "野兽") : String.valueOf(n[i] % 10);
                    boolean right = !value.isEmpty() && (type.equals("1") ? value.length() % 2 == 0 && containsPair(value, number)
                            : type.equals("6") ? value.equals(attribute) : value.contains(attribute));
                    JsonObject cell = new JsonObject();
                    cell.addProperty("value", attribute);
                    cell.addProperty("right", right ? 1 : 0);
                    rol.add(i < 6 ? "normal" + (i + 1) : "special", cell);
                }
                rols.add(rol);
            }
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            data.add("rols", rols);
            return data;
        });
    }

    /** "0315" holds "03" and "15" */
    private static boolean containsPair(String joined, String number) {
        for (int i = 0; i + 2 <= joined.length(); i += 2) {
            if (joined.substring(i, i + 2).equals(number)) {
                return true;
            }
        }
        return false;
    }

    /** 开奖回放: 每期开奖一段录像; 最新一期与推荐由所持开奖记录算出 */
    static void registerVideos(StubServer s) {
        s.route("app/lottery/listLotteryVideo", req -> {
            List<JsonObject> draws = draws(s, req);
            int num = intParam(req, "pageNum", 1);
            int size = intParam(req, "pageSize", 10);
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(draws.size(), num * size); i++) {
                list.add(video(s, draws.get(i)));
            }
            return list;
        });
        s.route("app/lottery/lotteryVideo", req -> {
            JsonObject draw = s.find("draws", "id", req.param("id"));
            if (draw == null) {
                throw new StubServer.Fail("回放不存在");
            }
            return video(s, draw);
        });
        s.route("app/index/lastLotteryRecord", req -> latest(s, req));
        s.route("app/index/lotteryRecommend", req -> latest(s, req));
    }

    /** 最新一期: 该彩种最新的开奖记录, 下期时间取 app/index/lotteryTime, 附此期的推荐 */
    private static JsonObject latest(StubServer s, StubServer.Req req) {
        List<JsonObject> draws = draws(s, req);
        if (draws.isEmpty()) {
            throw new StubServer.Fail("暂无开奖记录");
        }
        JsonObject draw = draws.get(0);
        JsonObject data = record(draw);
        JsonArray original = new JsonArray();
        for (int n : numbers(draw)) {
            original.add(String.format("%02d", n));
        }
        data.add("originalDataList", original);
        java.util.TimeZone china = java.util.TimeZone.getTimeZone("GMT+8");
        java.text.SimpleDateFormat title = new java.text.SimpleDateFormat("MM月dd日 EEE HH点mm分", java.util.Locale.CHINA);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        title.setTimeZone(china);
        time.setTimeZone(china);
        for (JsonElement each : s.store.getAsJsonObject("content").getAsJsonObject("app/index/lotteryTime").getAsJsonArray("list")) {
            if (each.getAsJsonObject().get("lotteryType").equals(draw.get("lotteryType"))) {
                java.util.Date next = new java.util.Date(each.getAsJsonObject().get("lotteryTimeMilli").getAsLong());
                data.addProperty("title", "第" + (Long.parseLong(draw.get("period").getAsString()) + 1) + "期 " + title.format(next));
                data.addProperty("nextLotteryTime", time.format(next));
            }
        }
        data.addProperty("interval", 30);
        data.addProperty("videoUrl", "");
        data.addProperty("display", 0);
        data.add("recommendList", recommend(draws));
        return data;
    }

    /** 推荐: 此前各期特码开出最多的六个生肖与十个号码; right 为这一期的特码是否在内 */
    private static JsonArray recommend(List<JsonObject> draws) {
        Map<String, Integer> animals = zeros((Object[]) ZODIAC);
        Map<String, Integer> codes = new LinkedHashMap<>();
        for (int n = 1; n <= 49; n++) {
            codes.put(String.format("%02d", n), 0);
        }
        for (JsonObject before : draws.subList(1, draws.size())) {
            int special = numbers(before)[6];
            animals.merge(zodiac(special, year(before)), 1, Integer::sum);
            codes.merge(String.format("%02d", special), 1, Integer::sum);
        }
        JsonObject draw = draws.get(0);
        int special = numbers(draw)[6];
        List<String> six = new ArrayList<>();
        sorted(animals, true).subList(0, 6).forEach(e -> six.add(e.getKey()));
        List<String> ten = new ArrayList<>();
        sorted(codes, true).subList(0, 10).forEach(e -> ten.add(e.getKey()));
        ten.sort(null);
        JsonArray details = new JsonArray();
        details.add(detail("六肖", six, six.contains(zodiac(special, year(draw)))));
        details.add(detail("十码", ten, ten.contains(String.format("%02d", special))));
        JsonObject recommend = new JsonObject();
        recommend.addProperty("year", year(draw));
        recommend.add("period", draw.get("period"));
        recommend.add("detailList", details);
        JsonArray list = new JsonArray();
        list.add(recommend);
        return list;
    }

    private static JsonObject detail(String name, List<String> values, boolean right) {
        JsonObject detail = new JsonObject();
        detail.addProperty("name", name);
        detail.addProperty("right", right ? 1 : 0);
        JsonArray list = new JsonArray();
        values.forEach(list::add);
        detail.add("valueList", list);
        return detail;
    }

    private static JsonObject video(StubServer s, JsonObject draw) {
        JsonObject video = record(draw);
        video.addProperty("name", "第" + draw.get("period").getAsString() + "期开奖回放");
        video.addProperty("videoUrl", "{base}video/" + draw.get("period").getAsString() + ".mp4");
        return s.withBase(video).getAsJsonObject();
    }

    /** 统计: 由所持开奖记录计算 (最近 period 期, 或某年) */
    static void registerStatistics(StubServer s) {
        s.route("app/statistics/listYears", req -> {
            JsonObject data = new JsonObject();
            JsonArray years = new JsonArray();
            for (JsonObject draw : draws(s, req)) {
                if (!years.contains(new JsonPrimitive(String.valueOf(year(draw))))) {
                    years.add(String.valueOf(year(draw)));
                }
            }
            data.add("list", years);
            return data;
        });
        s.route("app/statistics/info", req -> {
            List<JsonObject> draws = recent(s, req);
            Map<String, Integer> normal = new LinkedHashMap<>();
            Map<String, Integer> special = new LinkedHashMap<>();
            Map<String, Integer> normalAnimal = zeros(ZODIAC);
            Map<String, Integer> specialAnimal = zeros(ZODIAC);
            Map<String, Integer> normalColor = zeros(1, 2, 3);
            Map<String, Integer> specialColor = zeros(1, 2, 3);
            Map<String, Integer> specialTail = new LinkedHashMap<>();
            for (int n = 1; n <= 49; n++) {
                normal.put(String.format("%02d", n), 0);
                special.put(String.format("%02d", n), 0);
            }
            for (int t = 0; t <= 9; t++) {
                specialTail.put(t + "尾", 0);
            }
            for (JsonObject draw : draws) {
                int[] n = numbers(draw);
                for (int i = 0; i < 7; i++) {
                    boolean sp = i == 6;
                    (sp ? special : normal).merge(String.format("%02d", n[i]), 1, Integer::sum);
                    (sp ? specialAnimal : normalAnimal).merge(zodiac(n[i], year(draw)), 1, Integer::sum);
                    (sp ? specialColor : normalColor).merge(String.valueOf(color(n[i])), 1, Integer::sum);
                }
                specialTail.merge(n[6] % 10 + "尾", 1, Integer::sum);
            }
            // hot: 出现次数最多; cold: 当前遗漏期数最多
            NumberToName number = (n, y) -> String.format("%02d", n);
            NumberToName colour = (n, y) -> String.valueOf(color(n));
            JsonObject data = new JsonObject();
            data.add("normalHotNumberList", numberList(normal, true));
            data.add("normalColdNumberList", numberList(missing(draws, false, normal, number), true));
            data.add("specialHotNumberList", numberList(special, true));
            data.add("specialColdNumberList", numberList(missing(draws, true, special, number), true));
            data.add("normalHotAnimalList", nameList(normalAnimal, true, 6));
            data.add("normalColdAnimalList", nameList(missing(draws, false, normalAnimal, LotteryRoutes::zodiac), true, 6));
            data.add("specialHotAnimalList", nameList(specialAnimal, true, 6));
            data.add("specialColdAnimalList", nameList(missing(draws, true, specialAnimal, LotteryRoutes::zodiac), true, 6));
            data.add("normalHotColorList", colorList(normalColor, true));
            data.add("normalColdColorList", colorList(missing(draws, false, normalColor, colour), true));
            data.add("specialHotColorList", colorList(specialColor, true));
            data.add("specialColdColorList", colorList(missing(draws, true, specialColor, colour), true));
            data.add("specialHotTailList", nameList(specialTail, true, 5));
            data.add("specialColdTailList", nameList(missing(draws, true, specialTail, (n, y) -> n % 10 + "尾"), true, 5));
            return data;
        });
        // 饼图: type 1 正码, 2 特码; hot 为出现多的一半, cold 为少的一半
        s.route("app/statistics/animalStat", req -> pie(count(recent(s, req), req, ZODIAC,
                (n, y) -> zodiac(n, y)), 6));
        s.route("app/statistics/colorStat", req -> pie(count(recent(s, req), req, new String[]{"红波", "蓝波", "绿波"},
                (n, y) -> COLORS[color(n)]), 3));
        s.route("app/statistics/tailStat", req -> pie(count(recent(s, req), req, new String[]{"0尾", "1尾", "2尾", "3尾", "4尾",
                "5尾", "6尾", "7尾", "8尾", "9尾"}, (n, y) -> n % 10 + "尾"), 5));
        s.route("app/statistics/numberRange", req -> {
            String[] ranges = {"01-10", "11-20", "21-30", "31-40", "41-49"};
            NumberToName range = (n, y) -> ranges[Math.min((n - 1) / 10, 4)];
            JsonObject data = new JsonObject();
            for (String part : new String[]{"normal", "special"}) {
                Map<String, Integer> counts = zeros(ranges);
                for (JsonObject draw : recent(s, req)) {
                    int[] n = numbers(draw);
                    for (int i = part.equals("special") ? 6 : 0; i < (part.equals("special") ? 7 : 6); i++) {
                        counts.merge(range.name(n[i], year(draw)), 1, Integer::sum);
                    }
                }
                JsonObject series = new JsonObject();
                series.add("series", series(new ArrayList<>(counts.entrySet())));
                data.add(part, series);
            }
            return data;
        });
        // 表格: 某年各期, 每个号码的属性
        s.route("app/statistics/tailBigSmall", req -> table(s, req, "尾数大小", (n, y) -> n % 10 >= 5 ? "大" : "小"));
        s.route("app/statistics/animalType", req -> table(s, req, "家禽野兽", (n, y) ->
                "牛马羊鸡狗猪".contains(zodiac(n, y)) ? "家" : "野"));
        s.route("app/statistics/codeTrend", req -> {
            boolean oddEven = "1".equals(req.param("type"));
            JsonObject data = table(s, req, oddEven ? "号码单双" : "号码大小", (n, y) -> String.valueOf(n));
            for (JsonElement row : data.getAsJsonArray("rols")) {
                JsonObject cells = row.getAsJsonObject();
                for (String key : new ArrayList<>(cells.keySet())) {
                    JsonObject cell = new JsonObject();
                    String value = cells.get(key).getAsString();
                    if (key.equals("yearAndTerm")) {
                        cell.addProperty("value", value);
                    } else {
                        int n = Integer.parseInt(value);
                        boolean red = oddEven ? n % 2 == 1 : n >= 25;
                        cell.addProperty("value", oddEven ? (red ? "单" : "双") : (red ? "大" : "小"));
                        cell.addProperty("red", red ? 1 : 0);
                    }
                    cells.add(key, cell);
                }
            }
            return data;
        });
    }

    /** 属性参照, 正码/特码历史, 两面统计 */
    static void registerCharts(StubServer s) {
        s.route("app/statistics/attributeReference", req -> {
            List<JsonObject> draws = draws(s, req);
            int year = draws.isEmpty() ? 2026 : year(draws.get(0));
            String[][] groups = {{"生肖"}, {"波色"}, {"五行"}, {"家禽野兽"}};
            JsonArray list = new JsonArray();
            for (String[] group : groups) {
                Map<String, List<String>> byName = new LinkedHashMap<>();
                for (int n = 1; n <= 49; n++) {
                    String name = group[0].equals("生肖") ? zodiac(n, year) : group[0].equals("波色") ? COLORS[color(n)]
                            : group[0].equals("五行") ? element(n, year) : "牛马羊鸡狗猪".contains(zodiac(n, year)) ? "家禽" : "野兽";
                    byName.computeIfAbsent(name, k -> new ArrayList<>()).add(String.format("%02d", n));
                }
                JsonArray items = new JsonArray();
                byName.forEach((name, numbers) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", name);
                    item.addProperty("numbers", String.join(" ", numbers));
                    items.add(item);
                });
                JsonObject each = new JsonObject();
                each.addProperty("title", group[0]);
                each.add("items", items);
                list.add(each);
            }
            JsonObject data = new JsonObject();
            data.addProperty("year", String.valueOf(year));
            data.add("list", list);
            return data;
        });
        s.route("app/statistics/codeHistory", req -> {
            boolean special = "2".equals(req.param("type"));
            JsonArray list = new JsonArray();
            for (JsonObject draw : recent(s, req)) {
                int[] n = numbers(draw);
                JsonArray numbers = new JsonArray();
                for (int i = special ? 6 : 0; i < (special ? 7 : 6); i++) {
                    numbers.add(String.format("%02d", n[i]));
                }
                JsonObject item = new JsonObject();
                item.add("period", draw.get("period"));
                item.add("numbers", numbers);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.route("app/statistics/codeTwoSides", req -> {
            Map<String, Integer> counts = zeros("单", "双", "大", "小", "合单", "合双", "尾大", "尾小");
            boolean special = "2".equals(req.param("type"));
            for (JsonObject draw : recent(s, req)) {
                int[] n = numbers(draw);
                for (int i = special ? 6 : 0; i < (special ? 7 : 6); i++) {
                    counts.merge(n[i] % 2 == 1 ? "单" : "双", 1, Integer::sum);
                    counts.merge(n[i] >= 25 ? "大" : "小", 1, Integer::sum);
                    counts.merge((n[i] / 10 + n[i] % 10) % 2 == 1 ? "合单" : "合双", 1, Integer::sum);
                    counts.merge(n[i] % 10 >= 5 ? "尾大" : "尾小", 1, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            counts.forEach((name, count) -> {
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                item.addProperty("count", count);
                list.add(item);
            });
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    /** The last "period" draws (all when absent). */
    static List<JsonObject> recent(StubServer s, StubServer.Req req) {
        List<JsonObject> draws = draws(s, req);
        int period = intParam(req, "period", draws.size());
        return draws.subList(0, Math.min(Math.max(period, 0), draws.size()));
    }

    private static Map<String, Integer> zeros(Object... keys) {
        Map<String, Integer> map = new LinkedHashMap<>();
        for (Object key : keys) {
            map.put(String.valueOf(key), 0);
        }
        return map;
    }

    /** 遗漏: 每个名字自最近一次开出以来的期数 (draws 新的在前; 未开出为全部期数) */
    private static Map<String, Integer> missing(List<JsonObject> draws, boolean special, Map<String, Integer> names, NumberToName name) {
        Map<String, Integer> miss = new LinkedHashMap<>();
        names.keySet().forEach(key -> miss.put(key, draws.size()));
        for (int d = 0; d < draws.size(); d++) {
            int[] n = numbers(draws.get(d));
            for (int i = special ? 6 : 0; i < (special ? 7 : 6); i++) {
                miss.merge(name.name(n[i], year(draws.get(d))), d, Math::min);
            }
        }
        return miss;
    }

    private static Map<String, Integer> count(List<JsonObject> draws, StubServer.Req req, String[] names, NumberToName name) {
        boolean special = "2".equals(req.param("type"));
        Map<String, Integer> counts = zeros((Object[]) names);
        for (JsonObject draw : draws) {
            int[] n = numbers(draw);
            for (int i = special ? 6 : 0; i < (special ? 7 : 6); i++) {
                counts.merge(name.name(n[i], year(draw)), 1, Integer::sum);
            }
        }
        return counts;
    }

    /** Entries sorted by count, most first (hot) or least first (cold); ties keep their order. */
    static List<Map.Entry<String, Integer>> sorted(Map<String, Integer> counts, boolean hot) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> hot ? b.getValue() - a.getValue() : a.getValue() - b.getValue());
        return list;
    }

    private static JsonArray numberList(Map<String, Integer> counts, boolean hot) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted(counts, hot).subList(0, 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("number", e.getKey());
            item.addProperty("color", color(Integer.parseInt(e.getKey())));
            item.addProperty("count", e.getValue());
            out.add(item);
        }
        return out;
    }

    private static JsonArray nameList(Map<String, Integer> counts, boolean hot, int size) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted(counts, hot).subList(0, size)) {
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.addProperty("count", e.getValue());
            out.add(item);
        }
        return out;
    }

    private static JsonArray colorList(Map<String, Integer> counts, boolean hot) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted(counts, hot)) {
            JsonObject item = new JsonObject();
            item.addProperty("key", Integer.parseInt(e.getKey()));
            item.addProperty("value", COLORS[Integer.parseInt(e.getKey())]);
            item.addProperty("count", e.getValue());
            out.add(item);
        }
        return out;
    }

    private static JsonObject series(List<Map.Entry<String, Integer>> entries) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.addProperty("value", e.getValue());
            data.add(item);
        }
        JsonObject series = new JsonObject();
        series.add("data", data);
        return series;
    }

    private static JsonObject pie(Map<String, Integer> counts, int half) {
        List<Map.Entry<String, Integer>> hot = sorted(counts, true);
        JsonObject data = new JsonObject();
        for (String part : new String[]{"hot", "cold"}) {
            JsonObject each = new JsonObject();
            each.add("series", series(part.equals("hot") ? hot.subList(0, half) : hot.subList(hot.size() - half, hot.size())));
            data.add(part, each);
        }
        return data;
    }

    /** A year's draws as rows of the table: 期数, 正一..正六, 特码. */
    private static JsonObject table(StubServer s, StubServer.Req req, String label, NumberToName cell) {
        JsonArray rows = new JsonArray();
        for (String name : new String[]{label, "正一", "正二", "正三", "正四", "正五", "正六", "特码"}) {
            JsonObject row = new JsonObject();
            row.addProperty("label", name);
            rows.add(row);
        }
        JsonArray rols = new JsonArray();
        for (JsonObject draw : draws(s, req)) {
            int[] n = numbers(draw);
            JsonObject rol = new JsonObject();
            rol.addProperty("yearAndTerm", draw.get("period").getAsString());
            for (int i = 0; i < 7; i++) {
                rol.addProperty(i < 6 ? "normal" + (i + 1) : "special", cell.name(n[i], year(draw)));
            }
            rols.add(rol);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.add("rols", rols);
        return data;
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
