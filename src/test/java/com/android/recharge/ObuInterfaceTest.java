/*
 * Robolectric tests that drive ObuInterface over the bound BlueToothService against an ObuSim OBU.
 * One test runs a full session: scan, connect, internal authentication, card read, a credit load
 * via MAC1 and MAC2, a transaction-record read and a disconnect. The other scans with the OBU left
 * powered off. setUp does not power the OBU on, so each test decides whether it is reachable, and
 * tearDown powers it off.
 */
package com.android.recharge;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.os.Looper;

import com.lannovio.bluetooth.manage.BlueToothService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import etc.obu.data.CardInformation;
import etc.obu.data.CardTransactionRecord;
import etc.obu.data.ConnectStatus;
import etc.obu.data.Device;
import etc.obu.data.ServiceStatus;
import obusim.ObuCard;
import obusim.ObuEsam;
import obusim.ObuSim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1: the app's OBU calls (QuancunActivity / WriteCardActivity) against the OBU stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObuInterfaceTest {
    /**
     * Terminal number passed to loadCreditGetMac1 and expected back in the transaction record.
     */
    private static final String TERMINAL = "112233445566";
    private ObuSim obu;
    private ObuInterface obuInterface;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothService service = Robolectric.setupService(BlueToothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BlueToothService.class), service.onBind(null));
        obu = new ObuSim("LANNOVIO-OBU01", "00:11:22:33:44:55",
                new ObuCard("44011901220000123456", 10000, "粤A12345", "123456"), new ObuEsam("FM15160"));
        obuInterface = new ObuInterface(app);
        obuInterface.initialize();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        obu.powerOff();
    }

    @Test
    public void scanConnectReadLoadAndRecords() {
        // The OBU is powered on inside this test rather than in setUp, so the timeout test can
        // leave it off.
        obu.powerOn();
        List<Device> found = new ArrayList<Device>();
        // 2000 is the scan timeout passed in; matching devices are added to found.
        assertEquals(0, obuInterface.getScanResult(found, 2000).getServiceCode());
        Device device = found.get(0);
        assertEquals("LANNOVIO-OBU01", device.getDeviceName());
        assertEquals(0, obuInterface.connectDevice(device.getDeviceName(), device.getAddress()).getServiceCode());
        assertEquals(0, obuInterface.intAuthDev(2, "BB7B", "CD304676"));

        CardInformation card = new CardInformation();
        assertEquals(0, obuInterface.getCardInformation(card).getServiceCode());
        assertEquals("44011901220000123456", card.getCardId());
        assertEquals(10000, card.getBalance());
        assertEquals("粤A12345", card.getVehicleNumber());

        ServiceStatus mac1 = obuInterface.loadCreditGetMac1(card.getCardId(), 5000, TERMINAL, "123456", "02", "01");
        assertEquals(0, mac1.getServiceCode());
        // MAC1's info is '&'-separated key=value fields. Field 3 is the balance before the load,
        // and the values of fields 2 and 5 feed mac2Data.
        String[] f = mac1.getServiceInfo().split("&");
        assertEquals("a_cbb=10000", f[3]);
        // Computes the MAC2 the card should accept from those fields, the same amount and type
        // "02", the terminal, and a fixed date-time string.
        String mac2 = ObuCard.mac2Data(f[2].split("=")[1], f[5].split("=")[1], 5000, "02", TERMINAL, "20261214101500");
        // a MAC2 the card does not accept leaves the balance as it was
        assertEquals(-1, obuInterface.loadCreditWriteCard(mac2.substring(0, 14) + "00000000").getServiceCode());
        ServiceStatus tac = obuInterface.loadCreditWriteCard(mac2);
        assertEquals(0, tac.getServiceCode());
        // The TAC comes back as 8 characters.
        assertEquals(8, tac.getServiceInfo().length());
        assertEquals(0, obuInterface.getCardInformation(card).getServiceCode());
        // 10000 + 5000 = 15000.
        assertEquals(15000, card.getBalance());

        List<CardTransactionRecord> records = new ArrayList<CardTransactionRecord>();
        // "123456" is the same value the ObuCard was built with as its last argument. Only one
        // load happened, so exactly one record is expected.
        assertEquals(0, obuInterface.readCardTransactionRecord("123456", 10, records).getServiceCode());
        assertEquals(1, records.size());
        assertEquals("5000", records.get(0).getTransAmount());
        assertEquals(TERMINAL, records.get(0).getTerminalNo());

        assertEquals(0, obuInterface.disconnectDevice().getServiceCode());
        assertEquals(ConnectStatus.DISCONNECTED, obuInterface.getConnectStatus());
    }

    @Test
    public void scanWithNoDeviceInRangeTimesOut() {
        List<Device> found = new ArrayList<Device>();
        // The OBU was never powered on, so the scan returns -1, adds nothing to found and leaves
        // the status at SCAN_TIMEOUT.
        assertEquals(-1, obuInterface.getScanResult(found, 2000).getServiceCode());
        assertTrue(found.isEmpty());
        assertEquals(ConnectStatus.SCAN_TIMEOUT, obuInterface.getConnectStatus());
    }
}
