// Stand-in routes of the article market (淘料市场): experts are users with professionalStatus 1.
// Store: marketArticles[] {id, userId, lotteryType, type, numberType, title, recommendDetailList[{value, result}],
// amount, period, result (0 not drawn, 1 hit, 2 missed), createTime, viewCount}, marketPurchases[] {id, userId,
// marketArticleId, amount, guaranteed, createTime}, marketRewards[], marketReports[], professionalApplies[];
// marketConfig {guaranteedAmountRatio}. Money moves on users' moneyBalance with moneyRecords.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MarketRoutes {
    private static final String[] TYPE_NAMES = {"特肖", "特码", "单双", "一肖", "大小", "波色", "连肖", "杀特肖", "一尾", "杀肖", "杀特尾", "杀尾"};

    private MarketRoutes() {
    }

    static void register(StubServer s) {
        s.route("app/articleMarket/rank", req -> page(rank(s, req), req));
        s.route("app/articleMarket/searchProfessional", req -> {
            String name = req.param("nickname") == null ? "" : req.param("nickname");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : experts(s)) {
                if (u.get("userName").getAsString().contains(name)) {
                    JsonObject row = new JsonObject();
                    row.add("userId", u.get("id"));
                    row.add("nickname", u.get("userName"));
                    row.add("headPic", s.withBase(u.get("headPic")));
                    row.add("fansCount", u.get("fansCount"));
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        s.route("app/articleMarket/userHomePage", req -> {
            JsonObject u = expert(s, req.param("articleUserId"));
            JsonObject data = new JsonObject();
            data.add("nickname", u.get("userName"));
            data.add("headPic", s.withBase(u.get("headPic")));
            data.add("fansCount", u.get("fansCount"));
            data.addProperty("concern", SocialRoutes.concerned(s, req, u.get("id")));
            data.addProperty("title", lotteryTime(s, lotteryType(req)));
            return data;
        });
        s.route("app/articleMarket/userLotteryRecommend", req -> {
            String lt = lotteryType(req);
            long current = Long.parseLong(currentPeriod(s, lt));
            boolean history = "2".equals(req.param("recommendType"));
            int number = req.param("number") == null ? 3 : Integer.parseInt(req.param("number"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : articles(s, req.param("articleUserId"), lt, history ? req.param("type") : null)) {
                boolean drawn = a.get("result").getAsInt() != 0;
                if (history ? drawn : Long.parseLong(a.get("period").getAsString()) > current - number) {
                    rows.add(0, item(s, req, a));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", page(rows, req));
            return data;
        });
        s.route("app/articleMarket/userLotteryRecommend/detail", req -> {
            JsonObject a = article(s, req.param("marketArticleId"));
            if (needPurchase(s, s.findUser(req), a) == 1) {
                throw new StubServer.Fail("请先购买该心水");
            }
            a.addProperty("viewCount", a.get("viewCount").getAsInt() + 1);
            JsonObject u = expert(s, a.get("userId").getAsString());
            JsonObject data = new JsonObject();
            data.add("userId", u.get("id"));
            data.add("nickname", u.get("userName"));
            data.add("headPic", s.withBase(u.get("headPic")));
            data.add("fansCount", u.get("fansCount"));
            data.addProperty("concern", SocialRoutes.concerned(s, req, u.get("id")));
            data.add("title", a.get("title"));
            data.add("recommendDetailList", a.get("recommendDetailList"));
            data.add("lotteryRecord", a.get("lotteryRecord"));
            return data;
        });
        // 购买: 每篇只扣一次款, 已买过 (或自己的) 直接成功
        s.route("app/articleMarket/purchaseMarketArticle", req -> {
            JsonObject user = s.user(req);
            JsonObject a = article(s, req.param("marketArticleId"));
            if (needPurchase(s, user, a) == 0) {
                return null;
            }
            checkPayPassword(user, req.param("password"));
            boolean guaranteed = "1".equals(req.param("guaranteed"));
            BigDecimal price = a.get("amount").getAsBigDecimal().multiply(BigDecimal.valueOf(guaranteed ? ratio(s) : 1));
            pay(s, user, price, "购买心水");
            JsonObject p = new JsonObject();
            p.addProperty("id", s.nextId("marketPurchases"));
            p.add("userId", user.get("id"));
            p.add("marketArticleId", a.get("id"));
            p.addProperty("amount", price.setScale(2).toPlainString());
            p.addProperty("guaranteed", guaranteed ? 1 : 0);
            p.addProperty("createTime", SocialRoutes.now());
            s.list("marketPurchases").add(p);
            return null;
        });
        s.route("app/articleMarket/reward", req -> {
            JsonObject user = s.user(req);
            JsonObject to = expert(s, req.param("rewardedUserId"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount"));
            } catch (RuntimeException e) {
                throw new StubServer.Fail("您输入的金额不合法");
            }
            if (amount.signum() <= 0) {
                throw new StubServer.Fail("打赏金额不能小于0");
            }
            checkPayPassword(user, req.param("password"));
            pay(s, user, amount, "心水打赏");
            if (to.has("moneyBalance")) {
                SocialRoutes.move(s, to, amount, "收到打赏");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("marketRewards"));
            r.add("userId", user.get("id"));
            r.add("rewardedUserId", to.get("id"));
            r.addProperty("amount", amount.setScale(2).toPlainString());
            r.addProperty("createTime", SocialRoutes.now());
            s.list("marketRewards").add(r);
            return null;
        });
        s.route("app/articleMarket/report", req -> {
            JsonObject user = s.user(req);
            JsonObject a = article(s, req.param("marketArticleId"));
            if (req.param("type") == null || "0".equals(req.param("type"))) {
                throw new StubServer.Fail("请选择举报类型");
            }
            if (req.param("description") == null || req.param("description").trim().isEmpty()) {
                throw new StubServer.Fail("请输入举报理由");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("marketReports"));
            r.add("userId", user.get("id"));
            r.add("marketArticleId", a.get("id"));
            r.addProperty("type", Integer.parseInt(req.param("type")));
            r.addProperty("description", req.param("description"));
            r.addProperty("status", 0);
            r.addProperty("result", "");
            r.addProperty("createTime", SocialRoutes.now());
            s.list("marketReports").add(r);
            return null;
        });
        s.route("app/articleMarket/listReport", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : s.list("marketReports")) {
                JsonObject r = each.getAsJsonObject();
                if (r.get("userId").getAsString().equals(user.get("id").getAsString())) {
                    JsonObject a = article(s, r.get("marketArticleId").getAsString());
                    JsonObject row = r.deepCopy();
                    row.add("title", a.get("title"));
                    row.addProperty("lotteryTypeName", lotteryName(s, a.get("lotteryType").getAsString()));
                    rows.add(0, row);
                }
            }
            return page(rows, req);
        });
        // recordType 1: 我买的; 2: 别人买我的
        s.route("app/articleMarket/listMarketArticlePurchaseRecord", req -> {
            String me = s.user(req).get("id").getAsString();
            boolean sold = "2".equals(req.param("recordType"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : s.list("marketPurchases")) {
                JsonObject p = each.getAsJsonObject();
                JsonObject a = article(s, p.get("marketArticleId").getAsString());
                if ((sold ? a.get("userId") : p.get("userId")).getAsString().equals(me)) {
                    JsonObject row = new JsonObject();
                    row.add("marketArticleId", a.get("id"));
                    row.add("amount", p.get("amount"));
                    row.add("title", a.get("title"));
                    row.addProperty("typeName", TYPE_NAMES[a.get("type").getAsInt() - 1]);
                    row.add("createTime", p.get("createTime"));
                    row.add("result", a.get("result"));
                    rows.add(0, row);
                }
            }
            return page(rows, req);
        });
        // 申请专家: 1 已是专家, 0 审核中, 2 可申请
        String applyPage = "app/articleMarket/getProfessionalElectionApplyPage";
        JsonObject applyInfo = s.store.getAsJsonObject("content").getAsJsonObject(applyPage);
        s.route(applyPage, req -> {
            JsonObject data = applyInfo.deepCopy();
            data.addProperty("professionalStatus", applyStatus(s, s.user(req)));
            return data;
        });
        s.route("app/articleMarket/applyProfessionalElection", req -> {
            JsonObject user = s.user(req);
            int status = applyStatus(s, user);
            if (status != 2) {
                throw new StubServer.Fail(status == 1 ? "您已是六合专家" : "申请正在审核中");
            }
            JsonObject apply = new JsonObject();
            apply.add("userId", user.get("id"));
            apply.addProperty("status", 0);
            apply.addProperty("createTime", SocialRoutes.now());
            s.list("professionalApplies").add(apply);
            return null;
        });
        // 发布心水 (JSON 正文): 本期, 未开奖
        s.route("app/articleMarket/submitArticle", req -> {
            JsonObject user = s.user(req);
            if (user.get("professionalStatus").getAsInt() != 1) {
                throw new StubServer.Fail("您还不是六合专家");
            }
            String title = req.param("title");
            JsonArray values = req.param("contentList") == null ? new JsonArray()
                    : JsonParser.parseString(req.param("contentList")).getAsJsonArray();
            int type = req.param("type") == null ? 0 : Integer.parseInt(req.param("type"));
            boolean charge = "1".equals(req.param("charge"));
            int amount = req.param("amount") == null ? 0 : Integer.parseInt(req.param("amount"));
            if (title == null || title.trim().isEmpty()) {
                throw new StubServer.Fail("请输入心水标题");
            }
            if (type < 1 || type > TYPE_NAMES.length || values.size() == 0) {
                throw new StubServer.Fail("请选择号码");
            }
            if (charge && amount <= 0) {
                throw new StubServer.Fail("请输入价格");
            }
            String lt = lotteryType(req);
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("marketArticles"));
            a.add("userId", user.get("id"));
            a.addProperty("lotteryType", Integer.parseInt(lt));
            a.addProperty("type", type);
            a.addProperty("numberType", req.param("numberType") == null ? -1 : Integer.parseInt(req.param("numberType")));
            a.addProperty("title", title);
            JsonArray detail = new JsonArray();
            for (JsonElement v : values) {
                JsonObject d = new JsonObject();
                d.add("value", v);
                d.addProperty("result", 0);
                detail.add(d);
            }
            a.add("recommendDetailList", detail);
            a.addProperty("amount", charge ? amount : 0);
            a.addProperty("period", currentPeriod(s, lt));
            a.addProperty("result", 0);
            a.addProperty("createTime", SocialRoutes.now());
            a.addProperty("viewCount", 0);
            s.list("marketArticles").add(a);
            return null;
        });
        s.route("app/articleMarket/helpDetail", req -> {
            for (JsonElement each : s.store.getAsJsonObject("content").getAsJsonObject("app/articleMarket/helpList")
                    .getAsJsonArray("advertList")) {
                if (each.getAsJsonObject().get("id").getAsString().equals(req.param("advertId"))) {
                    return each;
                }
            }
            throw new StubServer.Fail("帮助不存在");
        });
    }

    /**
     * rankType 1 六合王 (number 期内胜率), 2 连胜榜 (sort 2 时间 / 4 查看数 / 6 连胜), 3 历史冠军 (championNumber 期内);
     * type filters the kind, showCurrentPeriod 1 keeps experts with an undrawn article of this period.
     */
    private static List<JsonObject> rank(StubServer s, StubServer.Req req) {
        String lt = lotteryType(req);
        long current = Long.parseLong(currentPeriod(s, lt));
        String rankType = req.param("rankType");
        String number = "3".equals(rankType) ? req.param("championNumber") : req.param("number");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : experts(s)) {
            List<JsonObject> mine = articles(s, u.get("id").getAsString(), lt, req.param("type"));
            if (number != null && !"2".equals(rankType)) {
                mine.removeIf(a -> Long.parseLong(a.get("period").getAsString()) <= current - Integer.parseInt(number));
            }
            if (mine.isEmpty()) {
                continue;
            }
            JsonObject latest = mine.get(mine.size() - 1);
            if ("1".equals(req.param("showCurrentPeriod"))
                    && !(latest.get("result").getAsInt() == 0 && latest.get("period").getAsString().equals(String.valueOf(current)))) {
                continue;
            }
            int win = 0, lose = 0, run = 0, max = 0, views = 0;
            for (JsonObject a : mine) {
                int result = a.get("result").getAsInt();
                win += result == 1 ? 1 : 0;
                lose += result == 2 ? 1 : 0;
                run = result == 1 ? run + 1 : result == 2 ? 0 : run;
                max = Math.max(max, run);
                views += a.get("viewCount").getAsInt();
            }
            JsonObject row = new JsonObject();
            row.add("userId", u.get("id"));
            row.add("nickname", u.get("userName"));
            row.add("imageUrl", s.withBase(u.get("headPic")));
            row.addProperty("winCount", win);
            row.addProperty("loseCount", lose);
            row.addProperty("totalCount", win + lose);
            row.addProperty("winRate", win + lose == 0 ? "0" : new BigDecimal(win * 100).divide(new BigDecimal(win + lose), 1, BigDecimal.ROUND_HALF_UP).toPlainString());
            row.addProperty("maxLotteryConsecutiveCount", max);
            row.add("type", latest.get("type"));
            row.add("marketArticleId", latest.get("id"));
            row.addProperty("needPurchase", needPurchase(s, s.findUser(req), latest));
            row.add("amount", latest.get("amount"));
            row.addProperty("marketArticlePurchaseGuaranteedAmountRatio", ratio(s));
            row.add("createTime", latest.get("createTime"));
            row.addProperty("viewCount", views);
            rows.add(row);
        }
        String sort = "2".equals(rankType) ? req.param("sort") : null;
        Comparator<JsonObject> order = "2".equals(sort) ? Comparator.comparing(r -> r.get("createTime").getAsString())
                : "4".equals(sort) ? Comparator.comparingInt(r -> r.get("viewCount").getAsInt())
                : "6".equals(sort) ? Comparator.comparingInt(r -> r.get("maxLotteryConsecutiveCount").getAsInt())
                : Comparator.comparingDouble(r -> r.get("winRate").getAsDouble());
        rows.sort(order.reversed());
        return rows;
    }

    /** An article row of an expert's page (UserLotteryRecommendBean.ListBean). */
    private static JsonObject item(StubServer s, StubServer.Req req, JsonObject a) {
        JsonObject row = new JsonObject();
        row.add("marketArticleId", a.get("id"));
        row.add("title", a.get("title"));
        row.addProperty("typeName", TYPE_NAMES[a.get("type").getAsInt() - 1]);
        row.add("createTime", a.get("createTime"));
        row.add("result", a.get("result"));
        row.addProperty("needPurchase", needPurchase(s, s.findUser(req), a));
        row.add("amount", a.get("amount"));
        row.addProperty("marketArticlePurchaseGuaranteedAmountRatio", ratio(s));
        return row;
    }

    /** 1 when the viewer must still buy the article: it has a price, is not the viewer's own and not bought. */
    private static int needPurchase(StubServer s, JsonObject viewer, JsonObject a) {
        if (a.get("amount").getAsDouble() <= 0) {
            return 0;
        }
        if (viewer == null) {
            return 1;
        }
        String me = viewer.get("id").getAsString();
        if (a.get("userId").getAsString().equals(me)) {
            return 0;
        }
        for (JsonElement each : s.list("marketPurchases")) {
            JsonObject p = each.getAsJsonObject();
            if (p.get("userId").getAsString().equals(me) && p.get("marketArticleId").getAsString().equals(a.get("id").getAsString())) {
                return 0;
            }
        }
        return 1;
    }

    /** The user's articles of the lottery (and kind, when given), oldest period first. */
    private static List<JsonObject> articles(StubServer s, String userId, String lotteryType, String type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("marketArticles")) {
            JsonObject a = each.getAsJsonObject();
            if (a.get("userId").getAsString().equals(userId) && a.get("lotteryType").getAsString().equals(lotteryType)
                    && (type == null || a.get("type").getAsString().equals(type))) {
                all.add(a);
            }
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("period").getAsString()).thenComparing(a -> a.get("id").getAsLong()));
        return all;
    }

    private static List<JsonObject> experts(StubServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("users")) {
            JsonObject u = each.getAsJsonObject();
            if (u.has("professionalStatus") && u.get("professionalStatus").getAsInt() == 1) {
                all.add(u);
            }
        }
        return all;
    }

    private static JsonObject expert(StubServer s, String id) {
        JsonObject u = id == null ? null : s.find("users", "id", id);
        if (u == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return u;
    }

    private static JsonObject article(StubServer s, String id) {
        JsonObject a = id == null ? null : s.find("marketArticles", "id", id);
        if (a == null) {
            throw new StubServer.Fail("心水不存在");
        }
        return a;
    }

    private static int applyStatus(StubServer s, JsonObject user) {
        if (user.get("professionalStatus").getAsInt() == 1) {
            return 1;
        }
        return s.find("professionalApplies", "userId", user.get("id").getAsString()) != null ? 0 : 2;
    }

    private static int ratio(StubServer s) {
        return s.store.getAsJsonObject("marketConfig").get("guaranteedAmountRatio").getAsInt();
    }

    private static String lotteryType(StubServer.Req req) {
        return req.param("lotteryType") != null ? req.param("lotteryType") : req.headers.getOrDefault("lotterytype", "2");
    }

    private static String currentPeriod(StubServer s, String lotteryType) {
        StubServer.Req req = new StubServer.Req("");
        req.params.put("lotteryType", lotteryType);
        return StubServer.byLotteryType(s.store.getAsJsonObject("content").get("app/articleMarket/index"), req)
                .getAsJsonObject().get("currentPeriod").getAsString();
    }

    /** The next draw time of the lottery (app/index/lotteryTime), or "". */
    private static String lotteryTime(StubServer s, String lotteryType) {
        JsonObject t = lottery(s, lotteryType);
        return t == null ? "" : t.get("lotteryTime").getAsString();
    }

    private static String lotteryName(StubServer s, String lotteryType) {
        JsonObject t = lottery(s, lotteryType);
        return t == null ? "" : t.get("lotteryName").getAsString();
    }

    private static JsonObject lottery(StubServer s, String lotteryType) {
        for (JsonElement each : s.store.getAsJsonObject("content").getAsJsonObject("app/index/lotteryTime").getAsJsonArray("list")) {
            if (each.getAsJsonObject().get("lotteryType").getAsString().equals(lotteryType)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> all, StubServer.Req req) {
        int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JsonArray part = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }

    private static void checkPayPassword(JsonObject user, String password) {
        if (!user.has("payPassword")) {
            throw new StubServer.Fail("请先设置支付密码");
        }
        if (!user.get("payPassword").getAsString().equals(password)) {
            throw new StubServer.Fail("支付密码错误");
        }
    }

    /** Takes the amount from the balance, refusing more than the balance. */
    private static void pay(StubServer s, JsonObject user, BigDecimal amount, String remark) {
        if (amount.compareTo(new BigDecimal(user.get("moneyBalance").getAsString())) > 0) {
            throw new StubServer.Fail("您的余额不足");
        }
        SocialRoutes.move(s, user, amount.negate(), remark);
    }
}
