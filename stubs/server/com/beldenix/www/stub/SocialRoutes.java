// Stand-in routes for comments, likes, collections and follows (app/comment/*, app/concern/*),
// shared by every area: comments[], thumbUps[], follows[] in the store.
package com.beldenix.www.stub;

import java.util.function.Function;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new id under another name than "id": one more than the largest in the list. */
    static long nextId(Iterable<JsonElement> list, String field) {
        long max = 0;
        for (JsonElement each : list) {
            max = Math.max(max, each.getAsJsonObject().get(field).getAsLong());
        }
        return max + 1;
    }

    /** Moves the wallet balance and keeps a money record (type 1 in, 2 out). */
    static void move(StubServer s, JsonObject user, BigDecimal amount, String remark) {
        move(s, user, amount, amount.signum() < 0 ? 2 : 1, remark);
    }

    static void move(StubServer s, JsonObject user, BigDecimal amount, int type, String remark) {
        BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).setScale(2, RoundingMode.HALF_UP);
        user.addProperty("moneyBalance", balance.toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("moneyRecords"));
        record.add("userId", user.get("id"));
        record.addProperty("type", type);
        record.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        record.addProperty("balance", balance.toPlainString());
        record.addProperty("remark", remark);
        record.addProperty("createTime", now());
        s.list("moneyRecords").add(record);
    }

    static boolean same(JsonObject o, String field, Object value) {
        JsonElement v = o.get(field);
        String text = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        return v != null && !v.isJsonNull() && v.getAsString().equals(text);
    }

    /** Likes of one target. */
    static int thumbUps(StubServer s, Object type, Object targetId) {
        int n = 0;
        for (JsonElement e : s.list("thumbUps")) {
            if (same(e.getAsJsonObject(), "type", type) && same(e.getAsJsonObject(), "targetId", targetId)) n++;
        }
        return n;
    }

    /** 1 when the request's user likes the target, else 0. */
    static int thumbUp(StubServer s, StubServer.Req req, Object type, Object targetId) {
        JsonObject user = s.findUser(req);
        return user != null && findThumbUp(s, user.get("id").getAsString(), type, targetId) != null ? 1 : 0;
    }

    private static JsonObject findThumbUp(StubServer s, String userId, Object type, Object targetId) {
        for (JsonElement e : s.list("thumbUps")) {
            JsonObject o = e.getAsJsonObject();
            if (same(o, "userId", userId) && same(o, "type", type) && same(o, "targetId", targetId)) return o;
        }
        return null;
    }

    /** Top-level comments of a target. */
    static int commentCount(StubServer s, Object type, Object targetId) {
        int n = 0;
        for (JsonElement e : s.list("comments")) {
            JsonObject o = e.getAsJsonObject();
            if (same(o, "type", type) && same(o, "targetId", targetId) && same(o, "parentId", 0)) n++;
        }
        return n;
    }

    /** Nickname and head picture of a user of the store, or of a forum author. */
    static JsonObject person(StubServer s, Object userId) {
        JsonObject out = new JsonObject();
        JsonObject user = s.find("users", "id", userId);
        if (user != null) {
            out.add("nickname", user.get("userName"));
            out.add("headPic", user.get("headPic"));
            return out;
        }
        JsonObject author = s.find("forumAuthors", "userId", userId);
        out.addProperty("nickname", author == null ? "用户" + userId : author.get("nickname").getAsString());
        out.addProperty("headPic", author == null ? "" : author.get("headPic").getAsString());
        return out;
    }

    /** Whether userId follows concernUserId. */
    static boolean follows(StubServer s, Object userId, Object concernUserId) {
        for (JsonElement e : s.list("follows")) {
            if (same(e.getAsJsonObject(), "userId", userId) && same(e.getAsJsonObject(), "concernUserId", concernUserId)) return true;
        }
        return false;
    }

    static int fansOf(StubServer s, Object userId) {
        int n = 0;
        for (JsonElement e : s.list("follows")) {
            if (same(e.getAsJsonObject(), "concernUserId", userId)) n++;
        }
        return n;
    }

    private static JsonObject view(StubServer s, StubServer.Req req, JsonObject c) {
        JsonObject out = new JsonObject();
        out.add("id", c.get("id"));
        out.add("userId", c.get("userId"));
        out.add("relatedId", c.get("targetId"));
        out.add("commentId", c.get("parentId"));
        JsonObject who = person(s, c.get("userId").getAsString());
        out.add("nickname", who.get("nickname"));
        out.add("headPic", who.get("headPic"));
        out.addProperty("userVip", 0);
        out.add("content", c.get("content"));
        out.add("createTime", c.get("createTime"));
        c.addProperty("thumbUpCount", thumbUps(s, 6, c.get("id").getAsString()));
        out.add("thumbUpCount", c.get("thumbUpCount"));
        out.addProperty("thumbUp", thumbUp(s, req, 6, c.get("id").getAsString()));
        if (c.has("toUserId") && !c.get("toUserId").getAsString().isEmpty()) {
            out.add("toUserId", c.get("toUserId"));
            out.add("toNickname", person(s, c.get("toUserId").getAsString()).get("nickname"));
        }
        return out;
    }

    static void register(StubServer s) {
        // 评论列表: 一级评论 (sort 0 最新在前, 1 最早在前; onlyAuthor=1 只看帖子作者), 各带其回复
        s.route("app/comment/listLatest", req -> {
            String type = req.param("type");
            String target = req.param("relatedId");
            String onlyAuthorId = null;
            if ("1".equals(req.param("onlyAuthor"))) {
                JsonObject post = s.find("forumPosts", "forumId", target);
                onlyAuthorId = post == null ? "" : post.get("userId").getAsString();
            }
            List<JsonObject> top = new ArrayList<>();
            for (JsonElement e : s.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (same(c, "type", type) && same(c, "targetId", target) && same(c, "parentId", 0)
                        && (onlyAuthorId == null || same(c, "userId", onlyAuthorId))) top.add(c);
            }
            top.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
            if (!"1".equals(req.param("sort"))) java.util.Collections.reverse(top);
            int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
            int size = req.param("pageSize") == null ? 15 : Integer.parseInt(req.param("pageSize"));
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(top.size(), num * size); i++) {
                JsonObject c = top.get(i);
                JsonObject out = view(s, req, c);
                JsonArray subs = new JsonArray();
                for (JsonElement e : s.list("comments")) {
                    if (same(e.getAsJsonObject(), "parentId", c.get("id").getAsString())) subs.add(view(s, req, e.getAsJsonObject()));
                }
                out.add("subCommentList", subs);
                out.addProperty("secondLevelCount", subs.size());
                list.add(out);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // 发表评论; commentId 为回复的评论
        s.route("app/comment/comment", req -> {
            JsonObject user = s.user(req);
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) throw new StubServer.Fail("评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("comments"));
            c.addProperty("type", Integer.parseInt(req.param("type")));
            c.addProperty("targetId", req.param("relatedId"));
            c.addProperty("parentId", req.param("commentId") == null ? 0 : Long.parseLong(req.param("commentId")));
            c.add("userId", user.get("id"));
            c.addProperty("toUserId", req.param("toUserId") == null ? "" : req.param("toUserId"));
            c.addProperty("content", content);
            c.addProperty("createTime", now());
            c.addProperty("thumbUpCount", 0);
            s.list("comments").add(c);
            moveCounter(req.param("type"), req.param("relatedId"), "commentCount", 1);
            return view(s, req, c);
        });
        // 点赞 (每人每个对象一次) / 取消点赞
        s.route("app/comment/thumbUp", req -> {
            JsonObject user = s.user(req);
            String userId = user.get("id").getAsString();
            if (findThumbUp(s, userId, req.param("type"), req.param("relatedId")) != null) throw new StubServer.Fail("您已经点过赞了");
            JsonObject t = new JsonObject();
            t.addProperty("userId", user.get("id").getAsLong());
            t.addProperty("type", Integer.parseInt(req.param("type")));
            t.addProperty("targetId", req.param("relatedId"));
            t.addProperty("createTime", now());
            s.list("thumbUps").add(t);
            moveCounter(req.param("type"), req.param("relatedId"), "thumbUpCount", 1);
            JsonObject c = COMMENT_THUMB_TYPE.equals(req.param("type")) ? s.find("comments", "id", req.param("relatedId")) : null;
            if (c != null) {
                c.addProperty("thumbUpCount", thumbUps(s, 6, c.get("id").getAsString()));
            }
            return new JsonObject();
        });
        s.route("app/comment/thumbUp/cancel", req -> {
            JsonObject user = s.user(req);
            JsonObject t = findThumbUp(s, user.get("id").getAsString(), req.param("type"), req.param("relatedId"));
            if (t == null) throw new StubServer.Fail("您还没有点赞");
            s.list("thumbUps").remove(t);
            moveCounter(req.param("type"), req.param("relatedId"), "thumbUpCount", -1);
            return new JsonObject();
        });
        // 热门: 有赞的一级评论, 按赞数; maxId 为当前最大评论 id
        s.route("app/comment/listHot", req -> {
            JsonObject user = s.findUser(req);
            List<JsonObject> top = topLevel(s, req);
            top.removeIf(c -> c.get("thumbUpCount").getAsInt() == 0);
            top.sort((a, b) -> b.get("thumbUpCount").getAsInt() - a.get("thumbUpCount").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("maxId", s.nextId("comments") - 1);
            out.add("list", comments(s, top.subList(0, Math.min(3, top.size())), user));
            return out;
        });
        // 一条评论及其全部回复
        s.route("app/comment/listSecondComment", req -> {
            JsonObject c = s.find("comments", "id", req.param("commentId"));
            if (c == null) {
                throw new StubServer.Fail("评论不存在");
            }
            JsonObject user = s.findUser(req);
            JsonObject out = new JsonObject();
            out.add("firstLevelComment", comment(s, c, user));
            out.add("list", comment(s, c, user).get("subCommentList"));
            out.getAsJsonObject("firstLevelComment").add("subCommentList", new JsonArray());
            return out;
        });
        s.route("app/collect/collect", req -> {
            JsonObject user = s.user(req);
            if (mark(s, "collects", user, req) == null) {
                throw new StubServer.Fail("您已经收藏过了");
            }
            moveCounter(req.param("type"), req.param("relatedId"), "collectCount", 1);
            add(user, "collectCount", 1);
            return null;
        });
        s.route("app/collect/collectCancel", req -> {
            JsonObject user = s.user(req);
            JsonObject own = own(s, "collects", user.get("id").getAsString(), req.param("type"), req.param("relatedId"));
            if (own == null) {
                throw new StubServer.Fail("您还没有收藏");
            }
            s.list("collects").remove(own);
            moveCounter(req.param("type"), req.param("relatedId"), "collectCount", -1);
            add(user, "collectCount", -1);
            return null;
        });
        // 踩: 每人每个对象一次
        s.route("app/comment/thumbDown", req -> {
            JsonObject user = s.user(req);
            if (mark(s, "thumbDowns", user, req) == null) {
                throw new StubServer.Fail("您已经踩过了");
            }
            moveCounter(req.param("type"), req.param("relatedId"), "thumbDownCount", 1);
            return null;
        });
        s.route("app/comment/thumbDown/cancel", req -> {
            JsonObject user = s.user(req);
            JsonObject own = own(s, "thumbDowns", user.get("id").getAsString(), req.param("type"), req.param("relatedId"));
            if (own != null) {
                s.list("thumbDowns").remove(own);
                moveCounter(req.param("type"), req.param("relatedId"), "thumbDownCount", -1);
            }
            return null;
        });
        // 关注 / 取消关注
        s.route("app/concern/concern", req -> {
            JsonObject user = s.user(req);
            String other = req.param("concernedUserId");
            if (same(user, "id", other)) throw new StubServer.Fail("不能关注自己");
            if (follows(s, user.get("id").getAsString(), other)) throw new StubServer.Fail("您已关注该用户");
            JsonObject f = new JsonObject();
            f.addProperty("userId", user.get("id").getAsLong());
            f.addProperty("concernUserId", Long.parseLong(other));
            f.addProperty("createTime", now());
            s.list("follows").add(f);
            count(s, user, other, 1);
            return new JsonObject();
        });
        s.route("app/concern/concernCancel", req -> {
            JsonObject user = s.user(req);
            for (JsonElement e : s.list("follows")) {
                JsonObject f = e.getAsJsonObject();
                if (same(f, "userId", user.get("id").getAsString()) && same(f, "concernUserId", req.param("concernedUserId"))) {
                    s.list("follows").remove(f);
                    count(s, user, req.param("concernedUserId"), -1);
                    return new JsonObject();
                }
            }
            throw new StubServer.Fail("您还没有关注该用户");
        });
    }

    /** 1 when the request's user follows the user, else 0. */
    public static int concerned(StubServer s, StubServer.Req req, Object userId) {
        JsonObject user = s.findUser(req);
        return user != null && follows(s, user.get("id").getAsString(), String.valueOf(userId)) ? 1 : 0;
    }

    /** The follower's concernCount and the followed user's fansCount move with a follow. */
    private static void count(StubServer s, JsonObject user, String other, int by) {
        add(user, "concernCount", by);
        JsonObject followed = s.find("users", "id", other);
        if (followed != null) {
            add(followed, "fansCount", by);
        }
    }

    /** Adds to a counter kept as a number or as text, as the data file has it. */
    private static void add(JsonObject thing, String field, int by) {
        JsonElement v = thing.get(field);
        int n = v == null || v.isJsonNull() ? 0 : Integer.parseInt(v.getAsString());
        if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            thing.addProperty(field, String.valueOf(n + by));
        } else {
            thing.addProperty(field, n + by);
        }
    }
    /**
     * A detail's social state for the user (0/1) and its counts: thumbUp, comment, collect,
     * thumbUpCount, commentCount, collectCount.
     */
    static void status(StubServer s, JsonObject out, JsonObject user, String type, String targetId) {
        String userId = user == null ? "" : user.get("id").getAsString();
        out.addProperty("thumbUp", own(s, "thumbUps", userId, type, targetId) == null ? 0 : 1);
        out.addProperty("collect", own(s, "collects", userId, type, targetId) == null ? 0 : 1);
        out.addProperty("thumbUpCount", count(s, "thumbUps", type, targetId));
        out.addProperty("collectCount", count(s, "collects", type, targetId));
        int comments = 0;
        int mine = 0;
        for (JsonElement e : s.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals(c.get("type").getAsString()) && targetId.equals(c.get("targetId").getAsString())
                    && c.get("parentId").getAsLong() == 0) {
                comments++;
                mine += userId.equals(c.get("userId").getAsString()) ? 1 : 0;
            }
        }
        out.addProperty("commentCount", comments);
        out.addProperty("comment", mine > 0 ? 1 : 0);
    }

    private static List<JsonObject> topLevel(StubServer s, StubServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        long maxId = req.param("maxId") == null ? Long.MAX_VALUE : Long.parseLong(req.param("maxId"));
        for (JsonElement e : s.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (String.valueOf(req.param("type")).equals(c.get("type").getAsString())
                    && String.valueOf(req.param("relatedId")).equals(c.get("targetId").getAsString())
                    && c.get("parentId").getAsLong() == 0 && c.get("id").getAsLong() <= maxId) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonArray comments(StubServer s, List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(comment(s, c, user));
        }
        return out;
    }

    /** A top-level comment as CommentListBean, with its replies (newest first). */
    private static JsonObject comment(StubServer s, JsonObject c, JsonObject user) {
        JsonObject out = base(s, c, user);
        JsonArray subs = new JsonArray();
        for (int i = s.list("comments").size() - 1; i >= 0; i--) {
            JsonObject each = s.list("comments").get(i).getAsJsonObject();
            if (each.get("parentId").getAsLong() == c.get("id").getAsLong()) {
                subs.add(sub(s, each, user));
            }
        }
        out.addProperty("secondLevelCount", subs.size());
        out.add("subCommentList", subs);
        return out;
    }

    /** A reply as SubCommentListBean. */
    private static JsonObject sub(StubServer s, JsonObject c, JsonObject user) {
        JsonObject out = base(s, c, user);
        out.addProperty("commentId", c.get("parentId").getAsLong());
        if (c.has("toUserId")) {
            JsonObject to = s.find("users", "id", c.get("toUserId").getAsString());
            out.add("toUserId", c.get("toUserId"));
            out.add("toNickname", to == null ? null : to.get("userName"));
        }
        return out;
    }

    private static JsonObject base(StubServer s, JsonObject c, JsonObject user) {
        JsonObject out = new JsonObject();
        JsonObject author = s.find("users", "id", c.get("userId").getAsString());
        out.add("id", c.get("id"));
        out.add("userId", c.get("userId"));
        out.add("relatedId", c.get("targetId"));
        out.add("nickname", author == null ? null : author.get("userName"));
        out.add("headPic", author == null ? null : s.withBase(author.get("headPic")));
        out.add("content", c.get("content"));
        out.add("createTime", c.get("createTime"));
        out.add("thumbUpCount", c.get("thumbUpCount"));
        String userId = user == null ? "" : user.get("id").getAsString();
        out.addProperty("thumbUp", own(s, "thumbUps", userId, COMMENT_THUMB_TYPE, c.get("id").getAsString()) == null ? 0 : 1);
        return out;
    }

    /** Adds the user's mark (thumb-up / collect) of the request's type and relatedId; null if there was one. */
    private static JsonObject mark(StubServer s, String name, JsonObject user, StubServer.Req req) {
        if (own(s, name, user.get("id").getAsString(), req.param("type"), req.param("relatedId")) != null) {
            return null;
        }
        JsonObject m = new JsonObject();
        m.add("userId", user.get("id"));
        m.addProperty("type", req.param("type"));
        m.addProperty("targetId", req.param("relatedId"));
        m.addProperty("createTime", now());
        s.list(name).add(m);
        return m;
    }

    private static JsonObject own(StubServer s, String name, String userId, String type, String targetId) {
        for (JsonElement e : s.list(name)) {
            JsonObject m = e.getAsJsonObject();
            if (userId.equals(m.get("userId").getAsString()) && String.valueOf(type).equals(m.get("type").getAsString())
                    && String.valueOf(targetId).equals(m.get("targetId").getAsString())) {
                return m;
            }
        }
        return null;
    }

    private static int count(StubServer s, String name, String type, String targetId) {
        int n = 0;
        for (JsonElement e : s.list(name)) {
            JsonObject m = e.getAsJsonObject();
            n += type.equals(m.get("type").getAsString()) && targetId.equals(m.get("targetId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    static final String COMMENT_THUMB_TYPE = "6";

    /** Per type, how to find the liked / commented / collected thing, so its counters follow. */
    private static final Map<String, Function<String, JsonObject>> targets = new HashMap<>();

    /** Areas register the lookup of their things by type (counters thumbUpCount, commentCount, collectCount). */
    public static void target(String type, Function<String, JsonObject> find) {
        targets.put(type, find);
    }

    /** Moves a counter of the thing of this type and id, when its area registered a lookup. */
    private static void moveCounter(String type, String id, String field, int by) {
        Function<String, JsonObject> find = targets.get(type);
        JsonObject thing = find == null || id == null ? null : find.apply(id);
        if (thing != null) {
            add(thing, field, by);
        }
    }

    /** 1 when the request's user liked the thing, else 0. */
    public static int liked(StubServer s, StubServer.Req req, String type, Object id) {
        return marked(s, "thumbUps", req, type, id);
    }

    /** 1 when the request's user disliked the thing, else 0. */
    public static int disliked(StubServer s, StubServer.Req req, String type, Object id) {
        return marked(s, "thumbDowns", req, type, id);
    }

    /** 1 when the request's user collected the thing, else 0. */
    public static int collected(StubServer s, StubServer.Req req, String type, Object id) {
        return marked(s, "collects", req, type, id);
    }

    private static int marked(StubServer s, String name, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        String target = id instanceof JsonElement ? ((JsonElement) id).getAsString() : String.valueOf(id);
        return user != null && own(s, name, user.get("id").getAsString(), type, target) != null ? 1 : 0;
    }

    /** 1 when the request's user commented on the thing, else 0. */
    public static int commented(StubServer s, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        String target = id instanceof JsonElement ? ((JsonElement) id).getAsString() : String.valueOf(id);
        if (user == null) {
            return 0;
        }
        for (JsonElement each : s.list("comments")) {
            JsonObject c = each.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("targetId").getAsString().equals(target)
                    && c.get("userId").getAsString().equals(user.get("id").getAsString())) {
                return 1;
            }
        }
        return 0;
    }
}
