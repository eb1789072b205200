// Gallery and guessing: app/picture/*, app/vote/*, app/guess/*.
// Read-only: pictureTypes[], pictures[] (one per type, year and period), guesses[], voteAnimals[].
// State: votes[] {voteId, userId, animalId} (a picture's voteId is its pictureId, a guess's its id),
// clickCount on each picture / guess.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class GalleryRoutes {
    static final String PICTURE_TYPE = "1";
    static final String GUESS_TYPE = "8";

    static void register(StubServer s) {
        s.route("app/picture/detail", req -> {
            JsonObject p = s.find("pictures", "pictureId", req.param("pictureId"));
            if (p == null) {
                throw new StubServer.Fail("图片不存在");
            }
            if ("0".equals(req.param("reload"))) {
                p.addProperty("clickCount", p.get("clickCount").getAsInt() + 1);
            }
            return detail(s, p, req);
        });
        s.route("app/picture/getByPeriod", req -> detail(s, picture(s, req.param("pictureTypeId"), req.param("year"), req.param("period")), req));
        s.route("app/picture/listPeriod", req -> {
            JsonObject out = new JsonObject();
            out.add("periodList", periods(s, req.param("pictureTypeId"), req.param("year")));
            return out;
        });
        // 全部图库: 某颜色的图片类别 (list) 和推荐 (recommendList)
        s.route("app/picture/listPictureType", req -> pictureTypes(s, req, ""));
        // 搜索: 名称包含关键字的图片类别
        s.route("app/picture/search", req -> {
            if (req.param("keyword") == null || req.param("keyword").trim().isEmpty()) {
                throw new StubServer.Fail("请输入您想搜索的图片名称");
            }
            JsonObject out = pictureTypes(s, req, req.param("keyword").trim());
            out.remove("recommendList");
            return out;
        });
        // 投票: 每人每个投票一次
        s.route("app/vote/vote", req -> {
            JsonObject user = s.user(req);
            String voteId = req.param("voteId");
            if (s.find("voteAnimals", "animalId", req.param("animalId")) == null) {
                throw new StubServer.Fail("请选择投票的选项");
            }
            for (JsonElement e : s.list("votes")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("voteId").getAsString().equals(voteId) && v.get("userId").getAsString().equals(user.get("id").getAsString())) {
                    throw new StubServer.Fail("您已经投过票了");
                }
            }
            JsonObject v = new JsonObject();
            v.addProperty("voteId", voteId);
            v.add("userId", user.get("id"));
            v.addProperty("animalId", req.param("animalId"));
            s.list("votes").add(v);
            return new JsonObject();
        });
        s.route("app/guess/detail", req -> {
            JsonObject g = req.param("guessId") == null || req.param("guessId").isEmpty()
                    ? latestGuess(s) : s.find("guesses", "id", req.param("guessId"));
            if (g == null) {
                throw new StubServer.Fail("该期暂无猜测");
            }
            if ("0".equals(req.param("reload"))) {
                g.addProperty("clickCount", g.get("clickCount").getAsInt() + 1);
            }
            JsonObject out = s.withBase(g).getAsJsonObject();
            String year = g.get("year").getAsString();
            out.add("yearList", years(s, "guesses", null));
            out.add("periodList", guessPeriods(s, year));
            out.add("voteResult", voteResult(s, g.get("id").getAsString()));
            SocialRoutes.status(s, out, s.findUser(req), GUESS_TYPE, g.get("id").getAsString());
            return out;
        });
        s.route("app/guess/listPeriod", req -> {
            JsonObject out = new JsonObject();
            out.add("periodList", guessPeriods(s, req.param("year")));
            return out;
        });
    }

    private static JsonObject picture(StubServer s, String typeId, String year, String period) {
        for (JsonElement e : s.list("pictures")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pictureTypeId").getAsString().equals(typeId) && p.get("year").getAsString().equals(year)
                    && p.get("period").getAsString().equals(period)) {
                return p;
            }
        }
        throw new StubServer.Fail("该期暂无图片");
    }

    /** DetailBean: the picture, its type's years and the periods of its year, the vote result and social state. */
    private static JsonObject detail(StubServer s, JsonObject p, StubServer.Req req) {
        JsonObject out = s.withBase(p).getAsJsonObject();
        String typeId = p.get("pictureTypeId").getAsString();
        out.add("pictureName", s.find("pictureTypes", "pictureTypeId", typeId).get("pictureName"));
        out.add("yearList", years(s, "pictures", typeId));
        out.add("periodList", periods(s, typeId, p.get("year").getAsString()));
        out.add("voteResult", voteResult(s, p.get("pictureId").getAsString()));
        SocialRoutes.status(s, out, s.findUser(req), PICTURE_TYPE, p.get("pictureId").getAsString());
        return out;
    }

    /** Years ascending as {id, name}; pictures of one type, or all guesses (typeId null). */
    private static JsonArray years(StubServer s, String name, String typeId) {
        TreeSet<Integer> years = new TreeSet<>();
        for (JsonElement e : s.list(name)) {
            JsonObject p = e.getAsJsonObject();
            if (typeId == null || p.get("pictureTypeId").getAsString().equals(typeId)) {
                years.add(p.get("year").getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        for (int y : years) {
            JsonObject each = new JsonObject();
            each.addProperty("id", y);
            each.addProperty("name", y + "年");
            out.add(each);
        }
        return out;
    }

    private static JsonArray periods(StubServer s, String typeId, String year) {
        TreeSet<Integer> periods = new TreeSet<>();
        for (JsonElement e : s.list("pictures")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pictureTypeId").getAsString().equals(typeId) && p.get("year").getAsString().equals(year)) {
                periods.add(p.get("period").getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        for (int period : periods) {
            JsonObject each = new JsonObject();
            each.addProperty("id", period);
            each.addProperty("name", "第" + period + "期");
            out.add(each);
        }
        return out;
    }

    private static JsonArray guessPeriods(StubServer s, String year) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("guesses")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("year").getAsString().equals(year)) {
                JsonObject each = new JsonObject();
                each.add("guessId", g.get("id"));
                each.addProperty("name", "第" + g.get("lotteryPeriod").getAsString() + "期");
                out.add(each);
            }
        }
        return out;
    }

    private static JsonObject latestGuess(StubServer s) {
        JsonObject latest = null;
        for (JsonElement e : s.list("guesses")) {
            if (latest == null || e.getAsJsonObject().get("id").getAsLong() > latest.get("id").getAsLong()) {
                latest = e.getAsJsonObject();
            }
        }
        return latest;
    }

    /** {voteId, list: [{animalId, animalName, voteCount, rate}]}, rate in per cent. */
    private static JsonObject voteResult(StubServer s, String voteId) {
        int total = 0;
        int[] counts = new int[s.list("voteAnimals").size() + 1];
        for (JsonElement e : s.list("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("voteId").getAsString().equals(voteId)) {
                counts[v.get("animalId").getAsInt()]++;
                total++;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("voteAnimals")) {
            JsonObject each = e.getAsJsonObject().deepCopy();
            int n = counts[each.get("animalId").getAsInt()];
            each.addProperty("voteCount", n);
            each.addProperty("rate", total == 0 ? 0 : Math.round(n * 10000.0 / total) / 100.0);
            list.add(each);
        }
        JsonObject out = new JsonObject();
        out.addProperty("voteId", Integer.parseInt(voteId));
        out.add("list", list);
        return out;
    }

    /**
     * ListPictureTypeBean of the request's colour (default 1) whose names hold the keyword: each
     * type's latest picture (of the request's year, if given; a type without one is left out),
     * "number" its period, "update" 1 when that is the newest period.
     */
    private static JsonObject pictureTypes(StubServer s, StubServer.Req req, String keyword) {
        String color = req.param("color") == null ? "1" : req.param("color");
        String year = req.param("year");
        int newest = 0;
        for (JsonElement e : s.list("pictures")) {
            JsonObject p = e.getAsJsonObject();
            newest = Math.max(newest, p.get("year").getAsInt() * 1000 + p.get("period").getAsInt());
        }
        JsonArray list = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (JsonElement e : s.list("pictureTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("color").getAsString().equals(color) || !t.get("pictureName").getAsString().contains(keyword)) {
                continue;
            }
            JsonObject latest = null;
            for (JsonElement pe : s.list("pictures")) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("pictureTypeId").equals(t.get("pictureTypeId")) && (year == null || p.get("year").getAsString().equals(year))
                        && (latest == null
                        || p.get("year").getAsInt() * 1000 + p.get("period").getAsInt() > latest.get("year").getAsInt() * 1000 + latest.get("period").getAsInt())) {
                    latest = p;
                }
            }
            if (latest == null) {
                continue;
            }
            JsonObject each = new JsonObject();
            each.addProperty("pictureId", latest.get("pictureId").getAsString());
            each.add("pictureTypeId", t.get("pictureTypeId"));
            each.add("pictureName", t.get("pictureName"));
            each.add("number", latest.get("period"));
            boolean updated = latest.get("year").getAsInt() * 1000 + latest.get("period").getAsInt() == newest;
            each.addProperty("update", updated ? 1 : 0);
            list.add(each);
            if (t.get("recommend").getAsInt() == 1) {
                JsonObject r = each.deepCopy();
                r.add("pictureUrl", s.withBase(latest.get("pictureUrl")));
                r.addProperty("update", updated ? 0 : 1);
                recommend.add(r);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("recommendList", recommend);
        return out;
    }
}
