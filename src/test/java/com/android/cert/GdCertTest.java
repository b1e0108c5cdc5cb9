/*
 * Robolectric tests of GdCert and the ESAM operations of ObuInterface against an ObuSim device.
 * setUp reports the Bluetooth adapter as enabled, binds BlueToothService to a service instance
 * built by Robolectric, powers the OBU on, connects to it and issues the reader, with GdCert
 * writing into a per-test temporary folder. The tests then check the GdCert authentications, the
 * RSA encrypt, decrypt, sign and verify round trips, and that a forged F2 answer from the ESAM
 * makes both Gd authentications fail.
 */
package com.android.cert;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.os.Looper;

import com.android.recharge.ObuInterface;
import com.lannovio.bluetooth.manage.BlueToothService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import obusim.ObuCard;
import obusim.ObuEsam;
import obusim.ObuSim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L3: issuing the OBU's ESAM and authenticating the OBU with GdCert, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdCertTest {
    /**
     * Each test gets a fresh folder, deleted afterwards, so files written by IssuedReader never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ObuSim obu;
    private ObuInterface obuInterface;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothService service = Robolectric.setupService(BlueToothService.class);
        // Binding to BlueToothService hands back the binder of the service Robolectric built, so
        // ObuInterface talks to a real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BlueToothService.class), service.onBind(null));
        obu = new ObuSim("LANNOVIO-OBU02", "00:11:22:33:44:66",
                new ObuCard("44011901220000654321", 0, "粤B54321", "123456"), new ObuEsam("FM15160"));
        obu.powerOn();
        obuInterface = new ObuInterface(app);
        obuInterface.initialize();
        // Runs main-thread work queued by initialize, such as the service-connection callback,
        // before connectDevice needs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, obuInterface.connectDevice("LANNOVIO-OBU02", "00:11:22:33:44:66").getServiceCode());
        // certificates and keys go to files of the tool's folder
        GdCert.bleFilePath = folder.getRoot().getPath() + "/";
        // Every test starts from a freshly issued ESAM; 0 means success.
        assertEquals(0, GdCert.IssuedReader(obu.sn));
    }

    @After
    public void tearDown() {
        obu.powerOff();
    }

    @Test
    public void issuedObuPassesTheChecksAndAuthentications() {
        // Reads back the issue files written during setUp.
        assertEquals(0, GdCert.readIssueFile());
        assertTrue(GdCert.Gd_authenObu());
        assertTrue(GdCert.Gd_authenObu_old());
        assertTrue(GdCert.Cq_authenObu());
    }

    @Test
    public void issuedEsamEncryptsDecryptsAndSigns() {
        byte[] plain = {0x11, 0x22, 0x33, 0x44};
        byte[] cipher = new byte[128];
        // One byte larger than the cipher buffer: the decrypted result begins with a length byte
        // followed by the plain bytes, so back[0] is 4 and back[4] is 0x44.
        byte[] back = new byte[129];
        byte[] sign = new byte[128];
        assertEquals(0, obuInterface.PubkeyEncypt(plain, 4, cipher));
        assertEquals(0, obuInterface.PrikeyDecypt(cipher, 128, back));
        assertEquals(4, back[0]);
        assertEquals(0x44, back[4]);
        assertEquals(0, obuInterface.GetDataSign(plain, 4, sign));
        assertEquals(0, obuInterface.PubkeyVerify(plain, 4, sign, 128));
        // Flipping the low bit of one signature byte must make verification return a non-zero
        // code.
        sign[0] ^= 1;
        assertTrue(obuInterface.PubkeyVerify(plain, 4, sign, 128) != 0);
    }

    @Test
    public void obuWithWrongHmacFailsAuthentication() {
        // Set after issuing, so only the authentication step is affected; the Cq check is not
        // asserted here.
        obu.getEsam().forgeF2 = true;
        assertFalse(GdCert.Gd_authenObu());
        assertFalse(GdCert.Gd_authenObu_old());
    }
}
