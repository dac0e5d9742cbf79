/*
 * Stand-in for the servers this app talks to and that can't be had here (the game sites it reads
 * and the social service behind community, chat and comments). The app reaches it as its HTTP proxy.
 * - http://HOST/PATH?QUERY is served from the file PAGES_DIR/HOST/PATH?QUERY (index.html for a PATH
 *   that ends in /), 404 when missing.
 * - /social/KIND/KEY: GET answers the posts stored under that key as a JSON array, oldest first;
 *   POST stores the UTF-8 body as a post. Posts are kept in memory.
 * Run: java stubs/server/stubserver/StubServer.java PAGES_DIR PORT
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    final Path pages;
    final HttpServer server;
    final Map<String, List<String>> posts = new ConcurrentHashMap<>();

    public StubServer(Path pages, int port) throws IOException {
        this.pages = pages;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        byte[] body = null;
        if (uri.getPath().startsWith("/social/")) {
            List<String> list = posts.computeIfAbsent(uri.getPath(), k -> new ArrayList<>());
            synchronized (list) {
                if (exchange.getRequestMethod().equals("POST")) {
                    String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    list.add("{\"text\":" + quote(text) + ",\"time\":" + System.currentTimeMillis() + "}");
                }
                body = ("[" + String.join(",", list) + "]").getBytes(StandardCharsets.UTF_8);
            }
        } else if (uri.getHost() != null) {
            String path = uri.getPath().endsWith("/") ? uri.getPath() + "index.html" : uri.getPath();
            Path file = pages.resolve(uri.getHost() + path + (uri.getQuery() == null ? "" : "?" + uri.getQuery())).normalize();
            if (file.startsWith(pages) && Files.isRegularFile(file))
                body = Files.readAllBytes(file);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null)
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        exchange.close();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray())
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer(Paths.get(args[0]).toAbsolutePath().normalize(), Integer.parseInt(args[1])).start();
        System.out.println("StubServer on port " + port);
    }
}
