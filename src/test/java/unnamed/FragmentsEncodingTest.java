/*
 * Plain JUnit checks of small, unrelated helpers: one ASCII-mode step of a codeword encoder, SQL
 * placeholder building, an annotation-keyed FieldDescriptor, PrefetchConfig JSON parsing, a
 * segmented buffer sink with a deadline and a segment recycler, and DescribedMatcher's toString.
 * The encode helper runs a single encoder step on a fresh EncoderContext and returns it, so tests
 * can read the codewords, the consumed position and the next mode. The sink test reads the static
 * SegmentRecycler, which is shared by everything that recycles segments.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class FragmentsEncodingTest {

    /**
     * Runtime retention is required; otherwise getAnnotation returns null and the builder test has
     * nothing to add.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    /**
     * Two classes with different Tag values give two distinct instances of the same annotation
     * type.
     */
    @Tag(1)
    static class One {
    }

    @Tag(2)
    static class Two {
    }

    /**
     * pos in the returned context is how many input characters the single step consumed.
     */
    private static EncoderContext encode(String message) {
        EncoderContext context = new EncoderContext(message);
        new AsciiEncoder().encode(context);
        return context;
    }

    @Test
    public void asciiEncoderPacksDigitRunAndUnlatches() {
        // 0..9 are values 4..13: 1600*5 + 40*6 + 7 + 1 = 8248 = 32*256 + 56, then unlatch 254.
        EncoderContext context = encode("123");
        assertEquals("\u0020\u0038\u00fe", context.getCodewords().toString());
        // All three digits are consumed, and the unlatch codeword leaves the next mode at 0.
        assertEquals(3, context.pos);
        assertEquals(0, context.getNewMode());
    }

    @Test
    public void asciiEncoderShiftsLowerCaseAndLeavesLoneLastCharToAscii() {
        // A=14, b = shift 3 (2) then 2: 1600*14 + 40*2 + 2 + 1 = 22483 = 87*256 + 211; C goes back.
        EncoderContext context = encode("AbC");
        assertEquals("\u0057\u00d3", context.getCodewords().toString());
        // Only two characters are consumed; pos 2 leaves "C" for the next step.
        assertEquals(2, context.pos);
    }

    @Test
    public void asciiEncoderReturnsToAsciiWhenLookAheadPrefersAnotherMode() {
        // After "AAA" the lower-case rest is cheaper in another mode: triplet, unlatch, mode 0.
        EncoderContext context = encode("AAAaaaaaaaa");
        assertEquals("\u0059\u00bf\u00fe", context.getCodewords().toString());
        // Only the first triplet is consumed before the encoder drops back to mode 0.
        assertEquals(3, context.pos);
        assertEquals(0, context.getNewMode());
    }

    @Test
    public void sqlPlaceholdersSeparatesWithCommas() {
        StringBuilder sb = SqlPlaceholders.newStringBuilder().append("IN (");
        SqlPlaceholders.appendPlaceholders(sb, 3);
        // Three placeholders need two commas, and no closing parenthesis is appended.
        assertEquals("IN (?,?,?", sb.toString());
        StringBuilder none = new StringBuilder();
        // A count of 0 appends nothing at all.
        SqlPlaceholders.appendPlaceholders(none, 0);
        assertEquals("", none.toString());
    }

    @Test
    public void fieldDescriptorBuilderKeepsOneAnnotationPerType() {
        Tag one = One.class.getAnnotation(Tag.class);
        Tag two = Two.class.getAnnotation(Tag.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id").addAnnotation(one);
        FieldDescriptor first = builder.build();
        // A second Tag on the same builder replaces the first (one entry in properties), while the
        // descriptor built earlier keeps its own Tag, so later builder changes do not leak into
        // it.
        FieldDescriptor second = builder.addAnnotation(two).build();
        assertSame(one, first.getProperty(Tag.class));
        assertSame(two, second.getProperty(Tag.class));
        assertEquals(1, second.properties.size());
        assertFalse(first.equals(second));
        // A builder with no annotations equals of() and has the same hash.
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());
        assertEquals(FieldDescriptor.of("id").hashCode(), FieldDescriptor.builder("id").build().hashCode());
    }

    @Test
    public void prefetchConfigFallsBackOnMissingKeys() throws Exception {
        // Missing keys fall back to false and an empty string rather than throwing.
        PrefetchConfig empty = PrefetchConfig.fromJson(new JSONObject());
        assertFalse(empty.enablePrewarming);
        assertEquals("", empty.prefetchUrl);
        PrefetchConfig set = PrefetchConfig.fromJson(new JSONObject("{\"enable_prewarming\":true,\"prefetch_url\":\"https://p.test/a\"}"));
        assertTrue(set.enablePrewarming);
        assertEquals("https://p.test/a", set.prefetchUrl);
    }

    @Test
    public void streamSinkWritesRequestedBytesAcrossSegmentsAndRecyclesEmptiedOnes() {
        byte[] bytes = new byte[10000];
        for (int i = 0; i < bytes.length; i++) {
            // i * 7 cast to byte gives a varied pattern, so misordered or skipped bytes fail
            // assertArrayEquals.
            bytes[i] = (byte) (i * 7);
        }
        SegmentBuffer source = new SegmentBuffer().write(bytes);
        BufferSegment first = source.head;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 9000 of the 10000 bytes are written across segments; the drained head segment is
        // dropped, and the new head's pos is 9000 minus BufferSegment.SIZE, the bytes already
        // taken from it.
        new StreamSink(out, new Deadline()).write(source, 9000);
        assertArrayEquals(Arrays.copyOf(bytes, 9000), out.toByteArray());
        assertEquals(1000, source.size());
        assertEquals(9000 - BufferSegment.SIZE, source.head.pos);
        // The recycler hands back the emptied first segment, which shows that write returned it to
        // the shared pool.
        assertSame(first, SegmentRecycler.take());
    }

    @Test
    public void streamSinkRejectsOverlongCountsAndStopsAtTheDeadline() {
        SegmentBuffer source = new SegmentBuffer().write(new byte[10]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Asking for 11 bytes when only 10 are buffered throws before anything is written.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new StreamSink(out, new Deadline()).write(source, 11));
        // A deadline one nanosecond in the past makes write throw InterruptedIOException. The two
        // checks after it show that neither failure wrote output or consumed input.
        assertThrows(InterruptedIOException.class, () -> new StreamSink(out, new Deadline(System.nanoTime() - 1)).write(source, 5));
        assertEquals(0, out.size());
        assertEquals(10, source.size());
        // The constructor rejects a null stream immediately.
        assertThrows(NullPointerException.class, () -> new StreamSink(null, new Deadline()));
    }

    @Test
    public void describedMatcherPrintsItsDescription() {
        // toString returns the description given to the constructor, unchanged.
        assertEquals("CharMatcher.digit()", new DescribedMatcher("CharMatcher.digit()") {
        }.toString());
    }
}
