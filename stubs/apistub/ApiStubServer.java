// Small working replacement for the app's details API and public-IP API servers: one HTTP server on 127.0.0.1.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POST .../details with the form fields id, auth_token and build_no answers the DataModel JSON read
 * from the data file on each request; GET on any other path answers the caller's address.
 */
public final class ApiStubServer {

    private static final String[] REQUIRED_FIELDS = {"id", "auth_token", "build_no"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataFile;

    private ApiStubServer(HttpServer server, ExecutorService executor, Path dataFile) {
        this.server = server;
        this.executor = executor;
        this.dataFile = dataFile;
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ApiStubServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        });
        ApiStubServer stub = new ApiStubServer(server, executor, dataFile);
        server.createContext("/", stub::handle);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            if (exchange.getRequestURI().getPath().endsWith("details")) {
                if (!"POST".equals(method)) {
                    send(exchange, 405, "application/json", "{\"error\":\"method not allowed\"}");
                    return;
                }
                Map<String, String> form = parseForm(body);
                for (String field : REQUIRED_FIELDS) {
                    if (!form.containsKey(field)) {
                        send(exchange, 400, "application/json", "{\"error\":\"missing field " + field + "\"}");
                        return;
                    }
                }
                byte[] data;
                try {
                    data = Files.readAllBytes(dataFile);
                } catch (IOException e) {
                    send(exchange, 500, "application/json", "{\"error\":\"data file unreadable\"}");
                    return;
                }
                // The answer ignores the values of id, auth_token and build_no, which are checked
                // only for being present, so every accepted request gets the same bytes of the
                // data file.
                send(exchange, 200, "application/json", data);
            } else if ("GET".equals(method)) {
                send(exchange, 200, "text/plain", exchange.getRemoteAddress().getAddress().getHostAddress());
            } else {
                send(exchange, 405, "text/plain", "method not allowed");
            }
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Args: port [data file]; serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "apistub", "details.json");
        ApiStubServer stub = start(port, data);
        System.out.println("apistub serving " + data + " at " + stub.baseUrl());
    }
}
