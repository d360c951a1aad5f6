/*
 * Exercises Binder plumbing under Robolectric: a proxy that reads typed replies from a fake remote
 * Binder, two Stubs that unmarshal a transaction by its code and forward it to an overridden
 * callback, and a callback that hands a file descriptor to a consumer. Each test writes Parcels by
 * hand in exactly the order the tested code reads or writes them, so the write order here is the
 * wire layout those classes expect. No state is shared between tests; each one builds its own
 * Binder, stub or descriptor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentsBinderTest {
    /**
     * Interface token that the fake remote checks with enforceInterface; every proxy request must
     * start with exactly this string, or onTransact throws and the call fails.
     */
    private static final String RESPONSE_INFO = "com.google.android.gms.ads.internal.client.IResponseInfo";

    @Test
    public void responseInfoProxyReadsEachReplyByItsCode() {
        List<Integer> codes = new ArrayList<>();
        // The fake remote records each transaction code and writes a reply shaped for that code.
        // Every reply starts with writeNoException because the proxy reads the exception header
        // before the payload.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(RESPONSE_INFO);
                codes.add(code);
                reply.writeNoException();
                // Code map used below: 1 response id, 3 adapter response list, 5 extras, 4 ad
                // info, and the else branch serves both 2 (mediation class) and 6 (adapter class).
                if (code == 1) {
                    reply.writeString("resp-1");
                } else if (code == 3) {
                    reply.writeTypedList(Arrays.asList(new AdapterResponse("a.Adapter", 12L)));
                } else if (code == 5) {
                    Bundle extras = new Bundle();
                    extras.putString("k", "v");
                    // The 1 written before the Bundle is the non-null marker the proxy reads
                    // before unmarshalling; code 4 writes 0 instead, which is why getAdInfo
                    // returns null.
                    reply.writeInt(1);
                    extras.writeToParcel(reply, 0);
                } else if (code == 4) {
                    reply.writeInt(0);
                } else {
                    reply.writeString(code == 6 ? "b.Adapter" : "c.Mediation");
                }
                return true;
            }
        };
        ResponseInfoProxy proxy = new ResponseInfoProxy(remote);
        assertEquals("resp-1", proxy.getResponseId());
        assertEquals("c.Mediation", proxy.getMediationClassName());
        AdapterResponse response = (AdapterResponse) proxy.getAdapterResponses().get(0);
        assertEquals("a.Adapter", response.adapterClassName);
        assertEquals(12L, response.latencyMillis);
        assertNull(proxy.getAdInfo());
        assertEquals("v", proxy.getExtras().getString("k"));
        assertEquals("b.Adapter", proxy.getAdapterClassName());
        // The getters were called in the order 1 to 6, so this shows that each getter sends
        // exactly one transaction, with its own code, and nothing extra.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), codes);
    }

    @Test
    public void streamingListenerStubDispatchesByCode() throws Exception {
        List<Object> received = new ArrayList<>();
        // The subclass only records what each callback receives, so the test can see which
        // callback a transaction code reached.
        NonagonStreamingResponseListenerStub stub = new NonagonStreamingResponseListenerStub() {
            @Override
            public void onResponseParcel(ResponseParcel response) {
                received.add(response.body);
            }

            @Override
            public void onFileDescriptor(ParcelFileDescriptor descriptor) {
                received.add(descriptor);
            }
        };
        String descriptor = "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Request layout for code 2: the interface token, then 1 as the non-null marker, then the
        // ResponseParcel body; the stub reads them in this order.
        data.writeInterfaceToken(descriptor);
        data.writeInt(1);
        new ResponseParcel("{\"ad\":1}").writeToParcel(data, 0);
        assertTrue(stub.transact(2, data, reply, 0));
        // Rewind before reading the reply; readException throws if the stub wrote an exception
        // instead of the no-exception header.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(Arrays.asList("{\"ad\":1}"), received);

        data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // Code 1 with a 0 marker means a null descriptor, and the null appended to received shows
        // that onFileDescriptor is still called.
        data.writeInt(0);
        assertTrue(stub.transact(1, data, Parcel.obtain(), 0));
        assertEquals(Arrays.asList("{\"ad\":1}", null), received);

        data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // The stub does not handle code 3, so transact returns false instead of dispatching.
        assertFalse(stub.transact(3, data, Parcel.obtain(), 0));
    }

    @Test
    public void workManagerUtilStubSchedulesAndPerforms() throws Exception {
        List<Object> calls = new ArrayList<>();
        // Records the three scheduleWork arguments first, then performWork's context, so
        // calls.get(3) is the context of the second transaction.
        WorkManagerUtilStub stub = new WorkManagerUtilStub() {
            @Override
            public boolean scheduleWork(IObjectWrapper context, String uri, String gwsQueryId) {
                calls.addAll(Arrays.asList(context, uri, gwsQueryId));
                return true;
            }

            @Override
            public void performWork(IObjectWrapper context) {
                calls.add(context);
            }
        };
        // An empty Stub gives a real in-process Binder. The identity checks below expect the stub
        // to hand back this same wrapper object.
        IObjectWrapper wrapper = new IObjectWrapper.Stub() {
        };
        String descriptor = "com.google.android.gms.ads.internal.util.IWorkManagerUtil";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Code 1 layout: token, the wrapper's Binder, the uri, then gwsQueryId.
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(wrapper.asBinder());
        data.writeString("https://u.test/");
        data.writeString("q-1");
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        // The true returned by scheduleWork comes back as int 1 after the no-exception header.
        assertEquals(1, reply.readInt());
        assertEquals(Arrays.asList(wrapper, "https://u.test/", "q-1"), calls);

        data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(wrapper.asBinder());
        // Code 2 carries only the wrapper Binder.
        assertTrue(stub.transact(2, data, Parcel.obtain(), 0));
        assertSame(wrapper, calls.get(3));
    }

    @Test
    public void parcelFileDescriptorCallbackPassesTheDescriptorOn() throws Exception {
        // A real file in the app cache directory, so that ParcelFileDescriptor.open returns an
        // actual descriptor.
        File file = File.createTempFile("frag", ".bin", RuntimeEnvironment.getApplication().getCacheDir());
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        ParcelFileDescriptor[] result = new ParcelFileDescriptor[1];
        // The consumer stores into a one-element array because a lambda cannot assign a local
        // variable.
        new ParcelFileDescriptorCallback(new CallbackContext(), d -> result[0] = d).onDescriptor(descriptor);
        assertSame(descriptor, result[0]);
    }
}
