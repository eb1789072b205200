// Chat area of the stand-in server: rooms and groups, messages (pushed to members over
// ChatSocket), read and delivery marks, red envelopes (grabbed once per member, moving balance),
// shared bets and group members.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.beldenix.www.stub.SocialRoutes.now;

final class ChatRoutes {
    private static final int PAGE = 20;
    private static final Random RANDOM = new Random();

    private ChatRoutes() {
    }

    static void register(StubServer s) {
        s.route("app/chat/messageOverview", req -> overview(s, s.user(req)));
        // 用户聊天室状态: 用户的 chatEnterStatus (被禁为 0), 没有时为 1
        s.route("app/chat/userSpeechState", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.addProperty("chatEnterStatus", user.has("chatEnterStatus") ? user.get("chatEnterStatus").getAsInt() : 1);
            return data;
        });
        s.route("app/chat/chatRoomAndGroup", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            JsonArray rooms = new JsonArray();
            JsonArray groups = new JsonArray();
            for (JsonObject room : rooms(s, user)) {
                if (room.get("type").getAsInt() == 1) {
                    rooms.add(roomBean(room));
                } else if (room.get("type").getAsInt() == 2) {
                    groups.add(roomBean(room));
                }
            }
            data.add("chatRoomList", rooms);
            data.add("chatGroupList", groups);
            data.addProperty("create_chat_room", 0);
            return s.withBase(data);
        });
        s.route("app/chat/messageList", req -> {
            JsonObject user = s.user(req);
            JsonObject room = room(s, user, req.param("chatRoomId"));
            long before = req.param("minRecordId") == null ? Long.MAX_VALUE : Long.parseLong(req.param("minRecordId"));
            JsonArray list = new JsonArray();
            JsonArray all = s.list("chatMessages");
            for (int i = all.size() - 1; i >= 0 && list.size() < PAGE; i--) {
                JsonObject msg = all.get(i).getAsJsonObject();
                if (msg.get("chatRoomId").getAsLong() == room.get("id").getAsLong()
                        && msg.get("recordId").getAsLong() < before && visibleTo(msg, user)) {
                    list.add(forUser(s, msg, user));
                }
            }
            if (before == Long.MAX_VALUE) {
                markRead(s, user, room.get("id").getAsLong(), Long.MAX_VALUE);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.route("app/chat/sendText", req -> {
            JsonObject user = s.user(req);
            JsonObject room = room(s, user, req.param("chatRoomId"));
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StubServer.Fail("消息内容不能为空");
            }
            JsonObject msg = message(s, room, user, "text", 1, content);
            if (req.param("toUserId") != null) {
                msg.addProperty("toUserId", Integer.parseInt(req.param("toUserId")));
            }
            return send(s, room, msg, user);
        });
        // 图片消息 (multipart): token, chatRoomId, file; 图片地址按文件名, 与头像相同
        s.route("app/chat/sendImage", req -> {
            JsonObject user = s.user(req);
            JsonObject room = room(s, user, req.param("chatRoomId"));
            if (req.param("file") == null || req.param("file").isEmpty()) {
                throw new StubServer.Fail("请选择图片");
            }
            JsonObject msg = message(s, room, user, "image", 2, "");
            JsonObject picture = new JsonObject();
            picture.addProperty("filePath", s.withBase(new com.google.gson.JsonPrimitive("{base}img/" + req.param("file"))).getAsString());
            msg.add("picture", picture);
            return send(s, room, msg, user);
        });
        s.route("app/chat/confirmHasRead", req -> readMark(s, req));
        // 送达回执: 与已读分开记下, 不影响未读数
        s.route("app/chat/confirmReceived", req -> {
            JsonObject user = s.user(req);
            mark(s, "chatReceived", user, Long.parseLong(req.param("chatRoomId")), Long.parseLong(req.param("recordId")));
            return null;
        });
        // 重连后补发: 用户最后收到的一条之后, 其所在房间里别人的消息 (从未收到过则不补发)
        s.route("app/chat/notifyReconnect", req -> {
            JsonObject user = s.user(req);
            long last = 0;
            for (JsonElement each : s.list("chatReceived")) {
                if (each.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                    last = Math.max(last, each.getAsJsonObject().get("recordId").getAsLong());
                }
            }
            List<String> rooms = new ArrayList<>();
            for (JsonObject room : rooms(s, user)) {
                rooms.add(room.get("id").getAsString());
            }
            for (JsonElement each : s.list("chatMessages")) {
                JsonObject msg = each.getAsJsonObject();
                if (last > 0 && msg.get("recordId").getAsLong() > last && msg.get("userId").getAsLong() != user.get("id").getAsLong()
                        && rooms.contains(msg.get("chatRoomId").getAsString()) && visibleTo(msg, user)) {
                    s.chatSocket.push(user.get("id").getAsLong(), forUser(s, msg, user));
                }
            }
            return null;
        });
        s.route("app/chat/processInvite", req -> {
            JsonObject user = s.user(req);
            JsonObject msg = s.find("chatMessages", "recordId", req.param("recordId"));
            if (msg == null || msg.get("toUserId").getAsLong() != user.get("id").getAsLong()) {
                throw new StubServer.Fail("邀请不存在");
            }
            if (msg.get("status").getAsInt() != 0) {
                throw new StubServer.Fail("邀请已处理");
            }
            int status = Integer.parseInt(req.param("status"));
            msg.addProperty("status", status);
            JsonObject group = s.find("chatRooms", "id", msg.get("groupId").getAsString());
            if (status == 1 && group != null && !isMember(group, user)) {
                group.getAsJsonArray("members").add(member(user, 0));
            }
            return null;
        });
        s.route("app/chat/sendRedEnvelope", req -> {
            JsonObject user = s.user(req);
            JsonObject room = room(s, user, req.param("chatRoomId"));
            JsonObject limits = s.store.getAsJsonObject("content").getAsJsonObject("app/chat/redEnvelopeConstant");
            BigDecimal amount = new BigDecimal(req.param("totalAmount")).setScale(2, RoundingMode.DOWN);
            int count = Integer.parseInt(req.param("totalCount"));
            if (amount.doubleValue() < limits.get("minAmount").getAsDouble() || amount.doubleValue() > limits.get("maxAmount").getAsDouble()) {
                throw new StubServer.Fail("发红包总金额最少" + limits.get("minAmount") + "元，最多" + limits.get("maxAmount") + "元");
            }
            if (count < 1 || count > limits.get("maxCount").getAsInt()) {
                throw new StubServer.Fail("每次最多可发" + limits.get("maxCount") + "个随机红包");
            }
            if (amount.movePointRight(2).intValue() < count) {
                throw new StubServer.Fail("单个红包金额不可低于0.01元");
            }
            move(s, user, amount.negate(), "发红包");
            JsonObject envelope = new JsonObject();
            envelope.addProperty("id", s.nextId("redEnvelopes"));
            envelope.addProperty("chatRoomId", room.get("id").getAsLong());
            envelope.addProperty("userId", user.get("id").getAsLong());
            envelope.addProperty("username", user.get("userName").getAsString());
            envelope.addProperty("headPic", user.get("headPic").getAsString());
            envelope.addProperty("totalAmount", amount.toPlainString());
            envelope.addProperty("totalCount", count);
            envelope.add("shares", shares(amount, count));
            envelope.add("grabs", new JsonArray());
            envelope.addProperty("createTime", now());
            s.list("redEnvelopes").add(envelope);
            String text = req.param("message") == null ? "恭喜发财 大吉大利" : req.param("message");
            JsonObject msg = message(s, room, user, "giveRedEnvelope", 3, text);
            JsonObject give = new JsonObject();
            give.addProperty("redEnvelopeId", envelope.get("id").getAsLong());
            give.addProperty("message", text);
            msg.add("sendRedEnvelope", give);
            return send(s, room, msg, user);
        });
        s.route("app/chat/grabRedEnvelope", req -> {
            JsonObject user = s.user(req);
            JsonObject envelope = envelope(s, req.param("redEnvelopeId"));
            JsonObject room = room(s, user, envelope.get("chatRoomId").getAsString());
            if (grabOf(envelope, user) != null) {
                throw new StubServer.Fail("你已经领取过该红包");
            }
            JsonArray shares = envelope.getAsJsonArray("shares");
            if (shares.size() == 0) {
                throw new StubServer.Fail("红包已被抢完");
            }
            BigDecimal amount = shares.remove(0).getAsBigDecimal();
            JsonObject grab = new JsonObject();
            grab.addProperty("userId", user.get("id").getAsLong());
            grab.addProperty("username", user.get("userName").getAsString());
            grab.addProperty("headPic", user.get("headPic").getAsString());
            grab.addProperty("amount", amount.toPlainString());
            grab.addProperty("createTime", now());
            envelope.getAsJsonArray("grabs").add(grab);
            move(s, user, amount, "抢红包");
            JsonObject msg = message(s, room, user, "receiveRedEnvelope", 4, "");
            JsonObject received = new JsonObject();
            received.addProperty("redEnvelopeId", envelope.get("id").getAsLong());
            received.addProperty("sendUserId", envelope.get("userId").getAsLong());
            received.addProperty("sendUsername", envelope.get("username").getAsString());
            received.addProperty("receiveUserId", user.get("id").getAsLong());
            received.addProperty("receiveUsername", user.get("userName").getAsString());
            msg.add("receiveRedEnvelope", received);
            send(s, room, msg, null);
            if (shares.size() == 0) {
                envelope.addProperty("finishTime", now());
                // 抢完: 通知各成员把这个红包显示为已抢完 (recordId 为发红包那条消息)
                JsonObject end = new JsonObject();
                end.addProperty("chatType", "redEnvelopeEnd");
                end.addProperty("chatRoomId", room.get("id").getAsLong());
                end.addProperty("recordId", giveMessage(s, envelope).get("recordId").getAsLong());
                end.add("receiveRedEnvelope", received);
                for (JsonObject to : members(s, room)) {
                    s.chatSocket.push(to.get("userId").getAsLong(), end);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", amount.toPlainString());
            return data;
        });
        s.route("app/chat/redEnvelopeDetail", req -> {
            JsonObject user = s.user(req);
            JsonObject envelope = envelope(s, req.param("redEnvelopeId"));
            JsonObject grab = grabOf(envelope, user);
            boolean finished = envelope.getAsJsonArray("shares").size() == 0;
            JsonObject data = new JsonObject();
            data.add("username", envelope.get("username"));
            data.add("headPic", envelope.get("headPic"));
            data.addProperty("status", finished ? 0 : 1);
            data.addProperty("success", grab == null ? 0 : 1);
            data.addProperty("receiveAmount", grab == null ? "" : grab.get("amount").getAsString());
            data.add("totalAmount", envelope.get("totalAmount"));
            data.addProperty("openedCount", envelope.getAsJsonArray("grabs").size());
            data.add("totalCount", envelope.get("totalCount"));
            data.addProperty("finishTime", envelope.has("finishTime") ? envelope.get("finishTime").getAsString() : "");
            data.add("list", envelope.getAsJsonArray("grabs"));
            return data;
        });
        s.route("app/chat/redEnvelopeRecord", req -> records(s, req, false));
        s.route("app/chat/redEnvelopeSendRecord", req -> records(s, req, true));
        s.route("app/chat/shareOrderList", req -> {
            JsonObject user = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("shareOrders")) {
                if (each.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                    list.add(each);
                }
            }
            return list;
        });
        s.route("app/chat/shareOrder", req -> {
            JsonObject user = s.user(req);
            JsonObject room = room(s, user, req.param("chatRoomId"));
            JsonObject order = s.find("shareOrders", "orderId", req.param("orderId"));
            if (order == null || order.get("userId").getAsLong() != user.get("id").getAsLong()) {
                throw new StubServer.Fail("注单不存在");
            }
            JsonObject msg = message(s, room, user, "shareOrder", 6, "");
            JsonObject vo = order.deepCopy();
            vo.remove("userId");
            msg.add("shareOrderVO", vo);
            return send(s, room, msg, user);
        });
        s.route("app/chat/groupMember", req -> {
            JsonObject user = s.user(req);
            JsonObject group = group(s, user, req.param("chatRoomId"));
            JsonObject data = roomBean(group);
            data.add("description", group.get("description"));
            data.add("createTime", group.get("createTime"));
            data.add("userList", group.getAsJsonArray("members").deepCopy());
            return s.withBase(data);
        });
        s.route("app/chat/deleteMember", req -> {
            JsonObject user = s.user(req);
            JsonObject group = group(s, user, req.param("chatRoomId"));
            if (group.get("ownerId").getAsLong() != user.get("id").getAsLong()) {
                throw new StubServer.Fail("只有群主可以删除成员");
            }
            List<String> ids = new ArrayList<>();
            for (String id : req.param("userIds").split(",")) {
                ids.add(id.trim());
            }
            JsonArray members = group.getAsJsonArray("members");
            for (int i = members.size() - 1; i >= 0; i--) {
                String id = members.get(i).getAsJsonObject().get("userId").getAsString();
                if (ids.contains(id) && !id.equals(user.get("id").getAsString())) {
                    members.remove(i);
                }
            }
            return null;
        });
        s.route("app/chat/exitOrDismissGroup", req -> {
            JsonObject user = s.user(req);
            JsonObject group = group(s, user, req.param("chatRoomId"));
            if (group.get("ownerId").getAsLong() == user.get("id").getAsLong()) {
                s.list("chatRooms").remove(group);
            } else {
                JsonArray members = group.getAsJsonArray("members");
                for (int i = members.size() - 1; i >= 0; i--) {
                    if (members.get(i).getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                        members.remove(i);
                    }
                }
            }
            return null;
        });
    }

    /** The user's received (or sent) envelopes in the room (0: all rooms), newest first, paged. */
    private static JsonElement records(StubServer s, StubServer.Req req, boolean sent) {
        JsonObject user = s.user(req);
        String roomId = req.param("chatRoomId");
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray envelopes = s.list("redEnvelopes");
        for (int i = envelopes.size() - 1; i >= 0; i--) {
            JsonObject envelope = envelopes.get(i).getAsJsonObject();
            JsonObject grab = grabOf(envelope, user);
            boolean mine = sent ? envelope.get("userId").getAsLong() == user.get("id").getAsLong() : grab != null;
            if (!mine || (roomId != null && !"0".equals(roomId) && !roomId.equals(envelope.get("chatRoomId").getAsString()))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("username", envelope.get("username"));
            row.add("amount", sent ? envelope.get("totalAmount") : grab.get("amount"));
            row.add("createTime", sent ? envelope.get("createTime") : grab.get("createTime"));
            row.addProperty("receivedCount", envelope.getAsJsonArray("grabs").size());
            row.add("totalCount", envelope.get("totalCount"));
            list.add(row);
            total = total.add(row.get("amount").getAsBigDecimal());
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", list.size());
        data.addProperty("totalAmount", total.setScale(2, RoundingMode.DOWN).toPlainString());
        data.add("list", list);
        return StubServer.page(data, req);
    }

    /** Rooms (type 1) and the system room (type 3) hold everyone; groups (type 2) their members. */
    private static List<JsonObject> rooms(StubServer s, JsonObject user) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement each : s.list("chatRooms")) {
            JsonObject room = each.getAsJsonObject();
            if (room.get("type").getAsInt() != 2 || isMember(room, user)) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static boolean isMember(JsonObject group, JsonObject user) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject room(StubServer s, JsonObject user, String id) {
        JsonObject room = id == null ? null : s.find("chatRooms", "id", id);
        if (room == null || !rooms(s, user).contains(room)) {
            throw new StubServer.Fail("聊天室不存在");
        }
        return room;
    }

    private static JsonObject group(StubServer s, JsonObject user, String id) {
        JsonObject group = room(s, user, id);
        if (group.get("type").getAsInt() != 2) {
            throw new StubServer.Fail("不是群组");
        }
        return group;
    }

    /** The users a room's messages go to. */
    private static List<JsonObject> members(StubServer s, JsonObject room) {
        List<JsonObject> members = new ArrayList<>();
        if (room.get("type").getAsInt() == 2) {
            for (JsonElement m : room.getAsJsonArray("members")) {
                members.add(m.getAsJsonObject());
            }
        } else {
            for (JsonElement u : s.list("users")) {
                members.add(member(u.getAsJsonObject(), 0));
            }
        }
        return members;
    }

    private static JsonObject member(JsonObject user, int owner) {
        JsonObject m = new JsonObject();
        m.add("userId", user.get("id"));
        m.add("nickname", user.get("userName"));
        m.add("headPic", user.get("headPic"));
        m.addProperty("owner", owner);
        return m;
    }

    private static JsonObject roomBean(JsonObject room) {
        JsonObject bean = new JsonObject();
        bean.add("id", room.get("id"));
        bean.add("name", room.get("name"));
        bean.add("type", room.get("type"));
        bean.add("headPic", room.get("headPic"));
        return bean;
    }

    private static JsonObject message(StubServer s, JsonObject room, JsonObject user, String chatType, int itemType, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("recordId", s.list("chatMessages").size() == 0 ? 1 : lastRecordId(s) + 1);
        msg.addProperty("chatRoomId", room.get("id").getAsLong());
        msg.addProperty("chatType", chatType);
        msg.addProperty("itemType", itemType);
        msg.addProperty("userId", user.get("id").getAsLong());
        msg.addProperty("username", user.get("userName").getAsString());
        msg.addProperty("headPic", user.get("headPic").getAsString());
        msg.addProperty("toUserId", 0);
        msg.addProperty("content", content);
        msg.addProperty("createTime", now());
        msg.addProperty("status", 0);
        return msg;
    }

    private static long lastRecordId(StubServer s) {
        JsonArray all = s.list("chatMessages");
        return all.get(all.size() - 1).getAsJsonObject().get("recordId").getAsLong();
    }

    /** Stores the message, pushes it to the room's members (but the sender) and answers it to the sender. */
    private static JsonObject send(StubServer s, JsonObject room, JsonObject msg, JsonObject sender) {
        s.list("chatMessages").add(msg);
        for (JsonObject to : members(s, room)) {
            JsonObject user = s.find("users", "id", to.get("userId").getAsString());
            if (user != null && (sender == null || !user.equals(sender))) {
                s.chatSocket.push(user.get("id").getAsLong(), forUser(s, msg, user));
            }
        }
        if (sender != null) {
            markRead(s, sender, room.get("id").getAsLong(), msg.get("recordId").getAsLong());
        }
        return sender == null ? null : forUser(s, msg, sender);
    }

    private static boolean visibleTo(JsonObject msg, JsonObject user) {
        // 系统通知 (邀请) 只给被邀请人看
        return msg.get("itemType").getAsInt() != 5 || msg.get("toUserId").getAsLong() == user.get("id").getAsLong();
    }

    /** A give message as this user sees it: 1 can open, 2 all taken, 3 already grabbed. */
    private static JsonObject forUser(StubServer s, JsonObject msg, JsonObject user) {
        JsonObject copy = msg.deepCopy();
        copy.remove("groupId");
        copy = s.withBase(copy).getAsJsonObject();
        if (copy.has("sendRedEnvelope")) {
            JsonObject give = copy.getAsJsonObject("sendRedEnvelope");
            JsonObject envelope = envelope(s, give.get("redEnvelopeId").getAsString());
            boolean grabbed = grabOf(envelope, user) != null;
            boolean finished = envelope.getAsJsonArray("shares").size() == 0;
            give.addProperty("operationType", grabbed ? 3 : finished ? 2 : 1);
            give.addProperty("displayStatus", grabbed ? 2 : finished ? 3 : 1);
            give.addProperty("received", grabbed ? 1 : 0);
        }
        return copy;
    }

    private static JsonObject envelope(StubServer s, String id) {
        JsonObject envelope = id == null ? null : s.find("redEnvelopes", "id", id);
        if (envelope == null) {
            throw new StubServer.Fail("红包不存在");
        }
        return envelope;
    }

    private static JsonObject grabOf(JsonObject envelope, JsonObject user) {
        for (JsonElement g : envelope.getAsJsonArray("grabs")) {
            if (g.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject giveMessage(StubServer s, JsonObject envelope) {
        for (JsonElement each : s.list("chatMessages")) {
            JsonObject give = each.getAsJsonObject().getAsJsonObject("sendRedEnvelope");
            if (give != null && give.get("redEnvelopeId").getAsLong() == envelope.get("id").getAsLong()) {
                return each.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("红包不存在");
    }

    /** Random shares in cents, each at least 0.01, summing to the amount. */
    private static JsonArray shares(BigDecimal amount, int count) {
        int cents = amount.movePointRight(2).intValue();
        JsonArray shares = new JsonArray();
        for (int left = count; left > 0; left--) {
            int share = left == 1 ? cents : 1 + RANDOM.nextInt(Math.max(1, 2 * cents / left - 1));
            share = Math.min(share, cents - (left - 1));
            cents -= share;
            shares.add(BigDecimal.valueOf(share, 2));
        }
        return shares;
    }

    /** Moves the wallet balance and records it; refuses to go below zero. */
    private static void move(StubServer s, JsonObject user, BigDecimal amount, String remark) {
        if (new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).signum() < 0) {
            throw new StubServer.Fail("余额不足");
        }
        SocialRoutes.move(s, user, amount, remark);
    }

    private static Object readMark(StubServer s, StubServer.Req req) {
        JsonObject user = s.user(req);
        markRead(s, user, Long.parseLong(req.param("chatRoomId")), Long.parseLong(req.param("recordId")));
        return null;
    }

    private static void markRead(StubServer s, JsonObject user, long roomId, long recordId) {
        mark(s, "chatReads", user, roomId, recordId);
    }

    /** Moves the user's mark in the room (chatReads: read, chatReceived: delivered) up to the record. */
    private static void mark(StubServer s, String marks, JsonObject user, long roomId, long recordId) {
        JsonObject mark = null;
        for (JsonElement each : s.list(marks)) {
            JsonObject m = each.getAsJsonObject();
            if (m.get("userId").getAsLong() == user.get("id").getAsLong() && m.get("chatRoomId").getAsLong() == roomId) {
                mark = m;
            }
        }
        if (mark == null) {
            mark = new JsonObject();
            mark.add("userId", user.get("id"));
            mark.addProperty("chatRoomId", roomId);
            mark.addProperty("recordId", 0);
            s.list(marks).add(mark);
        }
        long last = recordId == Long.MAX_VALUE ? (s.list("chatMessages").size() == 0 ? 0 : lastRecordId(s)) : recordId;
        mark.addProperty("recordId", Math.max(last, mark.get("recordId").getAsLong()));
    }

    /** Each room with its last message and the count of others' messages after the read mark. */
    private static JsonObject overview(StubServer s, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject room : rooms(s, user)) {
            long read = 0;
            for (JsonElement each : s.list("chatReads")) {
                JsonObject m = each.getAsJsonObject();
                if (m.get("userId").getAsLong() == user.get("id").getAsLong() && m.get("chatRoomId").getAsLong() == room.get("id").getAsLong()) {
                    read = m.get("recordId").getAsLong();
                }
            }
            JsonObject last = null;
            int unread = 0;
            for (JsonElement each : s.list("chatMessages")) {
                JsonObject msg = each.getAsJsonObject();
                if (msg.get("chatRoomId").getAsLong() != room.get("id").getAsLong() || !visibleTo(msg, user)) {
                    continue;
                }
                last = msg;
                if (msg.get("recordId").getAsLong() > read && msg.get("userId").getAsLong() != user.get("id").getAsLong()) {
                    unread++;
                }
            }
            JsonObject row = new JsonObject();
            row.add("chatRoomId", room.get("id"));
            row.add("chatRoomName", room.get("name"));
            row.add("type", room.get("type"));
            row.add("headPic", room.get("headPic"));
            row.addProperty("tip", last == null ? "" : summary(last));
            row.addProperty("record", last == null ? "" : summary(last));
            row.addProperty("createTime", last == null ? "" : last.get("createTime").getAsString());
            row.addProperty("notReadCount", unread);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("createChatRoom", 0);
        data.add("list", list);
        return s.withBase(data).getAsJsonObject();
    }

    private static String summary(JsonObject msg) {
        switch (msg.get("itemType").getAsInt()) {
            case 2:
                return "[图片]";
            case 3:
                return "[红包]";
            case 6:
                return "[注单分享]";
            default:
                return msg.get("content").getAsString();
        }
    }
}
