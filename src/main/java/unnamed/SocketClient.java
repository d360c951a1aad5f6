/*
 * Wraps the socket held by MainApplication and fans its events out to registered listeners.
 * connect attaches handlers for the connect event and the "message" event and then opens the
 * socket. Listeners receive the socket on connect and the raw message arguments afterwards. send,
 * disconnect and reset act on the same shared socket. reset also detaches handlers and clears
 * listeners so a later connect starts fresh.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import call.online.face.app.MainApplication;

import io.socket.client.Socket;

/**
 * The app's one socket connection (MainApplication's socket) and its listeners. Messages go out
 * and come in as the library's plain "message" event.
 */
public class SocketClient {

    private static SocketClient instance;
    /**
     * The copy-on-write list lets a listener add or remove listeners during dispatch without a
     * ConcurrentModificationException.
     */
    private final List<CallEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Lazily created, and synchronized so concurrent first calls share one instance.
     */
    public static synchronized SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    public void addListener(CallEventListener listener) {
        // Ignores duplicates, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CallEventListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        final Socket socket = MainApplication.getSocket();
        // With no socket, nothing is registered and nothing connects.
        if (socket == null) {
            return;
        }
        socket.on(Socket.EVENT_CONNECT, args -> {
            for (CallEventListener listener : listeners) {
                listener.onInterstitialReady(socket);
            }
        });
        socket.on("message", args -> {
            for (CallEventListener listener : listeners) {
                listener.onSocketMessage(args);
            }
        });
        socket.connect();
    }

    /** Closes and forgets the connection and its listeners, so the next connect starts anew. */
    public void reset() {
        Socket socket = MainApplication.socket;
        if (socket != null) {
            // off() drops every handler before disconnecting, so no event reaches the old
            // listeners during shutdown.
            socket.off();
            socket.disconnect();
            MainApplication.socket = null;
        }
        listeners.clear();
    }

    /**
     * Does nothing when there is no socket, so a send after reset is silently dropped.
     */
    public void send(String message) {
        Socket socket = MainApplication.socket;
        if (socket != null) {
            socket.send(message);
        }
    }

    public void sendMessage(String message) {
        send(message);
    }

    /**
     * Unlike reset, this keeps the socket object, its handlers and the listeners.
     */
    public void disconnect() {
        Socket socket = MainApplication.socket;
        if (socket != null) {
            socket.disconnect();
        }
    }
}
