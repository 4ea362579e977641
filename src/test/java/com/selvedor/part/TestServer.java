package com.selvedor.part;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import partserver.PartServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement once on a free port and points the app's server roots at it;
 * call start() from @BeforeClass, before the application is created.
 */
public final class TestServer {

    private static PartServer server;

    public static synchronized PartServer start() {
        if (server == null) {
            // Crashlytics hands uncaught exceptions on to the handler it found at start and fails
            // with none (the JVM has none); print them instead, as the device log would show them.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
            server = new PartServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("part.endPoint", server.getEndPoint());
            System.setProperty("part.webSocketUrl", server.getWebSocketUrl());
            System.setProperty("part.webRoot", server.getWebRoot());
            System.setProperty("part.storePage", server.getStorePage());
        }
        return server;
    }

    /**
     * The first item of the source, running the main looper while it comes; its error is thrown.
     */
    public static <T> T await(Observable<T> source) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        source.take(1).subscribe(value::set, error::set);
        waitUntil(() -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw error.get() instanceof RuntimeException ? (RuntimeException) error.get() : new RuntimeException(error.get());
        }
        return value.get();
    }

    public static void await(Completable source) {
        await(source.andThen(Observable.just(true)));
    }

    /**
     * Calls one of the replacement's staff routes, as the service's staff would.
     */
    public static String admin(String method, String path, String form) {
        Request request = new Request.Builder()
                .url(server.getEndPoint() + "/__admin" + path)
                .method(method, form == null ? null : RequestBody.create(form, MediaType.parse("application/x-www-form-urlencoded")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the block while the replacement holds back its answers: every handler takes the monitor
     * of its state, which the block holds.
     */
    public static void holdingAnswers(Runnable block) {
        try {
            Field state = PartServer.class.getDeclaredField("state");
            state.setAccessible(true);
            synchronized (state.get(server)) {
                block.run();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
