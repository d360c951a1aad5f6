// Stand-in for the media library's parsable byte array: bytes with a read position.
package unnamed;

import java.util.Arrays;

public final class SampleData {
    private final byte[] data;
    private int position;

    public SampleData(byte[] data) {
        this.data = data;
    }

    public byte[] readRemaining() {
        byte[] rest = Arrays.copyOfRange(data, position, data.length);
        position = data.length;
        return rest;
    }
}
