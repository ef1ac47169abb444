/*
 * Tests callback and dispatcher classes that turn service replies into listener calls. Each test
 * builds a callback around a client and a lambda or proxy that appends to seen, invokes the
 * callback's reply method with a status code, an optional bundle and a payload, and compares seen
 * with the expected sequence. Across the tests this covers how a bundle's pending intent reaches
 * the ConnectionResult, null payloads and null listeners, disconnecting when access is revoked,
 * closing an image descriptor nobody takes, the order of a URI permission revoke, and copying peer
 * id arrays.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.at;
import com.google.android.gms.internal.bj;
import com.google.android.gms.internal.ds;
import com.google.android.gms.internal.dy;
import com.google.android.gms.internal.e;
import com.google.android.gms.internal.eq;
import com.google.android.gms.internal.k;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientNotifiersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final dy plus = new dy(context);
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * A bundle holding a pending intent under the "pendingIntent" key; the status built from it
     * should report hasResolution() as true.
     */
    private Bundle withPendingIntent() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("pendingIntent",
                PendingIntent.getActivity(context, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /**
     * Package-private and static so that LifecycleAndImagesTest can reuse it to open its PNG
     * files.
     */
    static ParcelFileDescriptor descriptor(File file) throws IOException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    // Each Plus reply becomes a notifier that the client delivers to its listener.
    @Test
    public void plusRepliesReachTheirListeners() throws IOException {
        ParcelFileDescriptor image = descriptor(File.createTempFile("image", ".bin"));
        // Status 0, no bundle, and a buffer holding one person; the listener receives that person,
        // whose id "p1" is recorded.
        new PersonLoadCallback(plus, (status, person) -> seen.add(((eq) person).getId())).a(0, null, new at(new eq("p1")));
        // Two people and account "acc" give "2acc"; the moments call below joins the first moment,
        // the account and the token into "macctok".
        new PeopleLoadCallback(plus, (status, people, account) -> seen.add(people.getCount() + account))
                .a(new k(0, null, new eq("a"), new eq("b")), "acc");
        new MomentsLoadCallback(plus, (status, moments, account, token) -> seen.add(moments.get(0) + account + token))
                .a(new k(0, null, "m"), "acc", "tok");
        // Status 3 with an empty bundle still hands over non-null extras, so true is recorded.
        new PlusClientCallback(plus, (status, extras) -> seen.add(extras != null)).a(3, null, new Bundle());
        // This callback's entry point is b, not a; its status carries error code 4.
        new AccessRevokedCallback(plus, status -> seen.add(status.getErrorCode())).b(4, null);
        new PlusImageCallback(plus, (status, fd) -> seen.add(fd)).a(0, null, image);
        assertEquals(Arrays.asList("p1", "2acc", "macctok", true, 4, image), seen);
        // With a listener present, the descriptor goes to it still open; compare the no-listener
        // test further down.
        assertTrue(image.getFileDescriptor().valid());
    }

    // A bundle's pending intent reaches the status, the buffered replies' included.
    @Test
    public void pendingIntentReachesEveryStatus() throws IOException {
        // Each reply carries error code 6 and a bundle. "6 true" shows the code came through and
        // the bundle's pending intent gave the status a resolution. For the two buffered replies,
        // the code and bundle travel inside the buffer.
        new AccessRevokedCallback(plus, this::note).b(6, withPendingIntent());
        new PlusImageCallback(plus, (status, fd) -> note(status)).a(6, withPendingIntent(),
                descriptor(File.createTempFile("image", ".bin")));
        new PersonLoadCallback(plus, (status, person) -> note(status)).a(6, withPendingIntent(), null);
        new PlusClientCallback(plus, (status, extras) -> note(status)).a(6, withPendingIntent(), null);
        new PeopleLoadCallback(plus, (status, people, account) -> note(status)).a(new k(6, withPendingIntent()), "a");
        new MomentsLoadCallback(plus, (status, moments, account, token) -> note(status))
                .a(new k(6, withPendingIntent()), "a", "t");
        assertEquals(Arrays.asList("6 true", "6 true", "6 true", "6 true", "6 true", "6 true"), seen);
    }

    private void note(ConnectionResult status) {
        seen.add(status.getErrorCode() + " " + status.hasResolution());
    }

    @Test
    public void missingPersonAndExtrasArriveAsNull() {
        // A missing person and missing extras reach the listener as null rather than being
        // skipped.
        new PersonLoadCallback(plus, (status, person) -> seen.add(person)).a(0, null, null);
        new PlusClientCallback(plus, (status, extras) -> seen.add(extras)).a(0, null, null);
        assertEquals(Arrays.asList(null, null), seen);
    }

    @Test
    public void accessRevokedDisconnectsFirstEvenWithoutListener() {
        // The listener sees isConnected() as false, so the client disconnects before the listener
        // is called. The second call shows the disconnect still happens with a null listener.
        plus.connect();
        new AccessRevokedCallback(plus, status -> seen.add(plus.isConnected())).b(0, null);
        assertEquals(Arrays.asList(false), seen);
        plus.connect();
        new AccessRevokedCallback(plus, null).b(0, null);
        assertFalse(plus.isConnected());
    }

    @Test
    public void imageDescriptorIsClosedWhenNoListenerTakesIt() throws IOException {
        ParcelFileDescriptor image = descriptor(File.createTempFile("image", ".bin"));
        // With no listener the callback closes the descriptor itself, so it is no longer valid
        // afterward.
        new PlusImageCallback(plus, null).a(0, null, image);
        assertFalse(image.getFileDescriptor().valid());
    }

    @Test
    public void stateDeletedReachesListenerWithIdThenStatus() {
        // The arguments 3 and 7 arrive in order as id then status, "3:7". A null listener is
        // rejected at construction with this message.
        new StateDeletedCallback(new e(context), (id, status) -> seen.add(id + ":" + status)).onStateDeleted(3, 7);
        assertEquals(Arrays.asList("3:7"), seen);
        NullPointerException ex = assertThrows(NullPointerException.class, () -> new StateDeletedCallback(new e(context), null));
        assertEquals("Listener must not be null", ex.getMessage());
    }

    // The URI permission is revoked before the info is delivered; the library's caller
    // delivers a PanoramaResultCallback itself.
    @Test
    public void panoramaInfoArrivesAfterTheUriPermissionIsRevoked() {
        List<Uri> revoked = new ArrayList<>();
        // Logs the URI only when it is revoked with the read-grant flag; any other flag would show
        // up as null in the list.
        ds panorama = new ds(new ContextWrapper(context) {
            @Override
            public void revokeUriPermission(Uri uri, int modeFlags) {
                revoked.add(modeFlags == Intent.FLAG_GRANT_READ_URI_PERMISSION ? uri : null);
            }
        });
        Uri uri = Uri.parse("content://pano/1");
        Intent viewer = new Intent("view");
        // The list already holds the URI when the listener runs, so the revoke comes first. Status
        // 2 and the same intent instance pass through.
        new PanoramaInfoCallback(panorama, (status, intent) -> seen.add(revoked.toString()
                + status.getErrorCode() + (intent == viewer)), uri).a(2, withPendingIntent(), 9, viewer);
        // A null URI revokes nothing, so the size stays at 1 from the call before.
        new PanoramaInfoCallback(panorama, (status, intent) -> seen.add(revoked.size()), null).a(0, null, 9, null);
        ConnectionResult result = new ConnectionResult(0, null);
        // Here the result callback is delivered through the client by hand, and its code 5 and
        // intent pass through unchanged.
        panorama.a(new PanoramaResultCallback(panorama, (status, code, data) -> seen.add(code + "" + (data == viewer)),
                result, 5, viewer));
        assertEquals(Arrays.asList("[content://pano/1]2true", 1, "5true"), seen);
    }

    /**
     * A dynamic proxy that records the method name, the room, and the id list's text for each
     * listener call.
     */
    private final RoomStatusUpdateListener peers = (RoomStatusUpdateListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {RoomStatusUpdateListener.class},
            (proxy, method, args) -> seen.addAll(Arrays.asList(method.getName(), args[0], args[1].toString())));

    // The ids are copied when the dispatcher is made.
    @Test
    public void roomPeersReachTheirListenerWithTheRoom() {
        bj games = new bj(context);
        Room room = new Room() { };
        String[] ids = {"p1", "p2"};
        PeerJoinedDispatcher joined = new PeerJoinedDispatcher(games, peers, new k(0, null, room), ids);
        ids[0] = "changed";
        // Delivering through the client calls the listener; the joined call is recorded before the
        // invited one because it is delivered first.
        games.a(joined);
        games.a(new PeerInvitedDispatcher(games, peers, new k(0, null, room), new String[] {"p3"}));
        assertEquals(Arrays.asList("onPeerJoined", room, "[p1, p2]", "onPeerInvitedToRoom", room, "[p3]"), seen);
    }
}
