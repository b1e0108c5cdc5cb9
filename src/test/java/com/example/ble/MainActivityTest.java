/*
 * Runs the BLE demo's MainActivity under a runner that loads the demo's own build properties. Each
 * test clicks buttons and compares the status TextView with the expected message. One test powers
 * the ObuSim on and connects before reading the version, battery and card. The other clicks the
 * read buttons with no connection and expects the failure messages.
 */
package com.example.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import com.lannovio.bluetooth.manage.BlueToothService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import obusim.ObuCard;
import obusim.ObuEsam;
import obusim.ObuSim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L2: the BLE demo app's buttons against the OBU stand-in. */
@RunWith(MainActivityTest.BleRunner.class)
public class MainActivityTest {

    /**
     * Runs the demo as its own app: Robolectric 4.18.1 takes the manifest, resource apk and package from
     * one build-system properties file; this runner reads the demo's (com/example/ble/test_config.properties)
     * instead of the main app's com/android/tools/test_config.properties.
     */
    public static class BleRunner extends RobolectricTestRunner {
        /**
         * JUnit creates runners through a constructor that takes the test class.
         */
        public BleRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties properties = new Properties();
            // A relative resource name resolves inside BleRunner's own package, com/example/ble.
            try (InputStream in = BleRunner.class.getResourceAsStream("test_config.properties")) {
                properties.load(in);
            } catch (IOException e) {
                // The overridden method declares no checked exceptions, so a read failure is
                // rethrown unchecked and stops the run.
                throw new IllegalStateException(e);
            }
            return properties;
        }
    }

    private ObuSim obu;
    private MainActivity activity;
    private TextView text;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothService service = Robolectric.setupService(BlueToothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BlueToothService.class), service.onBind(null));
        obu = new ObuSim("LANNOVIO-OBU01", "00:11:22:33:44:55",
                new ObuCard("44011901220000123456", 12345, "粤A12345", "123456"), new ObuEsam("FM15160"));
        // setup() takes the activity through create, start and resume, and idling then runs queued
        // main-thread work such as the service binding.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        text = (TextView) activity.findViewById(R.id.textView1);
    }

    @After
    public void tearDown() {
        obu.powerOff();
    }

    /**
     * The status text is read right after performClick with no looper idling in between, so it
     * holds whatever the click left. The label and result are printed for the test log.
     */
    private String click(int id) {
        TextView button = (TextView) activity.findViewById(id);
        button.performClick();
        System.out.println("[ble demo] " + button.getText() + " -> " + text.getText());
        return text.getText().toString();
    }

    @Test
    public void connectThenReadVersionBatteryAndCard() {
        obu.powerOn();
        // The connect result is not checked directly; the reads that follow only succeed if it
        // worked.
        click(R.id.btn_connect);
        assertEquals("OBU版本号为：LN-OBU-V2.1", click(R.id.btn_getVer));
        assertEquals("OBU电量：电量正常", click(R.id.btn_readEle));
        // The card balance of 12345 is shown as 123.45, that is, divided by 100.
        assertEquals("读卡成功，卡片余额为：123.45", click(R.id.btn_readCard));
    }

    @Test
    public void readsBeforeConnectingShowTheFailure() {
        assertEquals("读电量失败", click(R.id.btn_readEle));
        // 0xffffffff is -1 written as 32-bit hex.
        assertEquals("读卡返回状态码为：0xffffffff", click(R.id.btn_readCard));
    }
}
