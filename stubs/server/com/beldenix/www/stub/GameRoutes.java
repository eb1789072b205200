// Game lobby: app/game/*. Games are outside services: a launch answers a page URL on this machine
// for the game asked for and the user (after login; its token in the URL). Read-only: games[] (the lobby), gameSubs[] (games of a platform).
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GameRoutes {

    static void register(StubServer s) {
        s.route("app/game/list", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("gameVOList", page(s.withBase(s.list("games")).getAsJsonArray(), req));
            return out;
        });
        s.route("app/game/subList", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.withBase(s.list("gameSubs")).getAsJsonArray()) {
                if (e.getAsJsonObject().get("platformCode").getAsString().equals(req.param("platformCode"))) {
                    all.add(e);
                }
            }
            return page(all, req);
        });
        // 按 gameCode 打开游戏 (大厅、彩票投注)
        s.route("app/game/open/url", req -> {
            JsonObject user = s.user(req);
            JsonObject game = s.find("games", "code", req.param("gameCode"));
            game = game == null ? s.find("gameSubs", "code", req.param("gameCode")) : game;
            return url(s, game, user, req.param("lotteryId"));
        });
        // 按 gameId 打开平台下的游戏
        s.route("app/game/getUrl", req -> {
            return url(s, s.find("gameSubs", "id", req.param("gameId")), s.user(req), null);
        });
    }

    /** The game's page on this machine, for the user (its token) and the lottery if any. */
    private static String url(StubServer s, JsonObject game, JsonObject user, String lotteryId) {
        if (game == null) {
            throw new StubServer.Fail("游戏不存在");
        }
        if (game.get("status").getAsInt() == 2) {
            throw new StubServer.Fail(game.get("name").getAsString() + "维护中...");
        }
        String url = "{base}h5/game/" + game.get("code").getAsString() + "?token=" + user.get("token").getAsString()
                + (lotteryId == null ? "" : "&lotteryId=" + lotteryId);
        return s.withBase(new com.google.gson.JsonPrimitive(url)).getAsString();
    }

    private static JsonArray page(JsonArray all, StubServer.Req req) {
        int num = req.param("pageNum") == null ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JsonArray part = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }
}
