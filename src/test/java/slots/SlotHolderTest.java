package slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cast.discovery.CastDiscoverer;
import app.runtime.TimeSource;
import model.status.DeviceItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlotHolderTest {

    @Before
    public void reset() {
        SlotHolder.instance = null;
    }

    /** Runs the main looper in 100 ms steps (delayed posts included) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void offeredDeviceIsConnectedAndDialogIsTold() throws Exception {
        SlotHolder holder = TimeSource.getInstance();
        List<Integer> told = Collections.synchronizedList(new ArrayList<>());
        holder.slot.addListener(told::add);
        holder.slot.postEvent(1);
        // Told once idle's reset of the session is done, not only once the status reads 1.
        waitFor(() -> told.contains(1));

        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Living room", "OLED", "55", "webOS TV");
        DeviceItem item = CastDiscoverer.toDeviceInfo(tv);
        holder.offerItem(item);
        // A second offer while the first is being connected is ignored.
        holder.offerItem(CastDiscoverer.toDeviceInfo(new ConnectableDevice("127.0.0.2", "b", "m", "1", "DLNA")));

        waitFor(() -> holder.slot.getStatus() == 4);
        assertSame(item, holder.slot.session);
        assertEquals(DeviceService.PairingType.FIRST_SCREEN, tv.pairingType);
        waitFor(() -> told.contains(4));
    }

    @Test
    public void failedOrLostConnectionReturnsToIdle() throws Exception {
        SlotHolder holder = TimeSource.getInstance();
        List<Integer> told = Collections.synchronizedList(new ArrayList<>());
        holder.slot.addListener(told::add);
        holder.slot.postEvent(1);
        // Told once idle's reset of the session is done, not only once the status reads 1.
        waitFor(() -> told.contains(1));

        // A receiver that refuses the connection: state 6 (fail), then idle 300 ms later with the
        // session dropped, so the next offer is taken.
        ConnectableDevice refusing = new ConnectableDevice("127.0.0.1", "Roku", "Ultra", "1", "Roku") {
            @Override
            public void connect() {
                for (ConnectableDeviceListener l : listeners) {
                    l.onConnectionFailed(this, new ServiceCommandError(401, "denied"));
                }
            }
        };
        holder.offerItem(CastDiscoverer.toDeviceInfo(refusing));
        waitFor(() -> told.contains(6));
        assertNull(refusing.pairingType);
        waitFor(() -> holder.slot.getStatus() == 1 && holder.slot.session == null);
        assertTrue(refusing.listeners.isEmpty());

        // A connected device that goes away: disconnected (5), then idle.
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "TV", "m", "1", "DLNA");
        holder.offerItem(CastDiscoverer.toDeviceInfo(tv));
        waitFor(() -> holder.slot.getStatus() == 4);
        tv.disconnect();
        waitFor(() -> told.contains(5));
        waitFor(() -> holder.slot.getStatus() == 1 && holder.slot.session == null);
    }
}
