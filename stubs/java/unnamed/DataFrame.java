// Stand-in for the streaming library's data frame: a frame holding a payload.
package unnamed;

public class DataFrame implements Frame {
    public final byte[] payload;

    public DataFrame(byte[] payload) {
        this.payload = payload;
    }
}
