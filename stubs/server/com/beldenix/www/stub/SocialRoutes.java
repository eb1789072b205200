// Stand-in routes shared by all areas: follows[] {userId, concernUserId} (comments, likes and
// collections live here too, same names).
package com.beldenix.www.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(StubServer s) {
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

    /** 1 when the request's user follows the user, else 0. */
    public static int concerned(StubServer s, StubServer.Req req, Object userId) {
        JsonObject user = s.findUser(req);
        return user != null && follows(s, user.get("id").getAsString(), String.valueOf(userId)) ? 1 : 0;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
