// Stand-in routes shared by all areas: comments, likes, collections and follows.
// Store: comments[] {id, type, targetId, parentId (0 = top level), userId, toUserId, content, createTime,
// thumbUpCount}, thumbUps[] {userId, type, targetId}, collects[] {userId, type, targetId},
// follows[] {userId, concernUserId}, thumbDowns[] like thumbUps. Type 6 in a request names a comment (relatedId = comment id).
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SocialRoutes {
    /** Comment type of a request that names a comment. */
    public static final String COMMENT = "6";
    /** Per type, how to find the liked / commented / collected thing, so its counters follow. */
    private static final Map<String, Function<String, JsonObject>> targets = new HashMap<>();

    private SocialRoutes() {
    }

    /** Areas register the lookup of their things by type (counters thumbUpCount, commentCount, collectCount). */
    public static void target(String type, Function<String, JsonObject> find) {
        targets.put(type, find);
    }

    static void register(StubServer s) {
        target(COMMENT, id -> s.find("comments", "id", id));
        s.route("app/comment/comment", req -> comment(s, req));
        s.route("app/comment/listLatest", req -> {
            List<JsonObject> all = topComments(s, req);
            JsonObject data = new JsonObject();
            data.add("list", page(all, req, c -> commentBean(s, req, c)));
            return data;
        });
        s.route("app/comment/listHot", req -> {
            List<JsonObject> all = topComments(s, req);
            all.removeIf(c -> c.get("thumbUpCount").getAsInt() == 0);
            all.sort((a, b) -> b.get("thumbUpCount").getAsInt() - a.get("thumbUpCount").getAsInt());
            JsonObject data = new JsonObject();
            long max = 0;
            for (JsonElement c : s.list("comments")) {
                max = Math.max(max, c.getAsJsonObject().get("id").getAsLong());
            }
            data.addProperty("maxId", max);
            data.add("list", page(all, req, c -> commentBean(s, req, c)));
            return data;
        });
        s.route("app/comment/listSecondComment", req -> {
            JsonObject top = s.find("comments", "id", req.param("commentId"));
            if (top == null) {
                throw new StubServer.Fail("评论不存在");
            }
            JsonObject data = new JsonObject();
            data.add("firstLevelComment", commentBean(s, req, top));
            data.add("list", page(replies(s, top), req, c -> subBean(s, req, c)));
            return data;
        });
        s.route("app/comment/thumbUp", req -> {
            JsonObject user = s.user(req);
            if (has(s, "thumbUps", user, req.param("type"), req.param("relatedId"))) {
                throw new StubServer.Fail("您已经点过赞了");
            }
            s.list("thumbUps").add(record(user, req.param("type"), req.param("relatedId")));
            count(req.param("type"), req.param("relatedId"), "thumbUpCount", 1);
            return null;
        });
        s.route("app/comment/thumbUp/cancel", req -> {
            if (remove(s, "thumbUps", s.user(req), req.param("type"), req.param("relatedId"))) {
                count(req.param("type"), req.param("relatedId"), "thumbUpCount", -1);
            }
            return null;
        });
        s.route("app/comment/thumbDown", req -> {
            JsonObject user = s.user(req);
            if (has(s, "thumbDowns", user, req.param("type"), req.param("relatedId"))) {
                throw new StubServer.Fail("您已经踩过了");
            }
            s.list("thumbDowns").add(record(user, req.param("type"), req.param("relatedId")));
            count(req.param("type"), req.param("relatedId"), "thumbDownCount", 1);
            return null;
        });
        s.route("app/comment/thumbDown/cancel", req -> {
            if (remove(s, "thumbDowns", s.user(req), req.param("type"), req.param("relatedId"))) {
                count(req.param("type"), req.param("relatedId"), "thumbDownCount", -1);
            }
            return null;
        });
        s.route("app/collect/collect", req -> {
            JsonObject user = s.user(req);
            if (has(s, "collects", user, req.param("type"), req.param("relatedId"))) {
                throw new StubServer.Fail("您已经收藏过了");
            }
            s.list("collects").add(record(user, req.param("type"), req.param("relatedId")));
            count(req.param("type"), req.param("relatedId"), "collectCount", 1);
            add(user, "collectCount", 1);
            return null;
        });
        s.route("app/collect/collectCancel", req -> {
            JsonObject user = s.user(req);
            if (remove(s, "collects", user, req.param("type"), req.param("relatedId"))) {
                count(req.param("type"), req.param("relatedId"), "collectCount", -1);
                add(user, "collectCount", -1);
            }
            return null;
        });
        s.route("app/concern/concern", req -> {
            JsonObject user = s.user(req);
            String other = req.param("concernedUserId");
            if (user.get("id").getAsString().equals(other)) {
                throw new StubServer.Fail("不能关注自己");
            }
            if (follows(s, user.get("id").getAsString(), other)) {
                throw new StubServer.Fail("您已经关注过了");
            }
            JsonObject follow = new JsonObject();
            follow.add("userId", user.get("id"));
            follow.addProperty("concernUserId", Long.parseLong(other));
            s.list("follows").add(follow);
            follow(s, user, other, 1);
            return null;
        });
        s.route("app/concern/concernCancel", req -> {
            JsonObject user = s.user(req);
            String other = req.param("concernedUserId");
            Iterator<JsonElement> it = s.list("follows").iterator();
            while (it.hasNext()) {
                JsonObject f = it.next().getAsJsonObject();
                if (f.get("userId").getAsString().equals(user.get("id").getAsString())
                        && f.get("concernUserId").getAsString().equals(other)) {
                    it.remove();
                    follow(s, user, other, -1);
                }
            }
            return null;
        });
    }

    /** 1 when the request's user liked the thing, else 0. */
    public static int liked(StubServer s, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        return user != null && has(s, "thumbUps", user, type, str(id)) ? 1 : 0;
    }

    /** 1 when the request's user disliked the thing, else 0. */
    public static int disliked(StubServer s, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        return user != null && has(s, "thumbDowns", user, type, str(id)) ? 1 : 0;
    }

    /** 1 when the request's user collected the thing, else 0. */
    public static int collected(StubServer s, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        return user != null && has(s, "collects", user, type, str(id)) ? 1 : 0;
    }

    /** 1 when the request's user follows the user, else 0. */
    public static int concerned(StubServer s, StubServer.Req req, Object userId) {
        JsonObject user = s.findUser(req);
        return user != null && follows(s, user.get("id").getAsString(), str(userId)) ? 1 : 0;
    }

    /** Number of comments (with replies) on a thing. */
    public static int commentCount(StubServer s, String type, Object id) {
        int n = 0;
        for (JsonElement each : s.list("comments")) {
            JsonObject c = each.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("targetId").getAsString().equals(str(id))) {
                n++;
            }
        }
        return n;
    }

    /** 1 when the request's user commented on the thing, else 0. */
    public static int commented(StubServer s, StubServer.Req req, String type, Object id) {
        JsonObject user = s.findUser(req);
        if (user == null) {
            return 0;
        }
        for (JsonElement each : s.list("comments")) {
            JsonObject c = each.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("targetId").getAsString().equals(str(id))
                    && c.get("userId").getAsString().equals(user.get("id").getAsString())) {
                return 1;
            }
        }
        return 0;
    }

    private static String str(Object value) {
        return value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Object comment(StubServer s, StubServer.Req req) {
        JsonObject user = s.user(req);
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Fail("评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("comments"));
        String parentId = req.param("commentId");
        JsonObject parent = parentId == null ? null : s.find("comments", "id", parentId);
        if (parentId != null && parent == null) {
            throw new StubServer.Fail("评论不存在");
        }
        // 回复挂在一级评论下, 与它同属一个对象
        c.add("type", parent == null ? new JsonPrimitive(req.param("type")) : parent.get("type"));
        c.add("targetId", parent == null ? new JsonPrimitive(req.param("relatedId")) : parent.get("targetId"));
        c.addProperty("parentId", parent == null ? 0 : parent.get("id").getAsLong());
        c.add("userId", user.get("id"));
        if (parent != null) {
            c.addProperty("toUserId", req.param("toUserId") == null ? parent.get("userId").getAsString() : req.param("toUserId"));
        }
        c.addProperty("content", content);
        c.addProperty("createTime", now());
        c.addProperty("thumbUpCount", 0);
        s.list("comments").add(c);
        count(c.get("type").getAsString(), c.get("targetId").getAsString(), "commentCount", 1);
        return parent == null ? commentBean(s, req, c) : subBean(s, req, c);
    }

    private static List<JsonObject> topComments(StubServer s, StubServer.Req req) {
        List<JsonObject> all = new ArrayList<>();
        String maxId = req.param("maxId");
        for (JsonElement each : s.list("comments")) {
            JsonObject c = each.getAsJsonObject();
            if (c.get("parentId").getAsLong() == 0 && c.get("type").getAsString().equals(req.param("type"))
                    && c.get("targetId").getAsString().equals(req.param("relatedId"))
                    && (maxId == null || c.get("id").getAsLong() <= Long.parseLong(maxId))) {
                all.add(0, c);
            }
        }
        return all;
    }

    private static List<JsonObject> replies(StubServer s, JsonObject top) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement each : s.list("comments")) {
            if (each.getAsJsonObject().get("parentId").getAsLong() == top.get("id").getAsLong()) {
                all.add(0, each.getAsJsonObject());
            }
        }
        return all;
    }

    private static JsonArray page(List<JsonObject> all, StubServer.Req req, Function<JsonObject, JsonObject> bean) {
        int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JsonArray part = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            part.add(bean.apply(all.get(i)));
        }
        return part;
    }

    /** A top-level comment as CommentListBean, with its first replies. */
    private static JsonObject commentBean(StubServer s, StubServer.Req req, JsonObject c) {
        JsonObject bean = author(s, c);
        bean.add("relatedId", c.get("targetId"));
        bean.addProperty("thumbUp", liked(s, req, COMMENT, c.get("id").getAsString()));
        List<JsonObject> replies = replies(s, c);
        bean.addProperty("secondLevelCount", replies.size());
        JsonArray sub = new JsonArray();
        for (int i = 0; i < Math.min(2, replies.size()); i++) {
            sub.add(subBean(s, req, replies.get(i)));
        }
        bean.add("subCommentList", sub);
        return bean;
    }

    /** A reply as SubCommentListBean. */
    private static JsonObject subBean(StubServer s, StubServer.Req req, JsonObject c) {
        JsonObject bean = author(s, c);
        bean.add("commentId", c.get("parentId"));
        bean.add("relatedId", c.get("targetId"));
        bean.add("toUserId", c.get("toUserId"));
        JsonObject to = c.has("toUserId") ? s.find("users", "id", c.get("toUserId").getAsString()) : null;
        bean.addProperty("toNickname", to == null ? "" : to.get("userName").getAsString());
        bean.addProperty("thumbUp", liked(s, req, COMMENT, c.get("id").getAsString()));
        return bean;
    }

    private static JsonObject author(StubServer s, JsonObject c) {
        JsonObject bean = new JsonObject();
        bean.add("id", c.get("id"));
        bean.add("userId", c.get("userId"));
        JsonObject user = s.find("users", "id", c.get("userId").getAsString());
        bean.addProperty("nickname", user == null ? "" : user.get("userName").getAsString());
        bean.addProperty("username", user == null ? "" : user.get("userName").getAsString());
        bean.add("headPic", user == null ? null : s.withBase(user.get("headPic")));
        bean.addProperty("userVip", user == null || !user.has("userLevel") ? 0 : user.get("userLevel").getAsInt());
        bean.add("content", c.get("content"));
        bean.add("createTime", c.get("createTime"));
        bean.add("thumbUpCount", c.get("thumbUpCount"));
        return bean;
    }

    private static JsonObject record(JsonObject user, String type, String id) {
        JsonObject r = new JsonObject();
        r.add("userId", user.get("id"));
        r.addProperty("type", Integer.parseInt(type));
        r.addProperty("targetId", Long.parseLong(id));
        return r;
    }

    private static boolean has(StubServer s, String name, JsonObject user, String type, String id) {
        for (JsonElement each : s.list(name)) {
            JsonObject r = each.getAsJsonObject();
            if (r.get("userId").getAsString().equals(user.get("id").getAsString())
                    && r.get("type").getAsString().equals(type) && r.get("targetId").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean remove(StubServer s, String name, JsonObject user, String type, String id) {
        Iterator<JsonElement> it = s.list(name).iterator();
        while (it.hasNext()) {
            JsonObject r = it.next().getAsJsonObject();
            if (r.get("userId").getAsString().equals(user.get("id").getAsString())
                    && r.get("type").getAsString().equals(type) && r.get("targetId").getAsString().equals(id)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static boolean follows(StubServer s, String userId, String other) {
        for (JsonElement each : s.list("follows")) {
            JsonObject f = each.getAsJsonObject();
            if (f.get("userId").getAsString().equals(userId) && f.get("concernUserId").getAsString().equals(other)) {
                return true;
            }
        }
        return false;
    }

    /** The follower's concernCount and the followed user's fansCount move with a follow. */
    private static void follow(StubServer s, JsonObject user, String other, int by) {
        add(user, "concernCount", by);
        JsonObject followed = s.find("users", "id", other);
        if (followed != null) {
            add(followed, "fansCount", by);
        }
    }

    /** Moves a counter of the thing of this type and id, when its area registered a lookup. */
    private static void count(String type, String id, String field, int by) {
        Function<String, JsonObject> find = targets.get(type);
        JsonObject thing = find == null ? null : find.apply(id);
        if (thing != null) {
            add(thing, field, by);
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
}
