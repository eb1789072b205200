// Stand-in routes of discovery, articles (forum 3, data center 4, master column 5), blog infos and
// the follow bet. Discoveries are the list under content "app/discovery/list" (kept in place, so
// the list and the detail show the same counters); "articles" and "blogInfos" are collections.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ArticleRoutes {
    /** Like / comment type of a discovery, and of a blog info. */
    static final String DISCOVERY = "10";
    static final String INFO = "11";

    private ArticleRoutes() {
    }

    static void register(StubServer s) {
        SocialRoutes.target(DISCOVERY, id -> discovery(s, id));
        SocialRoutes.target(INFO, id -> s.find("blogInfos", "infoId", id));
        for (String type : new String[]{"3", "4", "5"}) {
            SocialRoutes.target(type, id -> s.find("articles", "articleId", id));
        }
        discoveries(s);
        articles(s);
        infos(s);
    }

    private static JsonArray discoveryList(StubServer s) {
        return s.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list").getAsJsonArray("list");
    }

    static JsonObject discovery(StubServer s, String id) {
        for (JsonElement each : discoveryList(s)) {
            if (each.getAsJsonObject().get("discoveryId").getAsString().equals(id)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static void discoveries(StubServer s) {
        // 发现列表: commend=1 为推荐, userId 为某作者的历史
        s.route("app/discovery/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement each : discoveryList(s)) {
                JsonObject item = each.getAsJsonObject();
                if ("1".equals(req.param("commend")) && item.get("commend").getAsInt() != 1
                        || req.param("userId") != null && !item.get("userId").getAsString().equals(req.param("userId"))) {
                    continue;
                }
                JsonObject copy = item.deepCopy();
                copy.addProperty("thumbUp", SocialRoutes.liked(s, req, DISCOVERY, item.get("discoveryId")));
                list.add(copy);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StubServer.page(s.withBase(data), req);
        });
        s.route("app/discovery/detail", req -> {
            JsonObject item = discovery(s, req.param("discoveryId"));
            if (item == null) {
                throw new StubServer.Fail("内容不存在");
            }
            if (!"1".equals(req.param("reload"))) {
                item.addProperty("clickCount", item.get("clickCount").getAsInt() + 1);
            }
            JsonObject bean = item.deepCopy();
            String id = item.get("discoveryId").getAsString();
            bean.addProperty("thumbUp", SocialRoutes.liked(s, req, DISCOVERY, id));
            bean.addProperty("comment", SocialRoutes.commented(s, req, DISCOVERY, id));
            bean.addProperty("commentCount", SocialRoutes.commentCount(s, DISCOVERY, id));
            bean.addProperty("concern", SocialRoutes.concerned(s, req, item.get("userId")));
            bean.addProperty("concernCount", SocialRoutes.fansOf(s, item.get("userId")));
            return s.withBase(bean);
        });
        // 举报: 发现(10)和帖子(3)共用, 每人每条一次
        s.route("app/discovery/report", req -> {
            JsonObject user = s.user(req);
            for (JsonElement each : s.list("reports")) {
                JsonObject r = each.getAsJsonObject();
                if (r.get("userId").equals(user.get("id")) && r.get("type").getAsString().equals(req.param("type"))
                        && r.get("relatedId").getAsString().equals(req.param("relatedId"))) {
                    throw new StubServer.Fail("您已经举报过了");
                }
            }
            JsonObject r = new JsonObject();
            r.add("userId", user.get("id"));
            r.addProperty("type", req.param("type"));
            r.addProperty("relatedId", req.param("relatedId"));
            r.addProperty("createTime", SocialRoutes.now());
            s.list("reports").add(r);
            return null;
        });
        // 发布 / 编辑发现 (discoveryId 为编辑); 图片为保留的 imageUrls (逗号分隔) 加新上传的文件
        s.route("app/discovery/submit", req -> {
            JsonObject user = s.user(req);
            String title = req.param("title");
            String des = req.param("description");
            if (title == null || title.trim().isEmpty()) {
                throw new StubServer.Fail("请输入标题");
            }
            if (des == null || des.trim().isEmpty()) {
                throw new StubServer.Fail("请输入内容");
            }
            JsonArray pictures = new JsonArray();
            if (req.param("imageUrls") != null && !req.param("imageUrls").isEmpty()) {
                for (String url : req.param("imageUrls").split(",")) {
                    pictures.add(picture(new JsonPrimitive(url)));
                }
            }
            for (String name : req.files) {
                pictures.add(picture(new JsonPrimitive("{base}img/" + name)));
            }
            JsonObject item;
            if (req.param("discoveryId") != null) {
                item = discovery(s, req.param("discoveryId"));
                if (item == null || !item.get("userId").equals(user.get("id"))) {
                    throw new StubServer.Fail("只能编辑自己发布的内容");
                }
            } else {
                item = new JsonObject();
                item.addProperty("discoveryId", SocialRoutes.nextId(discoveryList(s), "discoveryId"));
                // 没有图片的发现以发布者头像作封面
                if (pictures.size() == 0) {
                    pictures.add(picture(user.get("headPic")));
                }
                item.add("headPic", user.get("headPic"));
                item.addProperty("width", 360);
                item.addProperty("height", 360);
                item.addProperty("type", 1);
                item.addProperty("thumbUp", 0);
                item.addProperty("thumbUpCount", "0");
                item.add("userId", user.get("id"));
                item.add("username", user.get("userName"));
                item.addProperty("createTime", SocialRoutes.now());
                item.addProperty("clickCount", 0);
                item.addProperty("commend", 0);
                discoveryList(s).add(item);
            }
            if (pictures.size() > 0) {
                item.add("imageUrl", pictures.get(0).getAsJsonObject().get("imageUrl"));
                item.add("pictureList", pictures);
            }
            item.addProperty("title", title.trim());
            item.addProperty("description", des.trim());
            return null;
        });
    }

    /** A discovery picture, shown at 360 x 360. */
    private static JsonObject picture(JsonElement url) {
        JsonObject picture = new JsonObject();
        picture.add("imageUrl", url);
        picture.addProperty("width", 360);
        picture.addProperty("height", 360);
        return picture;
    }

    private static JsonObject article(StubServer s, StubServer.Req req) {
        JsonObject a = s.find("articles", "articleId", req.param("articleId"));
        if (a == null) {
            throw new StubServer.Fail("帖子不存在");
        }
        return a;
    }

    private static boolean typeExists(StubServer s, String type, String articleTypeId) {
        JsonObject byType = s.store.getAsJsonObject("content").getAsJsonObject("app/article/listType").getAsJsonObject("byType");
        if (articleTypeId == null || !byType.has(type)) {
            return false;
        }
        for (JsonElement t : byType.getAsJsonObject(type).getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("articleTypeId").getAsString().equals(articleTypeId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject typeOf(StubServer s, String type, String articleTypeId) {
        for (JsonElement t : s.store.getAsJsonObject("content").getAsJsonObject("app/article/listType")
                .getAsJsonObject("byType").getAsJsonObject(type).getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("articleTypeId").getAsString().equals(articleTypeId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** Articles of the request's type, filtered by category, lottery, author and title, newest or most read first. */
    private static Object articleList(StubServer s, StubServer.Req req) {
        List<JsonObject> all = new ArrayList<>();
        String typeId = req.param("articleTypeId");
        String lottery = req.param("lotteryType");
        for (JsonElement each : s.list("articles")) {
            JsonObject a = each.getAsJsonObject();
            if (!a.get("type").getAsString().equals(req.param("type"))
                    || typeId != null && !typeId.equals("0") && !a.get("articleTypeId").getAsString().equals(typeId)
                    || lottery != null && !lottery.equals("0") && !a.get("lotteryType").getAsString().equals(lottery)
                    || req.param("authorId") != null && !a.get("userId").getAsString().equals(req.param("authorId"))
                    || req.param("authorId") == null && req.param("username") != null
                    && !a.get("username").getAsString().equals(req.param("username"))
                    || req.param("title") != null && !a.get("title").getAsString().contains(req.param("title"))) {
                continue;
            }
            all.add(a);
        }
        boolean hot = "1".equals(req.param("sort")) && req.param("username") == null;
        all.sort((x, y) -> hot ? y.get("clickCount").getAsInt() - x.get("clickCount").getAsInt()
                : y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
        JsonObject user = s.findUser(req);
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = all.get(i);
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"articleId", "title", "createTime", "clickCount", "thumbUpCount", "username",
                    "headPic", "userVip", "articleTypeName", "consecutiveCount", "lotteryWinCount", "lotteryWinRate"}) {
                bean.add(key, a.get(key));
            }
            bean.addProperty("editable", user != null && a.get("userId").equals(user.get("id")) ? 1 : 0);
            bean.addProperty("commentCount", SocialRoutes.commentCount(s, a.get("type").getAsString(), a.get("articleId")));
            bean.addProperty("fansCount", a.get("fansCount").getAsInt() + SocialRoutes.fansOf(s, a.get("userId")));
            bean.addProperty("index", i + 1);
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return StubServer.page(s.withBase(data), req);
    }

    private static void articles(StubServer s) {
        s.route("app/article/list", req -> articleList(s, req));
        s.route("app/article/search", req -> articleList(s, req));
        s.route("app/article/detail", req -> {
            JsonObject a = article(s, req);
            if (!"1".equals(req.param("reload"))) {
                a.addProperty("clickCount", a.get("clickCount").getAsInt() + 1);
            }
            String type = a.get("type").getAsString();
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"articleId", "title", "description", "createTime", "clickCount", "thumbUpCount",
                    "userId", "username", "headPic", "userVip", "lotteryType"}) {
                bean.add(key, a.get(key));
            }
            bean.addProperty("thumbUp", SocialRoutes.liked(s, req, type, a.get("articleId")));
            bean.addProperty("comment", SocialRoutes.commented(s, req, type, a.get("articleId")));
            bean.addProperty("commentCount", SocialRoutes.commentCount(s, type, a.get("articleId")));
            bean.addProperty("concern", SocialRoutes.concerned(s, req, a.get("userId")));
            bean.addProperty("concernCount", a.get("fansCount").getAsInt() + SocialRoutes.fansOf(s, a.get("userId")));
            return s.withBase(bean);
        });
        // 发布 / 修改论坛帖子 (type 3), 彩种为所选的 lotteryType (未带时取请求头的)
        s.route("app/article/submit", req -> {
            JsonObject user = s.user(req);
            String title = req.param("title");
            String des = req.param("description");
            if (title == null || title.trim().isEmpty()) {
                throw new StubServer.Fail("请输入发布的标题");
            }
            if (des == null || des.trim().isEmpty()) {
                throw new StubServer.Fail("请输入要写的内容");
            }
            if (!typeExists(s, "3", req.param("articleTypeId"))) {
                throw new StubServer.Fail("请选择类型");
            }
            JsonObject a;
            if (req.param("articleId") != null) {
                a = article(s, req);
                if (!a.get("userId").equals(user.get("id"))) {
                    throw new StubServer.Fail("只能修改自己的帖子");
                }
            } else {
                a = new JsonObject();
                a.addProperty("articleId", SocialRoutes.nextId(s.list("articles"), "articleId"));
                a.addProperty("type", 3);
                a.addProperty("lotteryType", Integer.parseInt(req.param("lotteryType") != null ? req.param("lotteryType")
                        : req.headers.getOrDefault("lotterytype", "2")));
                a.addProperty("createTime", SocialRoutes.now());
                a.addProperty("clickCount", 0);
                a.addProperty("thumbUpCount", 0);
                a.add("userId", user.get("id"));
                a.add("username", user.get("userName"));
                a.add("headPic", user.get("headPic"));
                a.addProperty("userVip", 0);
                a.addProperty("fansCount", user.has("fansCount") ? user.get("fansCount").getAsInt() : 0);
                s.list("articles").add(a);
            }
            JsonObject t = typeOf(s, "3", req.param("articleTypeId"));
            a.add("articleTypeId", t.get("articleTypeId"));
            a.add("articleTypeName", t.get("articleTypeName"));
            a.addProperty("title", title.trim());
            a.addProperty("description", des);
            return null;
        });
        // 最近一期: 本人该彩种(及类型)最新的帖子
        s.route("app/article/lastPeriod", req -> {
            JsonObject user = s.user(req);
            JsonObject last = null;
            for (JsonElement each : s.list("articles")) {
                JsonObject a = each.getAsJsonObject();
                if (a.get("userId").equals(user.get("id")) && a.get("lotteryType").getAsString().equals(req.param("lotteryType"))
                        && (req.param("articleTypeId") == null || a.get("articleTypeId").getAsString().equals(req.param("articleTypeId")))
                        && (last == null || a.get("createTime").getAsString().compareTo(last.get("createTime").getAsString()) >= 0)) {
                    last = a;
                }
            }
            if (last == null) {
                throw new StubServer.Fail("暂无往期帖子");
            }
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"title", "description", "articleTypeId", "articleTypeName"}) {
                bean.add(key, last.get(key));
            }
            return bean;
        });
        s.route("app/article/orderDetail", req -> {
            s.user(req);
            JsonObject a = article(s, req);
            if (!a.has("order")) {
                throw new StubServer.Fail("该帖子暂无可跟的注单");
            }
            return a.get("order");
        });
        // 跟单 (文章的注单或聊天里分享的注单): 金额 = 单注(分) x 倍数, 从余额扣除, 超出余额不投
        s.route("app/lottery/submitUserBet", req -> {
            JsonObject user = s.user(req);
            JsonObject order = null;
            for (JsonElement each : s.list("articles")) {
                JsonObject a = each.getAsJsonObject();
                if (a.has("order") && a.getAsJsonObject("order").get("orderId").getAsString().equals(req.param("orderId"))) {
                    order = a.getAsJsonObject("order");
                }
            }
            if (order == null) {
                order = s.find("shareOrders", "orderId", req.param("orderId"));
            }
            if (order == null) {
                throw new StubServer.Fail("注单不存在");
            }
            int times = Integer.parseInt(req.param("buyDouble"));
            long cents = Long.parseLong(req.param("singleMoney"));
            if (times < 1 || cents < 1) {
                throw new StubServer.Fail("请输入有效投注金额");
            }
            BigDecimal amount = BigDecimal.valueOf(cents * times, 2);
            BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString());
            if (amount.compareTo(balance) > 0) {
                throw new StubServer.Fail("余额不足");
            }
            balance = balance.subtract(amount).setScale(2);
            user.addProperty("moneyBalance", balance.toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("moneyRecords"));
            record.add("userId", user.get("id"));
            record.addProperty("type", "bet");
            record.addProperty("amount", amount.negate().toPlainString());
            record.addProperty("balance", balance.toPlainString());
            record.addProperty("remark", "跟单投注 " + order.get("orderId").getAsString());
            record.addProperty("createTime", SocialRoutes.now());
            s.list("moneyRecords").add(record);
            JsonObject bet = new JsonObject();
            bet.addProperty("id", s.nextId("bets"));
            bet.add("userId", user.get("id"));
            bet.add("orderId", order.get("orderId"));
            bet.addProperty("buyDouble", times);
            bet.addProperty("singleMoney", cents);
            bet.addProperty("amount", amount.toPlainString());
            bet.addProperty("createTime", SocialRoutes.now());
            s.list("bets").add(bet);
            return null;
        });
    }

    private static JsonObject info(StubServer s, StubServer.Req req, JsonObject item) {
        JsonObject bean = item.deepCopy();
        bean.addProperty("thumbUp", SocialRoutes.liked(s, req, INFO, item.get("infoId")));
        bean.addProperty("thumbDown", SocialRoutes.disliked(s, req, INFO, item.get("infoId")));
        return bean;
    }

    private static void infos(StubServer s) {
        // 博文资讯: 按栏目 category, 返回列表本身
        s.route("app/info/list", req -> {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("blogInfos")) {
                if (each.getAsJsonObject().get("category").getAsString().equals(req.param("category"))) {
                    list.add(info(s, req, each.getAsJsonObject()));
                }
            }
            data.add("list", list);
            return s.withBase(StubServer.page(data, req).getAsJsonObject().get("list"));
        });
        s.route("app/info/detail", req -> {
            JsonObject item = s.find("blogInfos", "infoId", req.param("infoId"));
            if (item == null) {
                throw new StubServer.Fail("内容不存在");
            }
            return s.withBase(info(s, req, item));
        });
    }
}
