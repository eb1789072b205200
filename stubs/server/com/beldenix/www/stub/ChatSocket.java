// Stand-in for the chat backend's websocket: on loopback, its own port. A client connects to
// .../app/websocket/<token>/<1|2>; the server answers the login and heartbeat frames and pushes
// a room's new messages to the members' connections.
package com.beldenix.www.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChatSocket extends WebSocketServer {
    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatSocket(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    /** Starts on the given port (0: a free one) and waits until it listens. */
    static ChatSocket start(StubServer server, int port) {
        ChatSocket socket = new ChatSocket(server, port);
        socket.start();
        try {
            socket.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return socket;
    }

    /** The URL the app's chat line must name; the token and "/1" follow it. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/app/websocket/";
    }

    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends a frame to every connection of the user. */
    void push(long userId, JsonObject frame) {
        for (WebSocket conn : getConnections()) {
            Object id = conn.getAttachment();
            if (id != null && (Long) id == userId && conn.isOpen()) {
                conn.send(frame.toString());
            }
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String[] parts = handshake.getResourceDescriptor().split("/");
        String token = parts.length >= 2 ? parts[parts.length - 2] : "";
        StubServer.Req req = new StubServer.Req("app/websocket");
        req.params.put("token", token);
        JsonObject user = server.findUser(req);
        if (user == null) {
            conn.close(1008, "请先登录");
            return;
        }
        conn.setAttachment(user.get("id").getAsLong());
        conn.send(frame("login").toString());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            if ("heartBeat".equals(JsonParser.parseString(message).getAsJsonObject().get("chatType").getAsString())) {
                conn.send(frame("heartBeat").toString());
            }
        } catch (RuntimeException ignored) {
            // not a frame of the app
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    private static JsonObject frame(String chatType) {
        JsonObject frame = new JsonObject();
        frame.addProperty("chatType", chatType);
        return frame;
    }
}
