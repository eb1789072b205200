// Stand-in routes of the shared social state: follows[] {userId, concernUserId}.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SocialRoutes {

    static void register(StubServer s) {
        // 关注: 同一用户只记一次
        s.route("app/concern/concern", req -> {
            JsonObject me = s.user(req);
            JsonObject user = UsersRoutes.userById(s, req.param("concernedUserId"));
            if (UsersRoutes.id(me).equals(UsersRoutes.id(user))) {
                throw new StubServer.Fail("不能关注自己");
            }
            if (!UsersRoutes.following(s, UsersRoutes.id(me), UsersRoutes.id(user))) {
                JsonObject follow = new JsonObject();
                follow.add("userId", me.get("id"));
                follow.add("concernUserId", user.get("id"));
                s.list("follows").add(follow);
            }
            return null;
        });
        // 取消关注
        s.route("app/concern/concernCancel", req -> {
            JsonObject me = s.user(req);
            String userId = req.param("concernedUserId");
            JsonArray follows = s.list("follows");
            for (int i = follows.size() - 1; i >= 0; i--) {
                JsonObject f = follows.get(i).getAsJsonObject();
                if (UsersRoutes.id(me).equals(UsersRoutes.str(f, "userId")) && UsersRoutes.str(f, "concernUserId").equals(userId)) {
                    follows.remove(i);
                }
            }
            return null;
        });
    }
}
