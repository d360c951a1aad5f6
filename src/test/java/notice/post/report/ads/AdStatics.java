/*
 * A JUnit rule that saves every non-final static field of the listed ad classes before each test
 * and writes them back afterwards. Robolectric reuses a sandbox across tests, so these statics
 * would otherwise carry over. ArrayList values are copied both when saved and when restored. A
 * test that edits a list in place then leaves the saved value unchanged, and each restore gives
 * out a new list.
 */
package notice.post.report.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

import unnamed.AdFallback;
import unnamed.AdManager;
import unnamed.AdSequenceManager;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

/** Puts the ad config and the ad slots and counters (statics shared by a sandbox's tests) back as the test found them. */
public class AdStatics extends ExternalResource {
    /**
     * Only statics of these classes are restored. A class whose statics a test changes must be
     * listed here.
     */
    private static final Class<?>[] HOLDERS = {AdApplication.class, InterstitialAdManager.class, NativeAdManager.class,
            NativeBannerAdHelper.class, AdManager.class, AdSequenceManager.class, AdFallback.class};
    /**
     * LinkedHashMap keeps the fields in the order they were read, so the restore writes them in
     * declaration order.
     */
    private final Map<Field, Object> saved = new LinkedHashMap<>();

    @Override
    protected void before() throws IllegalAccessException {
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                // Final fields are skipped because they cannot be written back with Field.set.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    // Opens private fields so they can be read now and written in after().
                    field.setAccessible(true);
                    saved.put(field, copy(field.get(null)));
                }
            }
        }
    }

    @Override
    protected void after() {
        saved.forEach((field, value) -> {
            try {
                field.set(null, copy(value));
            } catch (IllegalAccessException e) {
                // A field that cannot be written fails the test, so no state is left over for
                // later tests.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The copy is shallow and applies only to ArrayList. Any other mutable object is shared
     * between the snapshot and the live field.
     */
    private static Object copy(Object value) {
        return value instanceof ArrayList ? new ArrayList<>((ArrayList<?>) value) : value;
    }
}
