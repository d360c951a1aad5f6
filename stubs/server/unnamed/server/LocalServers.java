// Stand-in for the app's backend hosts: starts the config server and the signalling server on loopback, at the ports the app's settings name.
package unnamed.server;

import android.content.Context;

import interesting.sci.facts.R;

import java.net.URI;

import org.json.JSONObject;

/**
 * The config server listens on the port of the app's server_url setting; the signalling server on
 * the port that the socket address answer hands out.
 */
public class LocalServers {

    private static ConfigServer config;
    private static SignalServer signal;

    public static synchronized void start(Context context) throws Exception {
        if (config != null) {
            return;
        }
        config = new ConfigServer(URI.create(context.getString(R.string.server_url)).getPort());
        JSONObject address = new JSONObject(config.data("socket_address"));
        signal = new SignalServer(URI.create(address.getString("URL")).getHost(), address.getInt("PORT"),
                new JSONObject(config.data("url_config")), new JSONObject(config.data("login_config")));
        config.start();
        signal.start();
    }

    public static synchronized void stop() {
        if (config != null) {
            config.stop();
            signal.stop();
            config = null;
            signal = null;
        }
    }
}
