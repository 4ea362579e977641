package com.selvedor.part;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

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
            server = new PartServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("part.endPoint", server.getEndPoint());
            System.setProperty("part.webSocketUrl", server.getWebSocketUrl());
            System.setProperty("part.webRoot", server.getWebRoot());
        }
        return server;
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
