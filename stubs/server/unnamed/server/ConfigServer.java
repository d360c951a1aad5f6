// Stand-in for the app's HTTP config backend: serves the ad config, notification data, encryption keys, encrypted url config, socket address and video list from the JSON files in data/.
package unnamed.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import unnamed.CryptoUtil;

/**
 * Answers each path with the data file of the same name. "${server}" and "${host}" in a file are
 * filled with this server's own address; the url config goes out encrypted with the keys that
 * /encryption_keys hands out. A path without a data file is answered 404.
 */
public class ConfigServer {

    private final HttpServer server;

    public ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String host() {
        return "http://" + server.getAddress().getAddress().getHostAddress();
    }

    /** A data file with this server's address filled in, or null when there is none. */
    public String data(String name) throws IOException {
        try (InputStream in = ConfigServer.class.getResourceAsStream("data/" + name + ".json")) {
            if (in == null) {
                return null;
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.replace("${server}", host() + ":" + server.getAddress().getPort())
                    .replace("${host}", host());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String name = exchange.getRequestURI().getPath().substring(1);
        String body = data(name);
        int status = 200;
        try {
            if (body == null) {
                status = 404;
                body = "{}";
            } else if (name.equals("url_config")) {
                JSONObject keys = new JSONObject(data("encryption_keys"));
                body = CryptoUtil.encrypt(body, keys.getString("encKey"), keys.getString("sEncKey"));
            }
        } catch (Exception e) {
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
