// Stand-in for the app's backend (the https://api.*.example/api/... hosts), the service that commands
// the bikes' locks: a plain local server for tests and the host runner, not the real service.
// It answers each request with the file DATA_DIR/<path after /api/>.json (the query is not part of
// the lookup; e.g. /api/v2/Record/Index -> DATA_DIR/v2/Record/Index.json), 404 when there is none,
// logs every request, and answers the payment paths as declined, whatever the folder holds.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One request as the server got it. */
    public static final class LoggedRequest {
        public final String method;
        /** The path after /api/, e.g. v2/Record/Index. */
        public final String path;
        /** The raw query, or null. */
        public final String query;
        /** The body as text (UTF-8), empty when there is none. */
        public final String body;

        LoggedRequest(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** Declined/unpaid replies, in the forms the callers parse. */
    private static final String DECLINED = "{\"status\":1,\"code\":402,\"msg\":\"Payment declined\"}";
    private static final Map<String, String> PAYMENT_REPLIES = new HashMap<>();

    static {
        PAYMENT_REPLIES.put("v3/Charges/WalletRecharge", DECLINED);
        PAYMENT_REPLIES.put("UserInfo/DredgePass", DECLINED);
        PAYMENT_REPLIES.put("v2/CyclingRecords/IllegalParkingPay", DECLINED);
        // AddCreditCardActivity reads an array of MyUserData
        PAYMENT_REPLIES.put("v2/Card/AddCard", "[{\"isSuccess\":false,\"isSucceedID\":\"Card declined\",\"context\":\"\"}]");
    }

    private final File dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<LoggedRequest> requests = Collections.synchronizedList(new ArrayList<LoggedRequest>());

    private BackendServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port, answering from dataDir. */
    public static BackendServer start(File dataDir) throws IOException {
        BackendServer backend = new BackendServer(dataDir);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the api.base setting: http://127.0.0.1:PORT/api/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** A copy of the requests received so far, oldest first. */
    public List<LoggedRequest> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received so far for this path (after /api/), oldest first. */
    public List<LoggedRequest> getRequests(String path) {
        List<LoggedRequest> found = new ArrayList<>();
        for (LoggedRequest r : getRequests()) {
            if (path.equals(r.path)) {
                found.add(r);
            }
        }
        return found;
    }

    public void clearRequests() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String fullPath = exchange.getRequestURI().getPath();
            String path = fullPath.startsWith("/api/") ? fullPath.substring("/api/".length()) : null;
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(new LoggedRequest(exchange.getRequestMethod(), path == null ? fullPath : path,
                    exchange.getRequestURI().getRawQuery(), body));

            String reply = path == null ? null : PAYMENT_REPLIES.get(path);
            if (reply == null && path != null && !path.contains("..")) {
                File file = new File(dataDir, path + ".json");
                if (file.isFile()) reply = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found: " + fullPath);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
