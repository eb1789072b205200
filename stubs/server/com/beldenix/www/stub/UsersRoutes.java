// Stand-in routes of the users area: rankings, another user's home page, "my" lists and the
// game-platform account. Lists are read from the shared social collections
// (comments, thumbUps, collects, follows).
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class UsersRoutes {
    /** Where a commented / liked / collected target is found, by its type: collection, id field, title field. */
    private static final String[][] TARGETS = {
            {"0", "articles", "articleId", "title"}, {"1", "pictures", "pictureId", "pictureName"},
            {"2", "pictures", "pictureId", "pictureName"}, {"3", "guesses", "id", "pictureTitle"},
            {"8", "guesses", "id", "pictureTitle"}, {"10", "discoveries", "discoveryId", "title"},
            {"15", "forumNotices", "id", "title"}};

    /** 我的评论的分类 0-4: 资讯 (详情类型 2), 资讯 (3), 图库 (评论类型 1), 竞猜 (8), 资讯 (4) */
    private static final String[] COMMENT_KINDS = {"2", "3", "1", "8", "4"};

    static void register(StubServer s) {
        // 等级排行榜: 按积分
        s.route("app/my/levelRanking", req -> ranking(s, req, u -> intOf(u, "score")));
        // 分享排行榜: 按分享次数
        s.route("app/my/shareRanking", req -> ranking(s, req, u -> count(s, "shares", "userId", id(u))));
        // 粉丝排行榜: 按粉丝数
        s.route("app/my/fansRanking", req -> ranking(s, req, u -> count(s, "follows", "concernUserId", id(u))));
        // 用户等级: 当前等级和等级表
        s.route("app/my/userLevel", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.add("levelName", user.get("userLevelName"));
            data.add("userLevel", user.get("userLevel"));
            data.addProperty("score", intOf(user, "score"));
            data.add("list", s.list("userLevels"));
            return s.withBase(data);
        });
        // 个人主页
        s.route("app/user/homePage", req -> {
            JsonObject me = s.findUser(req);
            JsonObject user = userById(s, req.param("concernedUserId"));
            JsonObject data = brief(s, user);
            data.addProperty("levelName", str(user, "userLevelName"));
            data.addProperty("thumbUpCount", intOf(user, "thumbUpEdCount"));
            data.addProperty("concernStatus", me != null && SocialRoutes.follows(s, id(me), id(user)) ? 1 : 0);
            data.addProperty("concernCount", count(s, "follows", "userId", id(user)));
            data.addProperty("fansCount", count(s, "follows", "concernUserId", id(user)));
            data.addProperty("collectCount", count(s, "collects", "userId", id(user)));
            data.addProperty("publishCount", publishes(s, id(user)).size());
            return s.withBase(data);
        });
        // 个人主页: 他的发布
        s.route("app/user/homePagePublish", req -> {
            JsonObject user = userById(s, req.param("userId"));
            JsonArray list = new JsonArray();
            for (JsonObject each : publishes(s, id(user))) {
                JsonObject row = brief(s, user);
                row.add("id", each.get("id"));
                row.add("title", each.get("title"));
                row.add("createTime", each.get("createTime"));
                list.add(row);
            }
            return StubServer.page(s.withBase(listOf(list)), req);
        });
        // 我的发布: 登录用户发布的市场文章
        s.route("app/my/listMyPublish", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject each : publishes(s, id(s.user(req)))) {
                JsonObject row = new JsonObject();
                row.add("id", each.get("id"));
                row.add("title", each.get("title"));
                row.add("amount", each.get("amount"));
                row.add("lotteryType", each.get("lotteryType"));
                row.add("marketArticleType", each.get("type"));
                row.add("clickCount", each.get("viewCount"));
                row.add("publishTime", each.get("createTime"));
                list.add(row);
            }
            return StubServer.page(s.withBase(listOf(list)), req);
        });
        // 我的评论: 按评论对象分组; 分类 0-4 取详情页发评论时的类型, 其余分类与类型相同
        s.route("app/comment/myCommentList", req -> {
            JsonObject me = s.user(req);
            String category = req.param("type");
            String kind = category.matches("[0-4]") ? COMMENT_KINDS[Integer.parseInt(category)] : category;
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement e : reversed(s.list("comments"))) {
                JsonObject c = e.getAsJsonObject();
                if (!id(me).equals(str(c, "userId")) || !str(c, "type").equals(kind)) {
                    continue;
                }
                JsonObject row = rows.get(str(c, "targetId"));
                if (row == null) {
                    row = brief(s, me);
                    row.addProperty("relatedId", str(c, "targetId"));
                    row.addProperty("title", title(s, category.matches("[014]") ? "0" : kind, str(c, "targetId")));
                    row.add("createTime", c.get("createTime"));
                    row.addProperty("lotteryType", 2);
                    row.add("commentList", new JsonArray());
                    rows.put(str(c, "targetId"), row);
                }
                JsonObject line = brief(s, me);
                line.add("content", c.get("content"));
                row.getAsJsonArray("commentList").add(line);
            }
            JsonArray list = new JsonArray();
            rows.values().forEach(list::add);
            return StubServer.page(s.withBase(listOf(list)), req);
        });
        // 我的收藏 / 他的收藏
        s.route("app/my/collectionList", req -> collections(s, req, id(s.user(req))));
        s.route("app/user/homePageCollection", req -> collections(s, req, req.param("userId")));
        // 我的点赞
        s.route("app/my/thumbUpList", req -> {
            JsonObject me = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonElement e : reversed(s.list("thumbUps"))) {
                JsonObject t = e.getAsJsonObject();
                if (id(me).equals(str(t, "userId"))) {
                    JsonObject row = brief(s, me);
                    row.add("type", t.get("type"));
                    row.add("relatedId", t.get("targetId"));
                    row.addProperty("title", title(s, str(t, "type"), str(t, "targetId")));
                    row.add("createTime", t.get("createTime"));
                    row.addProperty("lotteryType", 2);
                    list.add(row);
                }
            }
            return StubServer.page(s.withBase(listOf(list)), req);
        });
        // 我的关注 / 我的粉丝 (userId 为空时是登录用户的)
        s.route("app/my/concernList", req -> follows(s, req, "userId", "concernUserId"));
        s.route("app/my/fansList", req -> follows(s, req, "concernUserId", "userId"));
        // 站内信: 新的在前, 取到后记为已读
        s.route("app/notice/list", req -> {
            JsonObject me = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonElement e : reversed(s.list("siteMessages"))) {
                if (id(me).equals(str(e.getAsJsonObject(), "userId"))) {
                    list.add(e);
                }
            }
            JsonElement page = StubServer.page(listOf(list), req).deepCopy();
            for (JsonElement e : page.getAsJsonObject().getAsJsonArray("list")) {
                s.find("siteMessages", "id", str(e.getAsJsonObject(), "id")).addProperty("read", 1);
            }
            return page;
        });
        // 分享成功: 记一次分享 (分享排行榜按此计数)
        s.route("app/share/success", req -> {
            JsonObject me = s.findUser(req);
            JsonObject share = new JsonObject();
            share.addProperty("id", s.nextId("shares"));
            share.addProperty("userId", me == null ? 0 : me.get("id").getAsLong());
            share.addProperty("shareRecordId", req.param("shareRecordId"));
            share.addProperty("shareType", req.param("shareType"));
            share.addProperty("channelType", req.param("channelType"));
            share.addProperty("createTime", SocialRoutes.now());
            s.list("shares").add(share);
            return null;
        });
        // 游戏平台账号
        s.route("app/platform/list", req -> s.withBase(listOf(s.list("platforms"))));
        s.route("app/platform/bindingAccount", req -> {
            JsonObject user = s.user(req);
            JsonObject platform = s.find("platforms", "id", req.param("platformId"));
            if (platform == null) {
                throw new StubServer.Fail("请选择账号平台");
            }
            if (!str(user, "platformAccountNo").isEmpty()) {
                throw new StubServer.Fail("已绑定游戏账号");
            }
            user.add("platformId", platform.get("id"));
            user.add("platformName", platform.get("name"));
            user.add("platformUrl", platform.get("url"));
            user.addProperty("platformAccountNo", req.param("platformAccountNo"));
            return null;
        });
        s.route("app/platform/deBindingAccount", req -> {
            JsonObject user = s.user(req);
            if (str(user, "platformAccountNo").isEmpty()) {
                throw new StubServer.Fail("未绑定游戏账号");
            }
            if (intOf(user, "deBindingAccountCount") <= 0) {
                throw new StubServer.Fail("解绑次数已用完");
            }
            user.addProperty("deBindingAccountCount", intOf(user, "deBindingAccountCount") - 1);
            user.addProperty("platformId", 0);
            user.addProperty("platformName", "");
            user.addProperty("platformUrl", "");
            user.addProperty("platformAccountNo", "");
            return null;
        });
    }

    /** Users ranked by a count, the request's user (if logged in) on top. */
    private static JsonElement ranking(StubServer s, StubServer.Req req, ToIntFunction<JsonObject> count) {
        List<JsonObject> users = new ArrayList<>();
        s.list("users").forEach(e -> users.add(e.getAsJsonObject()));
        users.sort(Comparator.comparingInt(count).reversed());
        JsonObject me = s.findUser(req);
        JsonObject data = me == null ? new JsonObject() : rankRow(s, me, count);
        JsonArray list = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            JsonObject row = rankRow(s, users.get(i), count);
            row.addProperty("index", i + 1);
            list.add(row);
            if (me != null && users.get(i) == me) {
                data.addProperty("index", i + 1);
            }
        }
        data.add("list", list);
        return s.withBase(data);
    }

    private static JsonObject rankRow(StubServer s, JsonObject user, ToIntFunction<JsonObject> count) {
        JsonObject row = brief(s, user);
        row.addProperty("nickname", str(user, "userName"));
        row.addProperty("levelName", str(user, "userLevelName"));
        row.addProperty("pictureUrl", str(user, "levelPicture"));
        row.addProperty("score", count.applyAsInt(user));
        row.addProperty("count", count.applyAsInt(user));
        return row;
    }

    private static JsonElement collections(StubServer s, StubServer.Req req, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : reversed(s.list("collects"))) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "userId").equals(userId) && str(c, "type").equals(req.param("type"))) {
                JsonObject target = target(s, str(c, "type"), str(c, "targetId"));
                JsonObject row = new JsonObject();
                row.add("pictureId", c.get("targetId"));
                row.addProperty("pictureName", title(s, str(c, "type"), str(c, "targetId")));
                row.addProperty("pictureUrl", picture(target));
                row.add("createTime", c.get("createTime"));
                row.addProperty("lotteryType", target == null || !target.has("lotteryType") ? 2 : intOf(target, "lotteryType"));
                list.add(row);
            }
        }
        return StubServer.page(s.withBase(listOf(list)), req);
    }

    private static JsonElement follows(StubServer s, StubServer.Req req, String whose, String other) {
        JsonObject me = s.findUser(req);
        String userId = req.param("userId") == null || req.param("userId").isEmpty() ? id(s.user(req)) : req.param("userId");
        JsonArray list = new JsonArray();
        for (JsonElement e : reversed(s.list("follows"))) {
            JsonObject f = e.getAsJsonObject();
            JsonObject user = str(f, whose).equals(userId) ? s.find("users", "id", str(f, other)) : null;
            if (user != null) {
                JsonObject row = brief(s, user);
                row.addProperty("professionalStatus", intOf(user, "professionalStatus"));
                row.addProperty("fansCount", count(s, "follows", "concernUserId", id(user)));
                row.addProperty("publishCount", publishes(s, id(user)).size());
                row.addProperty("thumbUpCount", intOf(user, "thumbUpEdCount"));
                row.addProperty("concern", me != null && SocialRoutes.follows(s, id(me), id(user)) ? 1 : 0);
                list.add(row);
            }
        }
        return StubServer.page(s.withBase(listOf(list)), req);
    }

    /** userId, username / nickname and headPic of a user. */
    private static JsonObject brief(StubServer s, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", id(user));
        row.addProperty("username", str(user, "userName"));
        row.addProperty("nickname", str(user, "userName"));
        row.addProperty("headPic", str(user, "headPic"));
        return row;
    }

    static JsonObject userById(StubServer s, String id) {
        JsonObject user = s.find("users", "id", id);
        if (user == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return user;
    }

    /** The market articles a user published. */
    private static List<JsonObject> publishes(StubServer s, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : reversed(s.list("marketArticles"))) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject target(StubServer s, String type, String id) {
        for (String[] t : TARGETS) {
            if (t[0].equals(type)) {
                // 发现不是集合, 在 content 的发现列表里
                return "discoveries".equals(t[1]) ? ArticleRoutes.discovery(s, id) : s.find(t[1], t[2], id);
            }
        }
        return null;
    }

    private static String title(StubServer s, String type, String id) {
        JsonObject target = target(s, type, id);
        if (target != null && target.has("pictureTypeId")) {
            // 图片的名称在它的类别上
            target = s.find("pictureTypes", "pictureTypeId", str(target, "pictureTypeId"));
        }
        for (String[] t : TARGETS) {
            if (target != null && t[0].equals(type) && target.has(t[3])) {
                return str(target, t[3]);
            }
        }
        return "";
    }

    /** A target's picture: its pictureUrl, else the first of its pictureList. */
    private static String picture(JsonObject target) {
        if (target == null) {
            return "";
        }
        JsonArray pictures = target.getAsJsonArray("pictureList");
        return target.has("pictureUrl") || pictures == null || pictures.size() == 0
                ? str(target, "pictureUrl") : str(pictures.get(0).getAsJsonObject(), "imageUrl");
    }

    private static int count(StubServer s, String name, String field, String value) {
        int n = 0;
        for (JsonElement e : s.list(name)) {
            n += str(e.getAsJsonObject(), field).equals(value) ? 1 : 0;
        }
        return n;
    }

    private static JsonArray reversed(JsonArray array) {
        JsonArray copy = new JsonArray();
        for (int i = array.size() - 1; i >= 0; i--) {
            copy.add(array.get(i));
        }
        return copy;
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    static String id(JsonObject user) {
        return str(user, "id");
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int intOf(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }
}
