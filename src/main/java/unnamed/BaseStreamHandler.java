/*
 * Default handling for stream events: the entity, response and frame callbacks do nothing, input
 * yields an empty result, and a relayed frame is queued on the stream manager as a frame event.
 */
package unnamed;

public abstract class BaseStreamHandler implements StreamHandler {
    @Override
    public void handleEntity(StreamManager streamManager, NamedEntity network) {
    }

    @Override
    public HandlerResult handleInput(StreamManager streamManager, InputMessage inputMessage, NamedEntity network) {
        return new EmptyHandlerResult();
    }

    @Override
    public void handleResponse(StreamManager streamManager, NamedEntity network, StreamResponse response) {
    }

    @Override
    public void handleFrame(StreamManager streamManager, Frame frame) {
    }

    @Override
    public void relayFrame(StreamManager streamManager, Frame frame) {
        // Relayed frames must be DataFrame instances, or this cast throws ClassCastException.
        streamManager.enqueue(new FrameEvent((DataFrame) frame));
    }
}
