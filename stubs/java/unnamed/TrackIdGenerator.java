// Stand-in for the media library's track id generator: ids from a first id by a step, format ids "prefix/id".
package unnamed;

public final class TrackIdGenerator {
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = UNSET;
    private String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public int getTrackId() {
        checkGenerated();
        return trackId;
    }

    public String getFormatId() {
        checkGenerated();
        return formatId;
    }

    private void checkGenerated() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
