/*
 * PartServer: the stand-in for the app's backend, written from the client's calls alone
 * (retrofit/ApiService, retrofit/PartRequestInterceptor, app/chat/ChatClient, the Gson models in
 * model/, the daemons in app/daemon). It is not the real backend
 * and knows nothing of it beyond what the client sends and reads.
 *
 * - REST under <endPoint>/api/v1/... (JDK com.sun.net.httpserver), JSON with the client's names,
 *   device_id query parameter, Authentication-Token header, errors as {"message","error_key"}.
 * - Web pages under the same root (<web root> = end point): pricing pages, referral page, uploads,
 *   the store page of the app's update check.
 * - Chat web socket (Action Cable style) on its own port, org.java-websocket.
 * - Staff/test routes under /__admin/ (see Admin).
 * - State is in memory, seeded with the reference data of stubs/server/data.json.
 *
 * In-process use: new PartServer().start(0); then getEndPoint(), getWebSocketUrl(), getWebRoot(),
 * getStorePage(); stop().
 * Alone: java partserver.PartServer [httpPort [wsPort]] (or -Dpartserver.port / -Dpartserver.wsPort).
 */
package partserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PartServer {

    private final State state;
    private final Http.Router router = new Http.Router();
    private HttpServer http;
    private ExecutorService httpThreads;
    private Chat chat;
    private ScheduledExecutorService pinger;

    /** A server with fresh state from data.json. */
    public PartServer() {
        this.state = State.load();
    }

    /** Starts REST + pages on port (0 = a free port) and the web socket on a free port. */
    public synchronized void start(int port) throws IOException {
        start(port, 0);
    }

    /** Starts REST + pages on httpPort and the web socket on wsPort (0 = a free port). */
    public synchronized void start(int httpPort, int wsPort) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        chat = new Chat(state, new InetSocketAddress(loopback, wsPort));
        Api api = new Api(state, chat);
        router.clear();
        api.register(router);
        new Admin(state, api).register(router);
        new Pages(state).register(router);

        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        httpThreads = Executors.newFixedThreadPool(8, daemon("partserver-http"));
        http.setExecutor(httpThreads);
        http.createContext("/", this::handle);
        http.start();

        chat.setHttpPort(http.getAddress().getPort());
        chat.start();
        try {
            chat.awaitStart();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while starting the web socket server", e);
        }
        pinger = Executors.newSingleThreadScheduledExecutor(daemon("partserver-ping"));
        pinger.scheduleAtFixedRate(chat::ping, 3, 3, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (http == null) {
            return;
        }
        pinger.shutdownNow();
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        httpThreads.shutdownNow();
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getWebSocketPort() {
        return chat.getPort();
    }

    /** The app's endPoint; the app appends "/api/". */
    public String getEndPoint() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The app's web socket URL, used as is. */
    public String getWebSocketUrl() {
        return "ws://127.0.0.1:" + getWebSocketPort() + "/cable";
    }

    /** The app's logInURL; page paths such as /employer/subscriptions/intro are appended. */
    public String getWebRoot() {
        return getEndPoint();
    }

    /** The store page of the app's update check; ?id=&hl= are appended. */
    public String getStorePage() {
        return getEndPoint() + "/store/apps/details";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.parse(ex);
            Object result;
            synchronized (state) {
                state.sweep();
                Http.Handler handler = router.find(r);
                if (handler == null) {
                    throw Api.unknownRoute();
                }
                result = handler.handle(r);
            }
            Http.send(ex, result);
        } catch (Http.ApiError e) {
            Http.sendError(ex, e);
        } catch (Exception e) {
            e.printStackTrace();
            Http.sendError(ex, new Http.ApiError(500, "server_error", "伺服器發生錯誤"));
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread t = new Thread(runnable, name);
            t.setDaemon(true);
            return t;
        };
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("partserver.port", "8080"));
        int wsPort = Integer.parseInt(args.length > 1 ? args[1]
                : System.getProperty("partserver.wsPort", String.valueOf(port == 0 ? 0 : port + 1)));
        PartServer server = new PartServer();
        server.start(port, wsPort);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("REST end point: " + server.getEndPoint() + "  (the app calls " + server.getEndPoint() + "/api/v1/...)");
        System.out.println("Web socket:     " + server.getWebSocketUrl());
        System.out.println("Web root:       " + server.getWebRoot());
        System.out.println("Store page:     " + server.getStorePage());
        Thread.currentThread().join();
    }
}
