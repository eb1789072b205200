/*
 * Keeps a WebSocket to the chat server open from a bound service and reconnects it when it drops.
 * Connecting and heartbeats run on fresh threads. Retries are scheduled through a Handler whose
 * queued work runs on the thread that created the service. Each incoming chat frame is parsed with
 * Gson and posted over EventBus to whichever chat screen is on top, and is then acknowledged over
 * HTTP with Retrofit. The socket, the counters and the flags are shared by the socket callbacks,
 * the worker threads and the handler. Once isDestroy is set, callbacks and heartbeats stop acting.
 */
package com.beldenix.www.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.app.event.EventBusMessage;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.ui.activity.ChatActivity;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URI;

import okhttp3.ResponseBody;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BackService extends IntentService {
    public static final String TAG = BackService.class.getSimpleName();

    public static boolean serviceClosed = true;
    private boolean isDestroy;

    /**
     * Delay in milliseconds between heartbeat attempts, and before a reconnect message is handled
     * after a failed heartbeat.
     */
    private static final int HEART_SPACE = 3000;
    /**
     * Message codes that ServiceHandler maps to onNetworkRegister, sendData, registerConnect and
     * notifyServerReconnect.
     */
    private static final int EVENT_DISCONNECT_NET = 16;
    private static final int EVENT_LINK_CLOSE = 17;
    private static final int EVENT_RECONNECT = 19;
    private static final int EVENT_NOTIFY_RE_CONNECT = 21;
    /**
     * Reset to 0 on each successful open, and counted up by registerConnect.
     */
    private int tryCount = 0;//如果Socket连接建立失败,则该变量用于计录尝试建立socket的次数
    private int noNetworkCount = 0;
    private ServiceHandler mHandler = new ServiceHandler(BackService.this); //handler
    private boolean mNetIsConnected;
    private WebSocketClient mSocket;
    private ConnectivityManager mConnectivityManager;
    private boolean mHeartIsBeating; //标记是否开启了心跳
    /**
     * Reset by every open and every received frame; sendDataThread gives up on the socket once
     * this reaches 3 while mHeartIsBeating is false.
     */
    private int mTryHeartBeatCount; //记录没收到响应，尝试发送心跳包或重连的次数
    /**
     * Starts at -1, so the first successful open makes it 0 and asks for no resend. A later open,
     * after close or error has reset it to 0, makes it 1 and triggers the resend request.
     */
    private int mConnectSocketCount = -1; //记录连接次数
    private HeartRunnable mHeartRunnable;
    private EventBus mEventBusInstance;
    /**
     * Lets onError schedule the no-network handler only once per socket; it is cleared before each
     * connect.
     */
    boolean isReConn;
    private CommonService mService;
    /**
     * Compared with the class name of the top activity to pick the EventBus tag a message goes to.
     */
    String topActivityName = "com.beldenix.www.mvp.ui.activity.ChatActivity";//聊天 单人 群聊
    String topActivityName2 = "com.beldenix.www.mvp.ui.activity.ChatPartActivity";//聊天 单人 群聊


    public BackService() {
        super("BackService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initHttp();
    }

    private void initHttp() {
        // No converter factory is added, so the CommonService calls are read as raw ResponseBody.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.APP_DOMAIN);
        Retrofit retrofit = builder.build();
        mService = retrofit.create(CommonService.class);
    }

    /**
     * Tells the server that one record in a chat room arrived. The call runs asynchronously with
     * the saved token, and its result is only logged.
     */
    private void confirmReceivedMsg(int chatRoomId,int recordId) {
        if (mService == null) {
            initHttp();
        }
        String token = SPUtils.getInstance().getString("token");
        Call<ResponseBody> call = mService.confirmReceived(token, chatRoomId,recordId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseStr = "";
                try {
                    if (response.body() != null) {
                        responseStr = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    responseStr = null;
                }
                System.out.println("确认信息成功 ----------" + responseStr);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String failMsg = t.getMessage();
                System.out.println("确认信息失败 ----------" + failMsg);
            }
        });
    }


    /**
     * Asks the server to resend messages after a repeat connection; it runs 2 s after such an
     * open, through EVENT_NOTIFY_RE_CONNECT.
     */
    private void notifyServerReconnect() {
        if (mService == null) {
            initHttp();
        }
        String token = SPUtils.getInstance().getString("token");

        Call<ResponseBody> call = mService.notifyServerReconnect(token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseStr = "";
                try {
                    if (response.body() != null) {
                        responseStr = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    responseStr = null;
                }
                System.out.println("通知服务器 重新连接成功 ----------" + responseStr);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String failMsg = t.getMessage();
                System.out.println("通知服务器 重新连接  失败 ----------" + failMsg);
            }
        });
    }


    /**
     * The URL is the token path plus "/1" when no socket object exists yet, and "/2" when an old
     * one is being replaced. For example, registerRunnable nulls mSocket first and so gets "/1",
     * while connectRunnable keeps it and gets "/2".
     */
    private String getSocketUrl() {
        String news = ApiConstants.SOCKET_URL + SPUtils.getInstance().getString("token") + "/1";//消息 id 1
        String news2 = ApiConstants.SOCKET_URL + SPUtils.getInstance().getString("token") + "/2";
        String socketUrl = news;
        if (mSocket != null) {
            socketUrl = news2;
        }
        return socketUrl;
    }

    private EventBus getEventBus() {
        if (mEventBusInstance == null) {
            mEventBusInstance = EventBus.getDefault();
        }
        return mEventBusInstance;
    }


    /**
     * The handler runs its callbacks on the service's creating thread, so the blocking connect
     * setup is moved onto a new thread.
     */
    private void connectRunnable() {
        MyThread connectThread = new MyThread(1);
        connectThread.start();
    }

    private void connectRunnableThread() {
        // The URL must be chosen before the old socket is nulled below, because getSocketUrl reads
        // mSocket to choose the suffix.
        String socketUrl = getSocketUrl();
        System.out.println("======长连==========="+",socketUrl ==" + socketUrl);
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        try {
            mSocket = new WebSocketClient(new URI(socketUrl)) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    // The client callbacks run on the socket library's threads and may arrive
                    // after unbind or destroy; isDestroy makes them do nothing then.
                    if (isDestroy) {
                        return;
                    }
                    //连接成功,刷新会话列表
                    getEventBus().post(EventBusMessage.obtainMessage(), "refresh_chatting_list");
                    mTryHeartBeatCount = 0; //成功后清空次数
                    tryCount = 0;
                    noNetworkCount = 0;
                    mHeartIsBeating = true;
                    mConnectSocketCount++;
                    if (mConnectSocketCount > 0) {
                        //不是第一次连接成功，通知服务器重新发送消息
                        getHandler().sendEmptyMessageDelayed(EVENT_NOTIFY_RE_CONNECT, 2000L);//2秒后通知
                    }
                }

                @Override
                public void onMessage(String s) {
                    // Any frame, a heartbeat reply included, proves the link is alive, so the
                    // failure counter resets even before the isDestroy check.
                    mTryHeartBeatCount = 0;
                    mHeartIsBeating = true;
                    System.out.println("长连接连接成功====onMessage============" + s);

                    if (isDestroy) {
                        return;
                    }
                    // A frame that is not valid JSON is only logged here and still goes on to the
                    // Gson parse below.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String chatType = jsonObject.optString("chatType");
                        if ("login".equals(chatType) || "heartBeat".equals(chatType)) {
                            //登录标识和心跳标识返回 无关消息
                            closeActivityLoading("", "msg_close_loadind", "msg_close_loadind_2");//隐藏loading
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mConnectSocketCount = 0;
                    ChatMessageListBean.ListBean messageBean = new Gson().fromJson(s, ChatMessageListBean.ListBean.class);
                    // With no top activity, no event is posted, but the receipt is still sent.
                    Object topActivity = AppManager.getAppManager().getTopActivity();
                    String className = topActivity != null ? topActivity.getClass().getName() : "";

                    if (topActivityName.equals(className)) {//聊天界面
                        // While ChatActivity.reMessBool is true, ChatActivity gets no new-message
                        // event, but the receipt below is still sent.
                        if (!ChatActivity.reMessBool) {
                            getEventBus().post(EventBusMessage.obtainMessage(messageBean), "chat_room_new_message");//发送消息
                        }
                    } else if (topActivityName2.equals(className)) {
                        getEventBus().post(EventBusMessage.obtainMessage(messageBean), "chat_room_new_message_2");//发送消息
                    }
                    // A frame that parses to null gives 0 for both ids, and no receipt is sent
                    // unless both ids are non-zero.
                    int recordId = messageBean != null ? messageBean.getRecordId() : 0;
                    int chatRoomId = messageBean != null ? messageBean.getChatRoomId() : 0;

                    if (recordId != 0 && chatRoomId != 0) {
                        confirmReceivedMsg(chatRoomId, recordId);//确认已经再收到消息  消息除去心跳包外有recordId 就发送确认到服务器
                    }
                }
                @Override
                public void onClose(int i, String s, boolean b) {
                    mHeartIsBeating = false;
                    if (isDestroy) {
                        return;
                    }
                    System.out.println("长连接断开====onClose============code:" + i + "  reason:" + s);

                    closeActivityLoading("网络不稳定，重联中..", "msg_show_loadind", "msg_show_loadind_2");//显示loading

                    mNetIsConnected = isNetworkConnected(getApplicationContext());
                    mConnectSocketCount = 0;
                    if (mNetIsConnected) {
                        getHandler().sendEmptyMessageDelayed(EVENT_LINK_CLOSE, 2000L);
                    }
                }

                @Override
                public void onError(Exception e) {
                    mHeartIsBeating = false;
                    if (isDestroy) {
                        return;
                    }
                    System.out.println("长连接出现====onError============error:" + e.toString() + "=================" + e.getMessage());
                    mNetIsConnected = isNetworkConnected(getApplicationContext());
                    mConnectSocketCount = 0;
                    if (mNetIsConnected) {
                        getHandler().sendEmptyMessageDelayed(EVENT_LINK_CLOSE, 2000L);
                    } else {
                        if (!isReConn) {
                            isReConn = true;
                            getHandler().sendEmptyMessageDelayed(EVENT_DISCONNECT_NET, 2000L);
                        }
                    }

                }
            };
            isReConn = false;
            mSocket.connect();
        } catch (Exception e) {
            e.printStackTrace();
            registerConnect();
        }
    }

    /**
     * Posts msg under eventMsg1 to ChatActivity (unless reMessBool is set) or under eventMsg2 to
     * ChatPartActivity; any other top screen gets nothing. It is used both to hide and to show the
     * loading text.
     */
    private void closeActivityLoading(String msg, String eventMsg1, String eventMsg2) {
        Object topActivity = AppManager.getAppManager().getTopActivity();
        String className = topActivity != null ? topActivity.getClass().getName() : "";
        if (topActivityName.equals(className)) {//聊天界面
            if (!ChatActivity.reMessBool) {
                getEventBus().post(msg, eventMsg1);
            }
        } else if (topActivityName2.equals(className)) {
            getEventBus().post(msg, eventMsg2);
        }
    }

    //网络重连Runnable
    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connectRunnable();
        }
    };

    //网络重注册Runnable
    private Runnable registerRunnable = new Runnable() {
        @Override
        public void run() {
            mSocket = null;
            connectRunnable();
        }
    };

    //网络重连
    private void onNetworkRegister() {
        //先清除runnable,再重新安排重连
        System.out.println("====长连接断网重连===========================noNetworkCount==========" + noNetworkCount);
        mHandler.removeCallbacks(connectRunnable);
        mHandler.removeCallbacks(registerRunnable);
        // Backoff on lost network: calls 0–3 wait 3 s, calls 4–5 wait 10 s. From the 7th call on,
        // "service_close" is posted and nothing more is scheduled. noNetworkCount is reset when a
        // socket opens.
        if (noNetworkCount < 4) {
            mHandler.postDelayed(registerRunnable, 3000);
        } else if (noNetworkCount < 6) {
            mHandler.postDelayed(registerRunnable, 10000);
        } else {
            EventBus.getDefault().post(true, "service_close");
        }
        noNetworkCount++;

    }

    //重新建立Socket连接
    private void registerConnect() {
        tryCount++;
        if (tryCount > 20) {
            System.out.println("====Socket连接建立失败,正在尝试第" + tryCount + "次重连");
            getHandler().removeCallbacks(mHeartRunnable);
            getHandler().removeCallbacks(connectRunnable);
            getHandler().removeCallbacks(registerRunnable);
            EventBus.getDefault().post(true, "service_close");
            getHandler().postDelayed(connectRunnable, 6000L);

        } else {
            getHandler().removeCallbacks(mHeartRunnable);
            getHandler().removeCallbacks(connectRunnable);
            getHandler().removeCallbacks(registerRunnable);
            getHandler().postDelayed(connectRunnable, 3000L);

        }
    }

    //发送数据
    private void sendData() {
        MyThread sendThread = new MyThread(2);
        sendThread.start();
    }

    /**
     * type 1 connects and type 2 sends a heartbeat; any other value does nothing.
     */
    class MyThread extends Thread {
        private int type;

        public MyThread(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            super.run();
            if (type == 1) {//连接
                connectRunnableThread();
            } else if (type == 2) {//心跳  2
                sendDataThread();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        EventBus.getDefault().register(this);
        return new ClientBinder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        connectRunnable();//启动
    }

    @Override
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().unregister(this);
        isDestroy = true;
        return super.onUnbind(intent);
    }

    /**
     * Nulling the runnables drops the service's references to them; the queue itself is cleared in
     * onDestroy before this runs.
     */
    private void release() {
        if (connectRunnable != null) {
            connectRunnable = null;
        }
        if (mHeartRunnable != null) {
            mHeartRunnable = null;
        }
        if (registerRunnable != null) {
            registerRunnable = null;
        }
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    @Override
    public void onDestroy() {
        System.out.println("==BackService=======onDestroy======");
        // isDestroy is set before the queue is cleared, so threads already running stop at their
        // checks instead of scheduling new work.
        isDestroy = true;
        super.onDestroy();
        // A null token removes every pending message and runnable from this handler.
        getHandler().removeCallbacksAndMessages(null);
        release();
    }

    private ServiceHandler getHandler() {
        if (mHandler == null) {
            mHandler = new ServiceHandler(BackService.this);
        }
        return mHandler;
    }

    public class ClientBinder extends Binder {
        /**
         * Runs onHandleIntent directly on the caller's thread, which only starts the connect
         * thread.
         */
        public void startConnect(Intent intent) {
            BackService.this.onHandleIntent(intent);
        }
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * NetworkInfo.isAvailable. The ConnectivityManager is fetched once and reused.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            if (mConnectivityManager == null) {
                mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * True only when called on the thread of the main Looper.
     */
    public boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == Looper.myLooper()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * A static class holding the service through a SoftReference, so queued messages do not
     * strongly keep the service alive. If the service has been collected, messages are ignored.
     */
    private static class ServiceHandler extends Handler {
        private SoftReference<BackService> reference;

        private ServiceHandler(BackService service) {
            reference = new SoftReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null && reference.get() != null) {
                BackService service = reference.get();
                switch (msg.what) {
                    case EVENT_DISCONNECT_NET:
                        service.onNetworkRegister();//断网重连
                        break;

                    case EVENT_LINK_CLOSE:
                        service.sendData();
                        break;

                    case EVENT_RECONNECT:
                        service.registerConnect();
                        break;

                    case EVENT_NOTIFY_RE_CONNECT:
                        //通知后台,重传
                        service.notifyServerReconnect();
                        break;
                }
            }
        }
    }

    //心跳包内部类
    private class HeartRunnable implements Runnable {

        @Override
        public void run() {
            sendData();
        }
    }


    /**
     * Runs while fewer than 3 attempts have gone unanswered or the link is marked beating. For
     * example, after onClose clears mHeartIsBeating with the count at 0, the attempts at counts 0,
     * 1 and 2 each call reconnect, and the fourth call, seeing 3, sends EVENT_RECONNECT. An open
     * or any frame resets the count. A null socket sends EVENT_RECONNECT directly.
     */
    private void sendDataThread() {
        if (isDestroy) {
            return;
        }
        if (mTryHeartBeatCount < 3 || mHeartIsBeating) {
            if (mSocket != null) {
                try {
                    boolean connectd = mSocket.isOpen();
                    if (connectd) {
                        //假如连接着就发送数据
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("chatType", "heartBeat");
                        mSocket.send(jsonObject.toString());
                        if (mHeartRunnable == null) {
                            mHeartRunnable = new HeartRunnable();
                        }
                        // The pending heartbeat is removed before it is reposted, so repeated
                        // sends keep a single queued runnable.
                        getHandler().removeCallbacks(mHeartRunnable);
                        getHandler().postDelayed(mHeartRunnable, HEART_SPACE);
                    } else {
                        //没连接着 先执行重连
                        mSocket.reconnect();
                        if (mHeartRunnable == null) {
                            mHeartRunnable = new HeartRunnable();
                        }
                        getHandler().postDelayed(mHeartRunnable, HEART_SPACE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("心跳任务发送失败，正在尝试第" + tryCount + "次重连" + e.getMessage());
                    if (mHeartRunnable == null) {
                        mHeartRunnable = new HeartRunnable();
                    }
                    getHandler().postDelayed(mHeartRunnable, HEART_SPACE);
                }
                mTryHeartBeatCount++;
            } else {
                getHandler().sendEmptyMessageDelayed(EVENT_RECONNECT, HEART_SPACE);
            }

        } else {
            //假如三次心跳包没有发到服务器那么就判断已经断开了
            getHandler().sendEmptyMessageDelayed(EVENT_RECONNECT, HEART_SPACE);

        }

    }

}
