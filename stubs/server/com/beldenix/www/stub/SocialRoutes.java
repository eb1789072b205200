// Comments, thumb-ups and collects of every area (app/comment/*, app/collect/*).
// State: comments[] {id, type, targetId, parentId (0 = top level), userId, content, createTime,
// thumbUpCount, toUserId}, thumbUps[] {userId, type, targetId}, collects[] {userId, type, targetId}.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SocialRoutes {
    /** thumbUp type of a comment (its relatedId is the comment id) */
    static final String COMMENT_THUMB_TYPE = "6";

    static void register(StubServer s) {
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
        // 最新: 一级评论按时间倒序分页
        s.route("app/comment/listLatest", req -> {
            List<JsonObject> top = topLevel(s, req);
            top.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
            int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
            int from = Math.min(top.size(), (num - 1) * size);
            JsonObject out = new JsonObject();
            out.add("list", comments(s, top.subList(from, Math.min(top.size(), from + size)), s.findUser(req)));
            return out;
        });
        // 发表评论; 带 commentId 时为回复, 返回二级评论 (一级评论不返回数据, 页面重新加载列表)
        s.route("app/comment/comment", req -> {
            JsonObject user = s.user(req);
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Fail("评论内容不能为空");
            }
            JsonObject parent = req.param("commentId") == null ? null : s.find("comments", "id", req.param("commentId"));
            if (req.param("commentId") != null && parent == null) {
                throw new StubServer.Fail("评论不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("comments"));
            c.addProperty("type", req.param("type"));
            c.addProperty("targetId", req.param("relatedId"));
            c.addProperty("parentId", parent == null ? 0 : parent.get("id").getAsLong());
            c.addProperty("userId", user.get("id").getAsLong());
            c.addProperty("content", content.trim());
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.addProperty("thumbUpCount", 0);
            if (req.param("toUserId") != null) {
                c.addProperty("toUserId", req.param("toUserId"));
            }
            s.list("comments").add(c);
            return parent == null ? null : sub(s, c, user);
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
        // 点赞: 每人每个对象一次
        s.route("app/comment/thumbUp", req -> {
            JsonObject user = s.user(req);
            if (mark(s, "thumbUps", user, req) == null) {
                throw new StubServer.Fail("您已经点过赞了");
            }
            JsonObject c = COMMENT_THUMB_TYPE.equals(req.param("type")) ? s.find("comments", "id", req.param("relatedId")) : null;
            if (c != null) {
                c.addProperty("thumbUpCount", c.get("thumbUpCount").getAsInt() + 1);
            }
            return null;
        });
        s.route("app/collect/collect", req -> {
            if (mark(s, "collects", s.user(req), req) == null) {
                throw new StubServer.Fail("您已经收藏过了");
            }
            return null;
        });
        s.route("app/collect/collectCancel", req -> {
            JsonObject user = s.user(req);
            JsonObject own = own(s, "collects", user.get("id").getAsString(), req.param("type"), req.param("relatedId"));
            if (own == null) {
                throw new StubServer.Fail("您还没有收藏");
            }
            s.list("collects").remove(own);
            return null;
        });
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
}
