/*
 * The messages arrive as varargs, so a listener receives all the values it was given as one array.
 */
package unnamed;

import io.socket.client.Socket;

/** What SocketClient tells its listeners: the socket connected, and each message it received. */
public interface CallEventListener {

    void onInterstitialReady(Socket socket);

    void onSocketMessage(Object... messages);
}
