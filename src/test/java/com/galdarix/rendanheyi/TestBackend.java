package com.galdarix.rendanheyi;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Shadows;

import server.BackendServer;
import server.ChatRelay;

/**
 * Starts the backend stand-in once per test JVM on a free loopback port and points the app's
 * server, STS and OSS settings at it.
 */
public final class TestBackend {
    private static BackendServer server;
    /** Tasks given to RxJava's io threads (the app's requests) that have not finished yet. */
    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        RxJavaPlugins.setIoSchedulerHandler(TestBackend::counted);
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

    /**
     * Runs the main looper until every request the app has sent is answered and the answer
     * handled, as a user waits for a screen to settle before acting on it.
     */
    public static void settle() {
        waitFor(() -> BACKGROUND.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The io scheduler, counting its tasks in BACKGROUND until they have run or are dropped. */
    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                List<Runnable> finishes = new ArrayList<>();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        AtomicBoolean done = new AtomicBoolean();
                        Runnable finish = () -> {
                            if (done.compareAndSet(false, true)) {
                                BACKGROUND.decrementAndGet();
                            }
                        };
                        BACKGROUND.incrementAndGet();
                        synchronized (finishes) {
                            finishes.add(finish);
                        }
                        Disposable task = worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                finish.run();
                            }
                        }, delay, unit);
                        return Disposables.fromRunnable(() -> {
                            task.dispose();
                            finish.run();
                        });
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        synchronized (finishes) {
                            finishes.forEach(Runnable::run);
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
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
