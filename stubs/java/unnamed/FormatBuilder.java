// Stand-in for the media library's format builder: collects the fields, build gives the TrackFormat.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FormatBuilder {
    private String id;
    private String sampleMimeType;
    private int selectionFlags;
    private String language;
    private int accessibilityChannel = -1;
    private List<byte[]> initializationData;

    public FormatBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public FormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        return this;
    }

    public FormatBuilder setSelectionFlags(int selectionFlags) {
        this.selectionFlags = selectionFlags;
        return this;
    }

    public FormatBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public FormatBuilder setAccessibilityChannel(int accessibilityChannel) {
        this.accessibilityChannel = accessibilityChannel;
        return this;
    }

    public FormatBuilder setInitializationData(List<byte[]> initializationData) {
        this.initializationData = initializationData;
        return this;
    }

    public TrackFormat build() {
        return new TrackFormat(id, sampleMimeType, selectionFlags, language, accessibilityChannel,
                initializationData == null ? Collections.<byte[]>emptyList() : initializationData);
    }
}
