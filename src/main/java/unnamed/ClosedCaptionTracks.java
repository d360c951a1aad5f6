package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import java.util.List;

/**
 * Creates track outputs for closed caption formats and passes samples to them.
 */
public final class ClosedCaptionTracks {

  public final TrackOutput[] outputs;
  public final List<TrackFormat> formats;

  /**
   * Initialize with the provided closed caption formats.
   */
  public ClosedCaptionTracks(List<TrackFormat> formats) {
    this.formats = formats;
    // Entries stay null until createTrackOutputs fills them, one per format in list order.
    this.outputs = new TrackOutput[formats.size()];
  }

  /**
   * Feed the closed caption data out to the text tracks.
   *
   * @param timeUs Timestamp of the sample.
   * @param sampleData Sample data from the media.
   */
  public void writeSample(long timeUs, SampleData sampleData) {
    SampleWriter.write(timeUs, sampleData, outputs);
  }

  /**
   * Allocates a fresh track id for each format, then accepts only the CEA-608 and CEA-708 mime
   * types.
   */
  public void createTrackOutputs(ExtractorOutput extractorInput, TrackIdGenerator trackIdGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      trackIdGenerator.generateNewId();
      // track type 3: text
      TrackOutput output = extractorInput.track(trackIdGenerator.getTrackId(),
          3);
      TrackFormat format = formats.get(i);
      String mime = format.sampleMimeType;
      boolean mimeIsValid = "application/cea-608".equals(mime) || "application/cea-708".equals(mime);
      String string = mimeIsValid ? "Invalid closed caption mime type provided: " + mime : "Invalid closed caption mime type provided: ".concat(String.valueOf(mime));
      Assertions.checkArgument(mimeIsValid, string);
      // Formats without their own id take the id produced by trackIdGenerator.
      String id = format.id != null ? format.id : trackIdGenerator.getFormatId();
      FormatBuilder formatBuilder = new FormatBuilder();
      formatBuilder.setId(id);
      formatBuilder.setSampleMimeType(mime);
      formatBuilder.setSelectionFlags(format.selectionFlags);
      formatBuilder.setLanguage(format.language);
      formatBuilder.setAccessibilityChannel(format.accessibilityChannel);
      formatBuilder.setInitializationData(format.initializationData);
      // The output receives its format before being stored, so every stored output has one.
      output.format(formatBuilder.build());
      outputs[i] = output;
    }
  }
}
