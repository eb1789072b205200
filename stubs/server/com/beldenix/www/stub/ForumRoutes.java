// Stand-in routes of the forum (app/forum/*): posts, red packets, notices, contest ranking,
// fans ranking and sharing, kept in forumPosts[], forumRedPackets[], forumShares[] of the store.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.beldenix.www.stub.SocialRoutes.same;

final class ForumRoutes {
    private ForumRoutes() {
    }

    /** 帖子的点赞和评论所用的 type */
    private static final int POST = 14;
    private static final int NOTICE = 15;
    private static final String[] OPTION_NAMES = {"", "三肖中特", "二肖中特", "一肖中特", "1码中特", "12码中特", "8码中特", "4码中特", "8码"};

    private static String lotteryType(StubServer.Req req) {
        return req.param("lotteryType") != null ? req.param("lotteryType") : req.headers.getOrDefault("lotterytype", "2");
    }

    private static JsonObject index(StubServer s, String lotteryType) {
        return StubServer.byLotteryType(s.store.get("forumIndex"), new StubServer.Req("") {{
            params.put("lotteryType", lotteryType);
        }}).getAsJsonObject();
    }

    private static List<JsonObject> posts(StubServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("forumPosts")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return all;
    }

    private static JsonObject post(StubServer s, String forumId) {
        JsonObject post = s.find("forumPosts", "forumId", forumId);
        if (post == null) throw new StubServer.Fail("帖子不存在");
        return post;
    }

    /** 列表中的一帖 */
    private static JsonObject item(StubServer s, StubServer.Req req, JsonObject p) {
        JsonObject o = new JsonObject();
        String id = p.get("forumId").getAsString();
        JsonObject who = SocialRoutes.person(s, p.get("userId").getAsString());
        o.add("forumId", p.get("forumId"));
        o.addProperty("userId", p.get("userId").getAsString());
        o.add("nickname", who.get("nickname"));
        o.add("headPic", who.get("headPic"));
        for (String k : new String[]{"title", "content", "createTime", "clickCount", "highQuality", "top", "pictureList"}) o.add(k, p.get(k));
        o.addProperty("number", p.get("period").getAsString() + "期");
        o.addProperty("compete", p.get("compete").getAsString());
        o.addProperty("redPacket", p.get("redPacket").getAsString());
        o.addProperty("commentCount", SocialRoutes.commentCount(s, POST, id));
        o.addProperty("thumbUp", SocialRoutes.thumbUp(s, req, POST, id));
        o.addProperty("thumbUpCount", String.valueOf(SocialRoutes.thumbUps(s, POST, id)));
        o.addProperty("lotteryStatus", 0);
        o.addProperty("pictureCount", String.valueOf(p.getAsJsonArray("pictureList").size()));
        return s.withBase(o).getAsJsonObject();
    }

    private static JsonArray page(StubServer s, StubServer.Req req, List<JsonObject> posts) {
        int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 15 : Integer.parseInt(req.param("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(posts.size(), num * size); i++) out.add(item(s, req, posts.get(i)));
        return out;
    }

    private static JsonObject redPacket(StubServer s, Object id) {
        JsonObject red = s.find("forumRedPackets", "id", id);
        if (red == null) throw new StubServer.Fail("红包不存在");
        return red;
    }

    private static JsonObject grabOf(JsonObject red, Object userId) {
        for (JsonElement g : red.getAsJsonArray("grabs")) {
            if (same(g.getAsJsonObject(), "userId", userId)) return g.getAsJsonObject();
        }
        return null;
    }

    /** 粉丝榜: 论坛作者和用户, 按粉丝数从多到少; 月榜 (type 1) 只数本月的关注 */
    private static List<JsonObject> fansRanking(StubServer s, String type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("forumAuthors")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("userId", a.get("userId"));
            o.addProperty("count", ("1".equals(type) ? 0 : a.get("fans").getAsInt()) + fans(s, a.get("userId").getAsString(), type));
            all.add(o);
        }
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("userId", u.get("id"));
            o.addProperty("count", fans(s, u.get("id").getAsString(), type));
            all.add(o);
        }
        all.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        for (int i = 0; i < all.size(); i++) all.get(i).addProperty("index", i + 1);
        return all;
    }

