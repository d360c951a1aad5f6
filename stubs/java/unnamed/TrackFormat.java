// Stand-in for the media library's track format: the fields a closed caption track carries.
package unnamed;

import java.util.List;

public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(String id, String sampleMimeType, int selectionFlags, String language, int accessibilityChannel, List<byte[]> initializationData) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.initializationData = initializationData;
    }
}
