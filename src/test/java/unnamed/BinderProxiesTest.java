/*
 * Tests two binder proxies by handing each a local Binder that plays the service. Its onTransact
 * checks the interface token, then records the transaction code, the decoded arguments and the
 * flags as one "code:args:flags" string, then writes a canned reply. The factory remote always
 * replies with the same descriptor binder, so each test can check that the proxy wrapped exactly
 * that object. The tile remote replies with a presence marker and, when the marker is set, a Tile.
 * A final test makes the remote write an exception and expects the proxy to rethrow it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bc;
import com.google.android.gms.maps.model.Tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The remote side of the binder calls, as the maps service would answer them.
@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {
    /**
     * Interface tokens the proxies must write first. enforceInterface throws on any other token,
     * so a proxy writing the wrong one fails its call.
     */
    private static final String FACTORY = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";
    private static final String TILES = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";

    private static final class Remote extends Binder {
        final String token;
        final Function<Parcel, Object> readArgs;
        final BiConsumer<Parcel, Parcel> answer;
        /**
         * One entry per transaction. Tests compare it with a one-element list, so an extra or
         * missing transaction fails the test.
         */
        final List<Object> calls = new ArrayList<>();

        Remote(String token, Function<Parcel, Object> readArgs, BiConsumer<Parcel, Parcel> answer) {
            this.token = token;
            this.readArgs = readArgs;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(token);
            // A flags value of 0 means an ordinary two-way call rather than FLAG_ONEWAY, so the
            // proxy waits for the reply.
            calls.add(code + ":" + readArgs.apply(data) + ":" + flags);
            answer.accept(data, reply);
            // Returning true marks the code as handled, so the reply parcel goes back to the
            // proxy.
            return true;
        }
    }

    /**
     * A plain Binder used only for identity; assertSame checks that the proxy's result wraps this
     * same object.
     */
    private final IBinder descriptor = new Binder();

    private Remote factory(Function<Parcel, Object> readArgs) {
        return new Remote(FACTORY, readArgs, (data, reply) -> {
            // The no-exception header goes first, because the proxy reads it before the returned
            // binder.
            reply.writeNoException();
            reply.writeStrongBinder(descriptor);
        });
    }

    private interface Call {
        bc on(BitmapDescriptorFactoryProxy proxy) throws Exception;
    }

    /**
     * A fresh remote for each call keeps its call list to exactly the one transaction being
     * checked.
     */
    private void check(Call call, Function<Parcel, Object> readArgs, String expected) throws Exception {
        Remote remote = factory(readArgs);
        bc result = call.on(new BitmapDescriptorFactoryProxy(remote));
        assertEquals(Arrays.asList(expected), remote.calls);
        assertSame(descriptor, result.asBinder());
    }

    // Each factory call sends the token, its code and argument, and wraps the reply's binder.
    @Test
    public void factoryCallsSendTheirCodeAndArgumentAndWrapTheReply() throws Exception {
        // The factory methods map to codes 1 through 7 in this order. For example, "1:5:0" is code
        // 1 carrying int 5 with flags 0. For bb(), dataAvail of 0 shows that nothing follows the
        // token. For a(null), "0,0" reads a 0 marker and then no bytes left.
        check(p -> p.N(5), Parcel::readInt, "1:5:0");
        check(p -> p.x("asset"), Parcel::readString, "2:asset:0");
        check(p -> p.y("file"), Parcel::readString, "3:file:0");
        check(p -> p.bb(), Parcel::dataAvail, "4:0:0");
        check(p -> p.c(1.5f), Parcel::readFloat, "5:1.5:0");
        check(p -> p.a(null), d -> d.readInt() + "," + d.dataAvail(), "6:0,0:0");
        check(p -> p.z("path"), Parcel::readString, "7:path:0");
    }

    @Test
    public void bitmapFollowsAOneMarker() throws Exception {
        // A non-null bitmap is sent as marker 1 followed by the bitmap itself; reading back width
        // 4 proves the bitmap was written after the marker.
        Remote remote = factory(d -> d.readInt() + "," + ((Bitmap) Bitmap.CREATOR.createFromParcel(d)).getWidth());
        new BitmapDescriptorFactoryProxy(remote).a(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        assertEquals(Arrays.asList("6:1,4:0"), remote.calls);
    }

    @Test
    public void tileProviderSendsTheCoordinatesInOrderAndReadsTheTile() throws Exception {
        // The reply is the no-exception header, then presence marker 1, then the tile, which the
        // proxy must read in that order.
        Remote remote = new Remote(TILES, d -> d.readInt() + "," + d.readInt() + "," + d.readInt(), (data, reply) -> {
            reply.writeNoException();
            reply.writeInt(1);
            new Tile(256, 128, new byte[] {1, 2}).writeToParcel(reply, 0);
        });
        // The three coordinates arrive in argument order, x=3, y=4, zoom=5, as "3,4,5".
        Tile tile = new TileProviderProxy(remote).getTile(3, 4, 5);
        assertEquals(Arrays.asList("1:3,4,5:0"), remote.calls);
        assertEquals("256x128", tile.width + "x" + tile.height);
        assertArrayEquals(new byte[] {1, 2}, tile.data);
    }

    @Test
    public void tileProviderGivesNullForTheNoTileMarker() throws Exception {
        // With marker 0 and nothing after it, the proxy returns null instead of reading a tile.
        Remote remote = new Remote(TILES, d -> null, (data, reply) -> {
            reply.writeNoException();
            reply.writeInt(0);
        });
        assertNull(new TileProviderProxy(remote).getTile(0, 0, 0));
    }

    @Test
    public void remoteExceptionIsRethrownToTheCaller() {
        // writeException stores the exception in the reply. The proxy's readException throws it
        // again as an IllegalStateException with the same message.
        Remote remote = new Remote(FACTORY, d -> null, (data, reply) -> reply.writeException(new IllegalStateException("gone")));
        IllegalStateException ex = assertThrows(IllegalStateException.class, () -> new BitmapDescriptorFactoryProxy(remote).bb());
        assertEquals("gone", ex.getMessage());
    }
}
