// Stand-in for the streaming library's handler interface.
package unnamed;

public interface StreamHandler {
    void handleEntity(StreamManager streamManager, NamedEntity network);

    HandlerResult handleInput(StreamManager streamManager, InputMessage inputMessage, NamedEntity network);

    void handleResponse(StreamManager streamManager, NamedEntity network, StreamResponse response);

    void handleFrame(StreamManager streamManager, Frame frame);

    void relayFrame(StreamManager streamManager, Frame frame);
}
