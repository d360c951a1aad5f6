// Stand-in for the media library's caption sample writer: hands the sample's remaining bytes, with its time, to every created output.
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class SampleWriter {
    public static void write(long timeUs, SampleData sampleData, TrackOutput[] outputs) {
        byte[] bytes = sampleData.readRemaining();
        for (TrackOutput output : outputs) {
            if (output != null) {
                output.sample(timeUs, bytes);
            }
        }
    }
}
