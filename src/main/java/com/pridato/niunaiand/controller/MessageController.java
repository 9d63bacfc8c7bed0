/*
 * Routes messages in two directions. sendToInbox queues a Message for a dedicated HandlerThread,
 * where InboxHandler hands it to dispatchMessage. dispatchMessage picks one of seven
 * MessageHandler instances by what. broadcastToOutbox posts a new Message to each Handler
 * registered through addOutboxHandler, so each runs on that Handler's own looper. getInstance
 * lazily creates a shared controller, though the public constructor also allows others.
 */
package com.pridato.niunaiand.controller;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pridato.niunaiand.handler.CategoryAgeHandler;
import com.pridato.niunaiand.handler.CommodityHandler;
import com.pridato.niunaiand.handler.ReportTryHandler;
import com.pridato.niunaiand.handler.ServerConfigHandler;
import com.pridato.niunaiand.handler.UploadHandler;
import com.pridato.niunaiand.handler.UserHandler;
import com.pridato.niunaiand.handler.WeeklyHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息入口
 */
public class MessageController {
    private static final String TAG = MessageController.class.getSimpleName();
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static MessageController sInstance = null;
    /**
     * A copy-on-write list, so a Handler added twice receives each broadcast twice, and one remove
     * drops only one entry.
     */
    private final List<Handler> outboxHandlers = new CopyOnWriteArrayList<>();
    /**
     * Started in the constructor; every dispatchMessage call runs on this thread's looper, one
     * message at a time.
     */
    private final HandlerThread inboxThread = new HandlerThread("Controller Inbox");
    private final Handler inboxHandler;
    /**
     * Filled by initHandlers; each handles the what value matching its number in dispatchMessage,
     * handlerType1 for what 1 through handlerType7 for what 7.
     */
    public MessageHandler handlerType1, handlerType3, handlerType6, handlerType5, handlerType4, handlerType2, handlerType7;

    public MessageController() {
        // The thread must be started before getLooper, which waits until the looper exists.
        inboxThread.start();
        Looper looper = inboxThread.getLooper();
        // Handlers are built before inboxHandler exists, so no message can reach dispatchMessage
        // while a handler field is still null.
        initHandlers();
        // External input.
        inboxHandler = new InboxHandler(this, looper);

    }

    public static MessageController getInstance() {
        if (sInstance == null) {
            synchronized (MessageController.class) {
                if (sInstance == null) {
                    sInstance = new MessageController();
                }
            }
        }
        return sInstance;
    }


    void dispatchMessage(Message msg) {
        // what values outside 1 to 7 are dropped without the log line; a handler returning false
        // is logged as an unknown command.
        switch (msg.what) {
            case 1:
                if (!handlerType1.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;

            case 3:
                if (!handlerType3.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
            case 6:
                if (!handlerType6.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
            case 5:
                if (!handlerType5.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
            case 4:
                if (!handlerType4.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
            case 2:
                if (!handlerType2.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
            case 7:
                if (!handlerType7.handle(msg)) {
                    Log.v(TAG, "-->未知的命令" + msg);
                }
                break;
        }
    }

    private void initHandlers() {
        handlerType1 = new ServerConfigHandler(this);
        handlerType3 = new CommodityHandler(this);
        handlerType6 = new WeeklyHandler(this);
        handlerType5 = new ReportTryHandler(this);
        handlerType4 = new UserHandler(this);
        handlerType2 = new CategoryAgeHandler(this);
        handlerType7 = new UploadHandler(this);

    }

    /**
     * Broadcasts message to all outbox handlers.
     */
    public final void broadcastToOutbox(final int what, final int arg1, final int arg2,
                                        Object objValue) {
        // With no registered handler, the message is dropped after a warning, not kept for later.
        if (outboxHandlers.isEmpty()) {
            Log.w(TAG, String.format("No outbox handler to handle outgoing message (%d)", what));
            return;
        }

        for (Handler outboxHandler : outboxHandlers) {
            // Each handler gets its own Message, because a sent Message belongs to one target
            // queue and cannot be shared.
            Message.obtain(outboxHandler, what, arg1, arg2, objValue).sendToTarget();
        }
    }

    /**
     * Sends a message to inbox(controller).
     */
    public final void sendToInbox(final int what, final int arg1, Object objValue) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        // Inbox messages never carry arg2; callers can pass only what, arg1 and obj.
        msg.arg2 = 0;
        msg.obj = objValue;
        // Returns at once; dispatch happens later on the inbox thread, so a calling UI thread is
        // not blocked.
        inboxHandler.sendMessage(msg);
    }

    /**
     * Adds a output handler.
     */
    public final void addOutboxHandler(Handler handler) {
        outboxHandlers.add(handler);
    }

    /**
     * Removes a output handler.
     */
    public final void removeOutboxHandler(Handler handler) {
        outboxHandlers.remove(handler);
    }
}
