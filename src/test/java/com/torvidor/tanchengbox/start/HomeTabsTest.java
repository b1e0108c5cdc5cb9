/*
 * Checks the main screen after a login from SplashActivity. It reads the home goods texts and
 * points, counts eleven tiles, clicks the banner's first page and the first tile and reads the
 * intents they start, then checks that each bottom tab shows its fragment. A second test starts
 * MainActivity directly with an id extra and shows that both the first intent and a later new
 * intent pick the tab. Fragments are found through SignInTest.tab, which accepts only a visible
 * fragment of the given class.
 */
package com.torvidor.tanchengbox.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.root.HomePageFragment;
import com.torvidor.tanchengbox.module.location.root.CarInternetFragment;
import com.torvidor.tanchengbox.module.mine.root.Personal2Fragment;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.SplashActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.WarnBean;
import com.torvidor.tanchengbox.ui.fragments.CardManage2Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J02 from SplashActivity: the home tab shows the stand-in's banner, tiles, goods and the user's cars; each tab opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabsTest {

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void homeShowsStandInDataAndEachTabOpens() throws Exception {
        // Each test starts Stand itself; down stops it after either test.
        Stand.start();
        Stand.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Stand.idleFor(3100);
        Activity login = Stand.launch(Stand.awaitStarted());
        Stand.type(login, R.id.et_name, Stand.PHONE);
        Stand.type(login, R.id.et_password, Stand.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = Stand.launch(Stand.awaitStarted());

        // bottomtitle4 is awaited as the sign that the home data arrived; the other texts are then
        // read without waiting.
        assertTrue(Stand.await(() -> "洗车券".equals(Stand.text(main, R.id.bottomtitle4))));
        assertEquals("车用玻璃水 2L", Stand.text(main, R.id.bottomtitle1));
        assertEquals("积分：260", Stand.text(main, R.id.bottomdetail2));
        GridView tiles = (GridView) main.findViewById(R.id.gv_no_scroll);
        assertEquals(11, tiles.getAdapter().getCount());

        // The banner's ViewPager is the first child of convenientBanner's first child; page 0 is
        // built through the adapter and clicked directly.
        ViewPager banner = (ViewPager) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        // Clicking that page starts a screen whose title extra is 油卡充值优惠.
        assertEquals("油卡充值优惠", Stand.awaitStarted().getStringExtra("title"));

        assertEquals("车辆定位", ((WarnBean.MyEntity) tiles.getAdapter().getItem(0)).getName());
        // Tile 0, 车辆定位, starts a screen with the user's cars in the bundle's "hahaha" parcelable
        // list, in the order 苏A12345, 苏A67890, 苏B24680.
        tiles.performItemClick(null, 0, 0);
        List<CarInfo.InfoEntity> cars = Stand.awaitStarted().getBundleExtra("bundle").getParcelableArrayList("hahaha");
        assertEquals("[苏A12345, 苏A67890, 苏B24680]", plates(cars));

        // Each tab opens; the location tab is the map (the user has cars), given the user's cars.
        int[] buttons = {R.id.rb_main_location, R.id.rb_main_card, R.id.rb_main_mine, R.id.rb_main_home};
        List<Class<? extends Fragment>> tabs = Arrays.asList(CarInternetFragment.class, CardManage2Fragment.class,
                Personal2Fragment.class, HomePageFragment.class);
        // buttons and tabs are matched by index, and the fragment's simple name is the failure
        // message; ending on home leaves the screen where it began.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Stand.settle(50);
            assertNotNull(tabs.get(i).getSimpleName(), SignInTest.tab(main, tabs.get(i)));
        }
        // The location fragment has been created by now, so its arguments can be checked for the
        // same three plates.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInternetFragment) {
                assertEquals("[苏A12345, 苏A67890, 苏B24680]",
                        plates(f.getArguments().<CarInfo.InfoEntity>getParcelableArrayList("hahaha")));
            }
        }
    }

    @Test
    public void idExtraPicksTheTab() throws Exception {
        Stand.start();
        Stand.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // id 3 opens the screen on CardManage2Fragment.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(intent).putExtra("id", 3)).setup();
        MainActivity main = controller.get();
        assertTrue(Stand.await(() -> SignInTest.tab(main, CardManage2Fragment.class) != null));
        // Started again by the pass-card flow's 首页 button (id 1): the same screen goes back home.
        controller.newIntent(new Intent(intent).putExtra("id", 1));
        Stand.settle(50);
        assertNotNull(SignInTest.tab(main, HomePageFragment.class));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
    }

    /**
     * Plate numbers in list order, written by List.toString as "[a, b, c]".
     */
    private static String plates(List<CarInfo.InfoEntity> cars) {
        List<String> out = new ArrayList<>();
        for (CarInfo.InfoEntity c : cars) {
            out.add(c.getLicensePlateNumber());
        }
        return out.toString();
    }
}
