// Part of the app's REST server stand-in: file bytes kept at a path and served back by GET, with
// Range (a partial 206 answer), as a file host would.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Files {

    private final AppServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Files(AppServer server) {
        this.server = server;
        server.http.createContext("/files/", this::serve);
    }

    /** Keeps the bytes at files/<name> (replacing any) and returns the URL that serves them. */
    public String put(String name, byte[] bytes) {
        files.put("/files/" + name, bytes);
        return server.url() + "files/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath());
        int status = 200;
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (bytes == null) {
            status = 404;
            bytes = "没有这个文件".getBytes(StandardCharsets.UTF_8);
        } else if (range != null && range.startsWith("bytes=")) {
            // only the "bytes=<from>-" form the app sends
            from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            if (from >= bytes.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            // A range end is ignored here, unlike HTTP, which sends only the span asked.
            status = 206;
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        exchange.sendResponseHeaders(status, bytes.length - from);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes, from, bytes.length - from);
        }
    }
}
