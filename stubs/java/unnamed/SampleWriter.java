// Stand-in for the media library's caption sample writer: hands the sample's remaining bytes, with its time, to every created output.
package unnamed;

public final class SampleWriter {
    public static void write(long timeUs, SampleData sampleData, cd1[] outputs) {
        byte[] bytes = sampleData.readRemaining();
        for (cd1 output : outputs) {
            if (output != null) {
                output.sample(timeUs, bytes);
            }
        }
    }
}
