// Stand-in for the app's Socket.IO call-signalling backend: decrypts each message and answers register, login and find-user, pairing two users who ask for a call.
package unnamed.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.CryptoConstants;
import unnamed.CryptoUtil;

/**
 * Messages come as the plain "message" event, encrypted with the app's fixed key and IV, and hold
 * {"en": event name, "data": {...}}; the event names are the url config's. Answers go back
 * unencrypted under the same event name. A find-user request waits (call_status 0) until a second
 * user asks; then both get call_status 1 with the other's id in "to".
 */
public class SignalServer {

    private final SocketIOServer server;
    private final JSONObject events;
    private final JSONObject loginConfig;
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<SocketIOClient, String> userIds = new ConcurrentHashMap<>();
    private SocketIOClient waiting;

    public SignalServer(String hostname, int port, JSONObject events, JSONObject loginConfig) {
        Configuration configuration = new Configuration();
        configuration.setHostname(hostname);
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(configuration);
        this.events = events;
        this.loginConfig = loginConfig;
        server.addEventListener("message", String.class, (client, message, ack) -> handle(client, message));
        server.addDisconnectListener(this::leave);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    private synchronized void leave(SocketIOClient client) {
        userIds.remove(client);
        if (waiting == client) {
            waiting = null;
        }
    }

    private synchronized void handle(SocketIOClient client, String message) throws Exception {
        JSONObject request = new JSONObject(CryptoUtil.decrypt(message, CryptoConstants.KEY, CryptoConstants.IV));
        String event = request.getString("en");
        JSONObject data = request.getJSONObject("data");
        if (event.equals(events.getString("video_call_Mini_App_register"))) {
            String id = String.valueOf(lastId.incrementAndGet());
            userIds.put(client, id);
            JSONObject user = answer(client)
                    .put("Id", id)
                    .put("nickname", data.optString("user_name").isEmpty() ? "User " + id : data.getString("user_name"))
                    .put("login_type", data.optString("login_type"))
                    .put("pp", data.optString("pp"));
            send(client, event, user);
        } else if (event.equals(events.getString("video_call_Mini_App_config"))) {
            send(client, event, new JSONObject().put("config_data", loginConfig));
        } else if (event.equals(events.getString("video_call_mini_app_video_find_user"))) {
            if (waiting == null || waiting == client || !waiting.isChannelOpen()) {
                waiting = client;
                send(client, event, answer(client).put("call_status", "0"));
            } else {
                SocketIOClient partner = waiting;
                waiting = null;
                send(partner, event, answer(partner).put("call_status", "1").put("to", userIds.get(client)));
                send(client, event, answer(client).put("call_status", "1").put("to", userIds.get(partner)));
            }
        }
    }

    private static JSONObject answer(SocketIOClient client) throws Exception {
        return new JSONObject().put("socketid", client.getSessionId().toString());
    }

    private static void send(SocketIOClient client, String event, JSONObject data) throws Exception {
        client.sendEvent("message", new JSONObject().put("en", event).put("data", data).toString());
    }
}
