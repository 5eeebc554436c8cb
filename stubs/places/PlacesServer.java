/*
 * Stand-in for the Places autocomplete web service: answers GET .../autocomplete/json?input=...&key=...
 * with every address of stubs/places/addresses.txt that contains the input, ignoring case.
 * Run it from the project root: java stubs/places/PlacesServer.java 8089 (it runs until killed),
 * then point the app at it with the system property places.url=http://127.0.0.1:8089.
 */
package places;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlacesServer {
    private PlacesServer() {
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Starts serving on 127.0.0.1 at the port (0 = any free one); the caller stops the server. */
    public static HttpServer start(int port) throws IOException {
        List<String> addresses = Files.readAllLines(Path.of("stubs/places/addresses.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestMethod().equals("GET")
                    || !exchange.getRequestURI().getPath().endsWith("/autocomplete/json")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
            String input = query.get("input");
            List<String> found = new ArrayList<>();
            String status;
            // Any non-empty key passes here, while the Places service also denies keys it does not
            // recognise.
            if (query.getOrDefault("key", "").isEmpty()) {
                status = "REQUEST_DENIED";
            } else if (input == null) {
                status = "INVALID_REQUEST";
            } else {
                for (String address : addresses) {
                    if (address.toLowerCase(Locale.ROOT).contains(input.toLowerCase(Locale.ROOT))) {
                        String escaped = address.replace("\\", "\\\\").replace("\"", "\\\"");
                        // Each prediction carries only a description, while the Places service
                        // also sends fields such as place_id and does not just list every address
                        // containing the input.
                        found.add("{\"description\":\"" + escaped + "\"}");
                    }
                }
                status = found.isEmpty() ? "ZERO_RESULTS" : "OK";
            }
            String json = "{\"status\":\"" + status + "\",\"predictions\":[" + String.join(",", found) + "]}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
