// Stand-in for the barcode library's encodation interface.
package unnamed;

public interface Encoder {
    void encode(EncoderContext context);
}
