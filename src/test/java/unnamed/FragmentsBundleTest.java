/*
 * Covers Bundle handling: DataBundle round-tripping through a Parcel with a read-only view,
 * PvidBundleEnricher writing into the nested "pii" bundle, UserPropertiesTask turning a remote
 * attribute list into a typed Bundle, SaveInstanceStateAction replaying one lifecycle event, and
 * ClosedCaptionTracks making and feeding one text output per caption format. runUserProperties
 * wraps a lambda remote in a ServiceClient and checks that the result consumer fires exactly once,
 * which every user-properties case relies on. Caption formats come from the caption helper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentsBundleTest {

    @Test
    public void dataBundleRoundTripsThroughAParcel() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "level_up");
        bundle.putLong("value", 7L);
        // original wraps bundle; the assertions at the end read keys added to bundle after this
        // line, so the wrapper sees later changes rather than a snapshot.
        DataBundle original = new DataBundle(bundle);
        Parcel parcel = Parcel.obtain();
        // Write, then rewind to 0 before CREATOR reads; without the rewind, reading would start at
        // the end of the data.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DataBundle copy = DataBundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("level_up", copy.getString("name"));
        assertEquals(Long.valueOf(7L), copy.getLong("value"));
        List<String> keys = new ArrayList<>();
        copy.forEach(keys::add);
        Collections.sort(keys);
        assertEquals(Arrays.asList("name", "value"), keys);
        // The iterator refuses remove, so keys cannot be dropped through forEach or iterator.
        assertThrows(UnsupportedOperationException.class, () -> copy.iterator().remove());
        // Adding a key to the Bundle from toBundle leaves copy at two entries, so toBundle returns
        // a separate Bundle.
        copy.toBundle().putString("extra", "x");
        assertEquals(2, copy.size());

        bundle.putLong("count", 3L);
        bundle.putDouble("score", 1.5);
        assertEquals(Long.valueOf(3L), original.getLong("count"));
        assertEquals(1.5, original.getDouble("score"), 0);
    }

    @Test
    public void pvidEnricherWritesUnderPiiOnlyForAPvid() {
        Bundle bundle = new Bundle();
        Bundle pii = new Bundle();
        pii.putString("kept", "yes");
        bundle.putBundle("pii", pii);
        // With a non-empty pvid and a count of 3, "pvid" and "pvid_s" go into the existing pii
        // bundle, and its "kept" key survives.
        new PvidBundleEnricher("pv-1", 3).accept(bundle);
        assertEquals("pv-1", bundle.getBundle("pii").getString("pvid"));
        assertEquals(3, bundle.getBundle("pii").getInt("pvid_s"));
        assertEquals("yes", bundle.getBundle("pii").getString("kept"));

        Bundle untouched = new Bundle();
        // An empty pvid, or a count of -1, skips writing entirely, so no pii bundle is created
        // either.
        new PvidBundleEnricher("", 3).accept(untouched);
        new PvidBundleEnricher("pv-1", -1).accept(untouched);
        assertTrue(untouched.isEmpty());
    }

    /**
     * Runs one UserPropertiesTask against the given remote and returns the Bundle the consumer
     * got. The call counter makes every case fail if the consumer is skipped or called twice.
     */
    private static Bundle runUserProperties(RemoteService remote) {
        Bundle[] received = new Bundle[1];
        int[] calls = new int[1];
        new UserPropertiesTask(new ServiceClient(new ServiceClient.Host(), remote), "app.pkg", "app", new ServiceRequest(), true,
                bundle -> {
                    received[0] = bundle;
                    calls[0]++;
                }).run();
        assertEquals(1, calls[0]);
        return received[0];
    }

    @Test
    public void userPropertiesTaskHandsTypedValuesOrAnEmptyBundle() {
        // Each UserAttribute is name, string, long, double. For "l" the long wins over the double
        // (5, not 1.5), and an attribute with all three null is left out.
        Bundle filled = runUserProperties((pkg, origin, internal, request) -> Arrays.asList(
                new UserAttribute("s", "text", null, null),
                new UserAttribute("l", null, 5L, 1.5),
                new UserAttribute("d", null, null, 2.5),
                new UserAttribute("none", null, null, null)));
        assertEquals("text", filled.getString("s"));
        assertEquals(5L, filled.getLong("l"));
        assertEquals(2.5, filled.getDouble("d"), 0);
        assertFalse(filled.containsKey("none"));

        // A null remote and a remote that throws RemoteException both still deliver an empty
        // Bundle rather than skipping the consumer.
        assertTrue(runUserProperties(null).isEmpty());
        assertTrue(runUserProperties((pkg, origin, internal, request) -> {
            throw new RemoteException("gone");
        }).isEmpty());
    }

    @Test
    public void saveInstanceStateActionReplaysTheSameEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle state = new Bundle();
        List<Object> seen = new ArrayList<>();
        // The dynamic proxy records the method name and its arguments, so any
        // ActivityLifecycleCallbacks method that gets called shows up in seen.
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    seen.add(method.getName());
                    seen.addAll(Arrays.asList(args));
                    return null;
                });
        new SaveInstanceStateAction(new LifecycleCallbacksDispatcher(), activity, state).run(callbacks);
        // Exactly one callback is made, with the same activity and Bundle instances that were
        // passed in.
        assertEquals(Arrays.asList("onActivitySaveInstanceState", activity, state), seen);
    }

    /**
     * Caption format with accessibility channel 1; a null id lets the test see the generated id.
     */
    private static TrackFormat caption(String id, String mime, String language) {
        return new FormatBuilder().setId(id).setSampleMimeType(mime).setLanguage(language).setAccessibilityChannel(1).build();
    }

    @Test
    public void closedCaptionTracksMakeOneTextOutputPerFormatAndFeedThem() {
        ClosedCaptionTracks tracks = new ClosedCaptionTracks(Arrays.asList(
                caption(null, "application/cea-608", "en"), caption("cc2", "application/cea-708", "de")));
        ExtractorOutput extractorOutput = new ExtractorOutput();
        // TrackIdGenerator(1, 100, 10) gives ids 100 then 110. The null-id format gets "1/100",
        // from the first argument and the track id, while "cc2" keeps its own id.
        tracks.createTrackOutputs(extractorOutput, new TrackIdGenerator(1, 100, 10));
        TrackOutput first = tracks.outputs[0];
        TrackOutput second = tracks.outputs[1];
        assertEquals(100, first.id);
        // Every caption output is created with type 3.
        assertEquals(3, first.type);
        assertEquals("1/100", first.format.id);
        assertEquals("en", first.format.language);
        assertEquals(110, second.id);
        assertEquals("cc2", second.format.id);
        assertEquals("application/cea-708", second.format.sampleMimeType);

        // One sample at 5000 µs reaches every output: the first output records the time, and the
        // second holds the bytes.
        tracks.writeSample(5000L, new SampleData(new byte[]{4, 5, 6}));
        assertEquals(Arrays.asList(5000L), first.sampleTimesUs);
        assertArrayEquals(new byte[]{4, 5, 6}, second.samples.get(0));

        // text/vtt is neither cea-608 nor cea-708, so createTrackOutputs throws
        // IllegalArgumentException. Slot 0 stays null, so the check fails before any output is
        // stored.
        ClosedCaptionTracks bad = new ClosedCaptionTracks(Arrays.asList(caption(null, "text/vtt", "en")));
        assertThrows(IllegalArgumentException.class, () -> bad.createTrackOutputs(new ExtractorOutput(), new TrackIdGenerator(1, 1, 1)));
        assertNull(bad.outputs[0]);
    }
}
