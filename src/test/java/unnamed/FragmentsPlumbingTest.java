/*
 * Plain JUnit checks of small plumbing classes: part order in a builder chain, reflection helpers
 * (AccessibleSetter and ReflectiveSettingTask), a system-property read, an error reporter, a
 * deferred callback task, a refusing implementation, a stream frame relay and a session token
 * provider. isEven is the method ReflectiveSettingTask ends up invoking, and AccessTarget at the
 * bottom supplies the private field for the accessibility test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FragmentsPlumbingTest {

    /**
     * Public and static so that Class.getMethod can find it and it can be invoked without an
     * instance; a target that is not an Integer fails the cast.
     */
    public static Boolean isEven(Object target) {
        return ((Integer) target) % 2 == 0;
    }

    @Test
    public void chainedBuilderAddsItsPartsInOrder() {
        ChainedBuilder builder = new ChainedBuilder();
        // ChainedBuilder itself has order 1 and holds three parts: order 2, a plain ChainLink, and
        // order 1, in that sequence.
        assertEquals(1, builder.order);
        assertEquals(3, builder.parts.size());
        assertEquals(2, builder.parts.get(0).order);
        assertEquals(ChainLink.class, builder.parts.get(1).getClass());
        assertEquals(1, builder.parts.get(2).order);
    }

    @Test
    public void accessibleSetterOpensPrivateMembers() throws Exception {
        Field field = AccessTarget.class.getDeclaredField("secret");
        AccessTarget target = new AccessTarget();
        // The private field starts out inaccessible, so a successful get afterwards proves
        // makeAccessible changed it.
        assertFalse(field.canAccess(target));
        new AccessibleSetter().makeAccessible(field);
        assertEquals("hidden", field.get(target));
    }

    @Test
    public void systemPropertyActionReadsTheProperty() {
        // Sets a JVM-wide system property that is never cleared, so the key names are kept
        // specific to this test.
        System.setProperty("fragments.test.key", "on");
        assertEquals("on", new SystemPropertyAction("fragments.test.key").run());
        // A missing property gives null, not an empty string.
        assertNull(new SystemPropertyAction("fragments.test.missing").run());
    }

    @Test
    public void malformedJsonReporterAlwaysReportsMalformedJson() {
        List<String> errors = new ArrayList<>();
        // The receiver gets "MalformedJson" even though the reporter was built with "Timeout".
        new MalformedJsonErrorReporter("Timeout").apply((ErrorReceiver) errors::add);
        assertEquals(Arrays.asList("MalformedJson"), errors);
    }

    @Test
    public void scheduledCallbackTaskReadsArgumentsWhenRun() {
        CallArguments arguments = new CallArguments("a", "b");
        TaskCallback callback = new TaskCallback() {
        };
        TaskOptions options = new TaskOptions();
        List<Object> seen = new ArrayList<>();
        // The task holds the CallArguments object itself, not copies of its values.
        ScheduledCallbackTask task = new ScheduledCallbackTask(arguments, (first, second, cb, opts) -> seen.addAll(Arrays.asList(first, second, cb, opts)), callback, options);
        // Changed after construction but before run; seen shows "c", so the fields are read when
        // the task runs.
        arguments.second = "c";
        task.run();
        assertEquals(Arrays.asList("a", "c", callback, options), seen);
    }

    @Test
    public void unsupportedImplementationRefusesUse() {
        assertFalse(new UnsupportedImplementation(new ImplementationConfig()).isSupported());
        // fail throws SecurityException for any arguments.
        assertThrows(SecurityException.class, () -> UnsupportedImplementation.fail("a", "b"));
    }

    @Test
    public void reflectiveSettingTaskRecordsTheInvokedResult() throws Exception {
        SignalBuilder signals = new SignalBuilder();
        // The lookup ignores the class and method names and always returns isEven.
        ReflectionHost host = new ReflectionHost(4, (className, methodName) -> {
            try {
                return FragmentsPlumbingTest.class.getMethod("isEven", Object.class);
            } catch (NoSuchMethodException e) {
                throw new AssertionError(e);
            }
        });
        // Host value 4 is even, so the task sets flag 2; the odd value 3 below gives flag 1.
        new ReflectiveSettingTask(host, "c", "m", signals, 3, 0).execute();
        assertEquals(2, signals.flag);
        // oddHost delegates its lookup to host, so only the host value differs between the two
        // runs.
        ReflectionHost oddHost = new ReflectionHost(3, (className, methodName) -> host.getMethod(className, methodName));
        new ReflectiveSettingTask(oddHost, "c", "m", signals, 3, 0).execute();
        assertEquals(1, signals.flag);
    }

    @Test
    public void baseStreamHandlerRelaysDataFramesOnly() {
        BaseStreamHandler handler = new BaseStreamHandler() {
        };
        StreamManager manager = new StreamManager();
        DataFrame frame = new DataFrame(new byte[]{1, 2});
        // relayFrame queues one entry holding the same frame; the second poll returning null shows
        // there is only one.
        handler.relayFrame(manager, frame);
        assertSame(frame, manager.poll().frame);
        assertNull(manager.poll());
        // A frame that is not a DataFrame fails with ClassCastException, so the relay casts
        // without checking the type.
        assertThrows(ClassCastException.class, () -> handler.relayFrame(manager, new Frame() {
        }));
        // Even with null arguments, handleInput returns an EmptyHandlerResult.
        assertTrue(handler.handleInput(manager, null, null) instanceof EmptyHandlerResult);
    }

    @Test
    public void sessionTokenProviderSubmitsAFreshTaskEachCall() throws Exception {
        SessionTokenProvider provider = new SessionTokenProvider(ExecutorsHolder.executor);
        Object first = provider.provide().get(5, TimeUnit.SECONDS);
        Object second = provider.provide().get(5, TimeUnit.SECONDS);
        assertFalse(((String) first).isEmpty());
        // Two calls give different tokens, so each provide submits new work instead of reusing a
        // cached result.
        assertNotEquals(first, second);
        assertEquals(20, provider.getTypeId());
    }
}

/**
 * Its private field is read through reflection in accessibleSetterOpensPrivateMembers.
 */
class AccessTarget {
    private final String secret = "hidden";
}
