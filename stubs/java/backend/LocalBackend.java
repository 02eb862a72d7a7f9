// Stand-in for the app's REST backend (the service behind ApiInterface, not in the repository): a
// small HTTP server on 127.0.0.1 (a free port) that answers
// POST BackupApp_s3CalculateSizeAndCountPython {"UserID": "..."} by counting and sizing that user's
// objects per category folder in the local bucket (public/<UserID>/<category>/, thumbnails under
// thumbs/ left out). start() gives the base URL to put in RetrofitHelper.baseUrl.
package backend;

import com.amazonaws.services.s3.LocalBucket;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LocalBackend {
    private static final String[][] CATEGORIES = {
            {"image", "Photo"}, {"video", "Video"}, {"document", "Document"},
            {"apps", "App"}, {"contact", "Contact"}, {"audio", "Audio"}};
    private static String baseUrl;

    private LocalBackend() {
    }

    /** Starts the server once; later calls give the same base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/BackupApp_s3CalculateSizeAndCountPython", LocalBackend::sizeAndCount);
            server.start();
            InetSocketAddress address = server.getAddress();
            baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        }
        return baseUrl;
    }

    private static void sizeAndCount(HttpExchange exchange) throws IOException {
        JsonObject request = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = JsonParser.parseReader(body).getAsJsonObject();
            } catch (RuntimeException e) {
                request = null;
            }
        }
        if (request == null || !request.has("UserID") || request.get("UserID").isJsonNull()) {
            reply(exchange, 400, "{\"message\":\"UserID is required\"}");
            return;
        }
        String user = request.get("UserID").getAsString();
        JsonObject answer = new JsonObject();
        long total = 0;
        for (String[] category : CATEGORIES) {
            String folder = "public/" + user + "/" + category[0] + "/";
            int count = 0;
            long size = 0;
            for (String key : LocalBucket.keys(folder)) {
                if (key.startsWith(folder + "thumbs/")) continue;
                count++;
                size += LocalBucket.file(key).length();
            }
            answer.addProperty(category[1] + "Count", count);
            answer.addProperty(category[1] + "Storage", size);
            total += size;
        }
        answer.addProperty("TotalSpaceUsed", total);
        reply(exchange, 200, answer.toString());
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