    private static int fans(StubServer s, String userId, String type) {
        if (!"1".equals(type)) return SocialRoutes.fansOf(s, userId);
        String month = SocialRoutes.now().substring(0, 7);
        int n = 0;
        for (JsonElement e : s.list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (same(f, "concernUserId", userId) && f.has("createTime") && f.get("createTime").getAsString().startsWith(month)) n++;
        }
        return n;
    }

    static void register(StubServer s) {
        s.route("app/forum/index", req -> {
            JsonObject data = index(s, lotteryType(req)).deepCopy();
            JsonObject notice = s.list("forumNotices").get(0).getAsJsonObject();
            data.add("noticeId", notice.get("id"));
            data.add("noticeTitle", notice.get("title"));
            JsonArray heads = new JsonArray();
            for (JsonElement a : s.list("forumAuthors")) heads.add(a.getAsJsonObject().get("headPic"));
            data.add("headPicList", heads);
            return s.withBase(data);
        });
        // type 1 全部, 2 我的关注, 3 精华, 4 最新
        s.route("app/forum/listArticle", req -> {
            String type = req.param("type");
            JsonObject user = "2".equals(type) ? s.user(req) : null;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : posts(s)) {
                if (!same(p, "lotteryType", lotteryType(req))) continue;
                if ("2".equals(type) && !SocialRoutes.follows(s, user.get("id").getAsString(), p.get("userId").getAsString())) continue;
                if ("3".equals(type) && !same(p, "highQuality", 1)) continue;
                list.add(p);
            }
            if ("1".equals(type)) list.sort((a, b) -> b.get("top").getAsInt() - a.get("top").getAsInt());
            return page(s, req, list);
        });
        s.route("app/forum/detail", req -> {
            JsonObject p = post(s, req.param("forumId"));
            p.addProperty("clickCount", p.get("clickCount").getAsInt() + 1);
            JsonObject d = item(s, req, p);
            String authorId = p.get("userId").getAsString();
            d.addProperty("userId", Long.parseLong(authorId));
            d.add("period", p.get("period"));
            d.add("lastUpdateTime", p.get("createTime"));
            d.add("compete", p.get("compete"));
            d.add("redPacket", p.get("redPacket"));
            d.addProperty("thumbUpCount", SocialRoutes.thumbUps(s, POST, p.get("forumId").getAsString()));
            d.addProperty("fansCount", SocialRoutes.fansOf(s, authorId));
            JsonObject author = s.find("forumAuthors", "userId", authorId);
            d.addProperty("totalScore", author == null ? "0" : author.get("score").getAsString());
            if (p.get("compete").getAsInt() == 1) {
                d.addProperty("forumCompeteTitle", "第" + p.get("period").getAsString() + "期参赛");
                JsonArray compete = new JsonArray();
                for (JsonElement c : p.getAsJsonArray("competeContent")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("competeOptionName", OPTION_NAMES[c.getAsJsonObject().get("competeOption").getAsInt()]);
                    JsonArray values = new JsonArray();
                    for (JsonElement v : c.getAsJsonObject().getAsJsonArray("valueList")) {
                        JsonObject value = new JsonObject();
                        value.add("value", v);
                        value.addProperty("result", 0);
                        values.add(value);
                    }
                    option.add("value", values);
                    compete.add(option);
                }
                d.add("forumCompete", compete);
            }
            if (p.get("redPacket").getAsInt() == 1) {
                JsonObject red = redPacket(s, p.get("redPacketId").getAsString());
                JsonObject user = s.findUser(req);
                JsonArray grabs = red.getAsJsonArray("grabs");
                boolean mine = user != null && grabOf(red, user.get("id").getAsString()) != null;
                boolean left = grabs.size() < red.get("totalCount").getAsInt();
                d.add("redPacketId", red.get("id"));
                d.addProperty("displayStatus", mine ? 2 : left ? 1 : 3);
                d.addProperty("operationType", !mine && left ? 1 : 2);
                JsonObject detail = new JsonObject();
                detail.add("list", grabs);
                d.add("redPacketDetail", detail);
            }
            return s.withBase(d);
        });
        // 抢红包: 每人一次, 平均分, 最后一个拿余下的; 入账到余额
        routeSlashed(s, "app/forum/grabRedPacket", req -> {
            JsonObject user = s.user(req);
            JsonObject red = redPacket(s, req.param("redPacketId"));
            if (grabOf(red, user.get("id").getAsString()) != null) throw new StubServer.Fail("您已经抢过该红包了");
            JsonArray grabs = red.getAsJsonArray("grabs");
            int left = red.get("totalCount").getAsInt() - grabs.size();
            if (left <= 0) throw new StubServer.Fail("红包已被领完");
            BigDecimal taken = BigDecimal.ZERO;
            for (JsonElement g : grabs) taken = taken.add(new BigDecimal(g.getAsJsonObject().get("amount").getAsString()));
            BigDecimal rest = new BigDecimal(red.get("totalAmount").getAsString()).subtract(taken);
            BigDecimal amount = left == 1 ? rest : rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
            JsonObject grab = new JsonObject();
            grab.add("userId", user.get("id"));
            grab.add("username", user.get("userName"));
            grab.add("headPic", user.get("headPic"));
            grab.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            grab.addProperty("createTime", SocialRoutes.now());
            grabs.add(grab);
            SocialRoutes.move(s, user, amount, 22, "抢论坛红包");
            JsonObject data = new JsonObject();
            data.add("amount", grab.get("amount"));
            return data;
        });
        s.route("app/forum/redPacketDetail", req -> {
            JsonObject red = redPacket(s, req.param("redPacketId"));
            JsonObject user = s.findUser(req);
            JsonObject sender = SocialRoutes.person(s, red.get("userId").getAsString());
            JsonArray grabs = red.getAsJsonArray("grabs");
            JsonObject mine = user == null ? null : grabOf(red, user.get("id").getAsString());
            JsonObject d = new JsonObject();
            d.add("username", sender.get("nickname"));
            d.add("headPic", sender.get("headPic"));
            d.addProperty("status", grabs.size() < red.get("totalCount").getAsInt() ? 1 : 0);
            d.addProperty("success", mine != null ? 1 : 0);
            d.addProperty("receiveAmount", mine != null ? mine.get("amount").getAsString() : "0.00");
            d.add("totalAmount", red.get("totalAmount"));
            d.addProperty("openedCount", grabs.size());
            d.add("totalCount", red.get("totalCount"));
            d.add("list", grabs);
            return s.withBase(d);
        });
        s.route("app/forum/availableBalance", req -> s.user(req).get("moneyBalance").getAsString());
        // 发帖: 每期每人 5 帖; 带红包时先从余额扣出红包总额
        routeSlashed(s, "app/forum/publish", req -> {
            JsonObject user = s.user(req);
            JsonObject bean = JsonParser.parseString(req.param("description")).getAsJsonObject();
            String lotteryType = lotteryType(req);
            String period = index(s, lotteryType).get("nextLotteryNumber").getAsString();
            int mine = 0;
            for (JsonElement e : s.list("forumPosts")) {
                JsonObject p = e.getAsJsonObject();
                if (same(p, "userId", user.get("id").getAsString()) && same(p, "period", period) && same(p, "lotteryType", lotteryType)) mine++;
            }
            if (mine >= 5) throw new StubServer.Fail("每期只能发布5次内容");
            long forumId = SocialRoutes.nextId(s.list("forumPosts"), "forumId");
            JsonObject p = new JsonObject();
            p.addProperty("forumId", forumId);
            p.add("userId", user.get("id"));
            p.addProperty("lotteryType", Integer.parseInt(lotteryType));
            p.addProperty("period", period);
            p.add("title", bean.get("title"));
            p.add("content", bean.get("content"));
            p.addProperty("createTime", SocialRoutes.now());
            p.addProperty("clickCount", 0);
            p.addProperty("highQuality", "0");
            p.addProperty("top", "0");
            p.add("compete", bean.get("compete"));
            if (bean.has("competeContent")) {
                p.add("competeType", bean.get("competeType"));
                p.add("competeContent", bean.get("competeContent"));
            }
            p.addProperty("redPacket", 0);
            p.addProperty("redPacketId", 0);
            JsonArray pictures = new JsonArray();
            for (String name : req.files) {
                JsonObject picture = new JsonObject();
                picture.addProperty("imageUrl", "{base}img/" + name);
                pictures.add(picture);
            }
            p.add("pictureList", pictures);
            if (bean.has("redPacket") && bean.get("redPacket").getAsInt() == 1) {
                BigDecimal total = new BigDecimal(bean.get("totalAmount").getAsString());
                if (new BigDecimal(user.get("moneyBalance").getAsString()).compareTo(total) < 0) throw new StubServer.Fail("您账户的余额不足");
                SocialRoutes.move(s, user, total.negate(), 21, "发论坛红包");
                JsonObject red = new JsonObject();
                red.addProperty("id", s.nextId("forumRedPackets"));
                red.addProperty("forumId", forumId);
                red.add("userId", user.get("id"));
                red.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
                red.add("totalCount", bean.get("totalCount"));
                red.addProperty("createTime", SocialRoutes.now());
                red.add("grabs", new JsonArray());
                s.list("forumRedPackets").add(red);
                p.addProperty("redPacket", 1);
                p.add("redPacketId", red.get("id"));
            }
            s.list("forumPosts").add(p);
            return new JsonObject();
        });
        // 用户在某彩种的帖子 (history: authorId 的; publishHistory: 自己的)
        s.route("app/forum/history", req -> byAuthor(s, req, req.param("authorId")));
        s.route("app/forum/publishHistory", req -> byAuthor(s, req, s.user(req).get("id").getAsString()));
        s.route("app/forum/userHomePage", req -> {
            String authorId = req.param("authorId");
            JsonObject user = s.findUser(req);
            JsonObject who = SocialRoutes.person(s, authorId);
            JsonObject author = s.find("forumAuthors", "userId", authorId);
            int published = 0;
            int thumbUpEd = 0;
            for (JsonElement e : s.list("forumPosts")) {
                if (!same(e.getAsJsonObject(), "userId", authorId)) continue;
                published++;
                thumbUpEd += SocialRoutes.thumbUps(s, POST, e.getAsJsonObject().get("forumId").getAsString());
            }
            int concernCount = 0;
            for (JsonElement e : s.list("follows")) if (same(e.getAsJsonObject(), "userId", authorId)) concernCount++;
            String fansRanking = "0";
            for (JsonObject r : fansRanking(s, "2")) if (same(r, "userId", authorId)) fansRanking = r.get("index").getAsString();
            JsonObject d = new JsonObject();
            d.addProperty("authorId", authorId);
            d.addProperty("concern", user != null && SocialRoutes.follows(s, user.get("id").getAsString(), authorId) ? "1" : "0");
            d.addProperty("concernCount", String.valueOf(concernCount));
            d.addProperty("fansCount", String.valueOf((author == null ? 0 : author.get("fans").getAsInt()) + SocialRoutes.fansOf(s, authorId)));
            d.addProperty("fansRanking", fansRanking);
            d.add("headPic", who.get("headPic"));
            d.addProperty("level", author == null ? "1" : author.get("level").getAsString());
            d.addProperty("levelName", author == null ? "论坛新人" : author.get("levelName").getAsString());
            d.add("nickname", who.get("nickname"));
            d.addProperty("publishForumArticleCount", String.valueOf(published));
            d.addProperty("score", author == null ? "0" : author.get("score").getAsString());
            d.addProperty("thumbUpEdCount", String.valueOf(thumbUpEd));
            return s.withBase(d);
        });
        s.route("app/forum/fansRanking", req -> {
            JsonObject user = s.findUser(req);
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject r : fansRanking(s, req.param("type"))) {
                String id = r.get("userId").getAsString();
                JsonObject who = SocialRoutes.person(s, id);
                r.add("nickname", who.get("nickname"));
                r.add("headPic", who.get("headPic"));
                boolean self = user != null && same(user, "id", id);
                r.addProperty("concern", self ? 2 : user != null && SocialRoutes.follows(s, user.get("id").getAsString(), id) ? 1 : 0);
                if (self) {
                    d.add("index", r.get("index"));
                    d.add("count", r.get("count"));
                    d.add("headPic", r.get("headPic"));
                }
                list.add(r);
            }
            d.add("list", list);
            // 月榜: 距本月底的毫秒数
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            java.time.LocalDateTime end = now.withDayOfMonth(1).toLocalDate().plusMonths(1).atStartOfDay();
            d.addProperty("countdown", java.time.Duration.between(now, end).toMillis());
            return s.withBase(d);
        });
        // 参赛排行: 所选期的参赛帖, 按竞赛项列出作者
        s.route("app/forum/listForumCompeteRank", req -> {
            String number = req.param("number");
            JsonObject user = s.findUser(req);
            JsonArray options = new JsonArray();
            int mine = 0;
            for (int option = 1; option < OPTION_NAMES.length; option++) {
                JsonArray authors = new JsonArray();
                for (JsonObject p : posts(s)) {
                    if (!same(p, "compete", 1) || !same(p, "period", number) || !same(p, "lotteryType", lotteryType(req))) continue;
                    for (JsonElement c : p.getAsJsonArray("competeContent")) {
                        if (c.getAsJsonObject().get("competeOption").getAsInt() != option) continue;
                        JsonObject a = new JsonObject();
                        a.add("authorId", p.get("userId"));
                        a.add("nickname", SocialRoutes.person(s, p.get("userId").getAsString()).get("nickname"));
                        authors.add(a);
                        if (user != null && same(p, "userId", user.get("id").getAsString())) mine++;
                    }
                }
                if (authors.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("competeOptionName", OPTION_NAMES[option]);
                o.add("forumCompeteRankDetailList", authors);
                options.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("forumCompeteRankList", options);
            d.addProperty("rankCount", mine);
            if (user != null) d.add("headPic", user.get("headPic"));
            return s.withBase(d);
        });
        s.route("app/forum/violation", req -> {
            JsonObject d = s.store.getAsJsonObject("forumRule").deepCopy();
            JsonObject user = s.findUser(req);
            if (user != null) {
                d.add("nickname", user.get("userName"));
                d.add("headPic", user.get("headPic"));
                JsonObject record = s.find("forumViolations", "userId", user.get("id").getAsString());
                if (record != null) d.add("personalViolationRecord", record);
            }
            return s.withBase(d);
        });
        s.route("app/forum/listViolation", req -> {
            JsonObject all = new JsonObject();
            all.add("list", s.list("forumViolations"));
            return s.withBase(StubServer.page(all, req).getAsJsonObject().get("list"));
        });
        s.route("app/forum/noticeDetail", req -> {
            JsonObject notice = s.find("forumNotices", "id", req.param("noticeId"));
            if (notice == null) throw new StubServer.Fail("公告不存在");
            JsonObject d = notice.deepCopy();
            String id = notice.get("id").getAsString();
            d.addProperty("commentCount", SocialRoutes.commentCount(s, NOTICE, id));
            d.addProperty("thumbUp", SocialRoutes.thumbUp(s, req, NOTICE, id));
            d.addProperty("thumbUpCount", SocialRoutes.thumbUps(s, NOTICE, id));
            return d;
        });
        // 分享图上的文字和二维码 (登录时带邀请链接)
        s.route("app/forum/share/info", req -> {
            JsonObject user = s.findUser(req);
            JsonObject d = new JsonObject();
            d.add("content", s.store.getAsJsonObject("forumShare").get("content"));
            d.addProperty("qrcodeUrl", user == null ? "{base}img/start.png" : user.get("qrCodePath").getAsString());
            return s.withBase(d);
        });
        // 保存分享图前记下分享
        s.route("app/forum/share", req -> {
            JsonObject user = s.user(req);
            JsonObject share = new JsonObject();
            share.addProperty("id", s.nextId("forumShares"));
            share.add("userId", user.get("id"));
            share.addProperty("forumId", req.param("forumId"));
            share.addProperty("createTime", SocialRoutes.now());
            s.list("forumShares").add(share);
            return new JsonObject();
        });
    }

    /**
     * The app calls this path as "/app/forum/...", which reaches the server as "//app/forum/...";
     * the server's URI parsing reads "app" as a host there, so the path arrives as "forum/...".
     */
    private static void routeSlashed(StubServer s, String path, java.util.function.Function<StubServer.Req, Object> handler) {
        s.route(path, handler);
        s.route(path.substring("app/".length()), handler);
    }

    private static JsonArray byAuthor(StubServer s, StubServer.Req req, String authorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts(s)) {
            if (same(p, "userId", authorId) && same(p, "lotteryType", lotteryType(req))) list.add(p);
        }
        return page(s, req, list);
    }
}
