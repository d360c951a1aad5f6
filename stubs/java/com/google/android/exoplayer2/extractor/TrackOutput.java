// Stand-in for ExoPlayer's track output: format sets the format; keeps the samples written to it.
package com.google.android.exoplayer2.extractor;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackFormat;

/**
 * ExoPlayer's is an interface using Format, sampleData and sampleMetadata.
 */
public class TrackOutput {
    public final int id;
    public final int type;
    public TrackFormat format;
    public final List<Long> sampleTimesUs = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();

    public TrackOutput(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public void format(TrackFormat format) {
        this.format = format;
    }

    public void sample(long timeUs, byte[] data) {
        sampleTimesUs.add(timeUs);
        samples.add(data);
    }
}
