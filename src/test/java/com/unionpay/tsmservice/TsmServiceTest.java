/*
 * Checks the TSM service glue. The progress callback stub dispatches a binder transaction to
 * onProgress, and asInterface hands back the stub itself, null or a proxy. The service client
 * takes the service on bind and drops it on disconnect, telling its handler each time. The data
 * types rebuild from a parcel, the vendor-pay requests validate their params and build JSON
 * bodies, and ResultCodes maps codes both ways.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.unionpay.tsmservice.data.Amount;
import com.unionpay.tsmservice.data.ResultCodes;
import com.unionpay.tsmservice.mi.data.TransactionDetail;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;
import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;
import com.unionpay.tsmservice.mi.request.vendorpay.RealNameAuthRequest;
import com.unionpay.tsmservice.mi.request.vendorpay.VendorPayStatusRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceTest {

    /**
     * Records every progress value, so the test can see what came through transact and what came
     * through the proxy.
     */
    static class Progress extends ProgressCallbackStub {
        final List<Integer> seen = new ArrayList<>();

        @Override
        public void onProgress(int progress) {
            seen.add(progress);
        }
    }

    @Test
    public void progressArrivesThroughABinderTransaction() throws Exception {
        Progress stub = new Progress();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token must equal the descriptor the stub reports further down, or the transaction is
        // not taken as an onProgress call.
        data.writeInterfaceToken("com.unionpay.tsmservice.ITsmProgressCallback");
        data.writeInt(42);
        // Rewinds the parcel, so the stub reads the token and the 42 from the start.
        data.setDataPosition(0);
        // Code 1 is the first AIDL method, onProgress; readException throws if the stub wrote an
        // exception instead of the no-exception marker.
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        // A local stub comes back as itself and null gives null, while a plain Binder, which has
        // no local interface, is wrapped in a proxy.
        assertSame(stub, ProgressCallbackStub.asInterface(stub));
        assertNull(ProgressCallbackStub.asInterface(null));
        ProgressCallback remote = ProgressCallbackStub.asInterface(new Binder());
        assertTrue(remote instanceof ProgressCallbackProxy);
        // The proxy's call runs a transaction on the stub itself, so seen becomes [42, 7].
        new ProgressCallbackProxy(stub).onProgress(7);
        assertEquals(List.of(42, 7), stub.seen);

        Parcel descriptor = Parcel.obtain();
        // INTERFACE_TRANSACTION answers with the descriptor string.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), descriptor, 0));
        descriptor.setDataPosition(0);
        assertEquals("com.unionpay.tsmservice.ITsmProgressCallback", descriptor.readString());
        // The default implementation can be set only once: null is refused with false, the first
        // stub gives true, and a second stub throws. Because it is static, the order of these
        // lines matters.
        assertFalse(ProgressCallbackStub.setDefaultImpl(null));
        assertTrue(ProgressCallbackStub.setDefaultImpl(stub));
        assertSame(stub, ProgressCallbackStub.getDefaultImpl());
        assertThrows(IllegalStateException.class, () -> ProgressCallbackStub.setDefaultImpl(new Progress()));
    }

    @Test
    public void connectionHandsTheServiceToTheClientAndDisconnectDropsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("tsm").setPackage("tsm.host");
        ComponentName name = new ComponentName("tsm.host", "TsmService");
        // An anonymous stub with nothing overridden is enough to act as the bound service's
        // binder.
        TsmServiceStub service = new TsmServiceStub() {
        };
        // Makes Robolectric answer bindService for this intent with the component name and this
        // service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service);
        List<Integer> messages = new ArrayList<>();
        // The client reports connection changes as messages to its handler, and the list records
        // each message's what.
        TsmServiceClient client = new TsmServiceClient(app, msg -> messages.add(msg.what));

        assertTrue(client.bind(intent));
        // Robolectric posts onServiceConnected, so the main looper must run before the client sees
        // the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.connected);
        assertSame(service, client.tsmService);

        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(name);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.connected);
        assertNull(client.tsmService);
        // 0 on connect, then 1 on disconnect.
        assertEquals(List.of(0, 1), messages);

        Binder remote = new Binder();
        // A plain Binder handed over on a new connection is wrapped, and asBinder gives back that
        // same binder.
        connection.onServiceConnected(name, remote);
        assertSame(remote, client.tsmService.asBinder());
    }

    @Test
    public void creatorsBuildTheirDataFromAParcel() {
        Bundle values = new Bundle();
        values.putString("amount", "12.50");
        Parcel in = Parcel.obtain();
        in.writeBundle(values);
        in.setDataPosition(0);
        // Amount reads a Bundle from the parcel, and getValues exposes those values.
        Amount amount = (Amount) Amount.CREATOR.createFromParcel(in);
        assertEquals("12.50", amount.getValues().getString("amount"));

        Parcel out = Parcel.obtain();
        // writeParcelable writes the class and its fields, and readParcelable finds CREATOR
        // through the class loader, so the amount survives the round trip.
        out.writeParcelable(amount, 0);
        out.setDataPosition(0);
        Amount back = out.readParcelable(Amount.class.getClassLoader());
        assertEquals("12.50", back.getValues().getString("amount"));
        // newArray must give an array of the exact type, not Object[].
        assertTrue(TransactionDetail.CREATOR.newArray(2) instanceof TransactionDetail[]);
    }

    @Test
    public void requestsValidateAndBuildTheirBodies() throws Exception {
        RealNameAuthRequest auth = new RealNameAuthRequest(new RealNameAuthenticationRequestParams(
                "{\"merchantId\":\"m1\",\"userName\":\"li\",\"scene\":\"bind\"}"));
        // Valid with merchantId, userName and scene; buildBody copies the given fields and leaves
        // out the absent simNo, and toJson also carries userName.
        assertTrue(auth.isValid());
        JSONObject body = auth.buildBody();
        assertEquals("m1", body.getString("merchantId"));
        assertEquals("bind", body.getString("scene"));
        assertFalse(body.has("simNo"));
        assertEquals("li", auth.toJson().getString("userName"));

        // Params holding only merchantId are invalid.
        assertFalse(new RealNameAuthRequest(new RealNameAuthenticationRequestParams("{\"merchantId\":\"m1\"}")).isValid());
        // Empty params are valid and give an empty JSON object, while null params are invalid and
        // toJson throws.
        VendorPayStatusRequest status = new VendorPayStatusRequest(new QueryVendorPayStatusForAddingCardRequestParams(""));
        assertTrue(status.isValid());
        assertEquals(0, status.toJson().length());
        VendorPayStatusRequest none = new VendorPayStatusRequest(null);
        assertFalse(none.isValid());
        assertThrows(IllegalArgumentException.class, none::toJson);
    }

    @Test
    public void resultCodesMapToPublicCodes() {
        // Each assert pins one mapping. An empty code gives 20000 and a null one gives 00000
        // rather than failing, and 123 and 000000 come back with a leading 2 and 1.
        assertEquals("20000", ResultCodes.toThirdPartyResultCode(""));
        assertEquals("", ResultCodes.toThirdPartyResultCode("000000"));
        assertEquals("20044", ResultCodes.toThirdPartyResultCode("third_party_sdk_0002"));
        assertEquals("2123", ResultCodes.toThirdPartyResultCode("123"));
        assertEquals("00000", ResultCodes.toServiceResultCode(null));
        assertEquals("", ResultCodes.toServiceResultCode("0000"));
        assertEquals("00004", ResultCodes.toServiceResultCode("10017"));
        assertEquals("1000000", ResultCodes.toServiceResultCode("000000"));
    }
}
