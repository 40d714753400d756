package com.galdarix.rendanheyi;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import server.BackendServer;
import server.ChatRelay;

/**
 * Starts the backend stand-in once per test JVM on a free loopback port and points the app's
 * server, STS and OSS settings at it.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(RetrofitManager.ROOT_URL_SETTING, server.rootUrl());
            System.setProperty(MyOSSAuthProvider.STS_URL_SETTING, server.rootUrl() + "api/getStsAssume");
            System.setProperty(MyOSSAuthProvider.OSS_ENDPOINT_SETTING, "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    public static BackendServer server() {
        return start();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static ChatRelay chatRelay;

    /**
     * Starts the websocket chat relay (once per JVM) beside the backend and points the app's
     * websocket setting at it.
     */
    public static synchronized ChatRelay chatRelay() {
        if (chatRelay == null) {
            chatRelay = ChatRelay.start(start());
            System.setProperty(com.galdarix.rendanheyi.model.ConversationModel.WS_URL_SETTING, chatRelay.wsUrl());
        }
        return chatRelay;
    }
}
