// Stand-in for the media library's track output (obfuscated cd1): e = set format; keeps the samples written to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class cd1 {
    public final int id;
    public final int type;
    public TrackFormat format;
    public final List<Long> sampleTimesUs = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();

    public cd1(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public void e(TrackFormat format) {
        this.format = format;
    }

    public void sample(long timeUs, byte[] data) {
        sampleTimesUs.add(timeUs);
        samples.add(data);
    }
}
