/*
 * Tests the activities without the Hp prefix, each built from the intent its own start or launch
 * method produces. startedBy calls that method on a throwaway Activity and returns the intent
 * recorded on it. The RemoteKeys rule handles the IR side: press calls tick on it before each key
 * click, and its emitter flag decides whether a power key shows HpMatchDialog or HpReactiveDialog.
 * tap lays a RecyclerView out at 720x1280 so rows exist before they are clicked, and config writes
 * remote_config values that the next click reads.
 */
package com.bririvik.hpremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;
import com.bririvik.hpremote.fragment.HpHomeFragment;
import com.bririvik.hpremote.fragment.HpMineFragment;
import com.bririvik.hpremote.fragment.HpSleepFragment;
import com.bririvik.hpremote.model.HpAirModel;
import com.welsalia.common.module.FragmentHostActivity;
import com.welsalia.common.module.web.WebPageFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import event.EventMessage;
import event.EventPoster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other version's screens (no Hp prefix), each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {
    @Rule
    public final RemoteKeys keys = new RemoteKeys();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent startedBy(Consumer<Activity> start) {
        // A fresh caller on each call, so getNextStartedActivity returns exactly the intent this
        // start produced.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return started(caller);
    }

    private static void config(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private void press(View key) {
        keys.tick();
        key.performClick();
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        // Without measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertRemote(Intent intent, Class<?> screen, String title) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // These remote screens take the brand name under intent_brand_name, without the hp_ prefix
        // used elsewhere.
        assertEquals(title, intent.getStringExtra("intent_brand_name"));
    }

    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first visible fragment and does not check that it is the only one.
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }

    @Test
    public void splashOpensMainWithFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time let the splash start MainActivity, and that intent is then
        // used to build main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started(splash)).setup();
        MainActivity main = controller.get();
        assertTrue(splash.isFinishing());
        idle();
        assertTrue(shown(main) instanceof HpHomeFragment);
        // The tab container holds four children, one per tab, with no middle entry.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.ll_tab_container)).getChildCount());
        main.findViewById(R.id.tab_3).performClick();
        idle();
        // currentTab is static, so it is read from the class. Sleep is 2 and Mine is 3, and event
        // 1003 resets it to 0 while showing Home again.
        assertEquals(2, MainActivity.currentTab);
        assertTrue(shown(main) instanceof HpSleepFragment);
        main.findViewById(R.id.tab_4).performClick();
        idle();
        assertEquals(3, MainActivity.currentTab);
        assertTrue(shown(main) instanceof HpMineFragment);
        EventPoster.post(new EventMessage<>(1003));
        idle();
        assertEquals(0, MainActivity.currentTab);
        assertTrue(shown(main) instanceof HpHomeFragment);
        // recreated, it takes back the fragments it had (Home, Sleep, Mine) and adds none
        main = controller.recreate().get();
        // controller.recreate returns the rebuilt instance, which is why main was reassigned
        // before idling.
        idle();
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertTrue(shown(main) instanceof HpHomeFragment);
    }

    @Test
    public void brandTapAndSearchOpenTheRemote() {
        // The hot brand is also the second entry of the full list, so searching for its first
        // character finds it.
        ArrayList<HpAirModel> hot = new ArrayList<>(Arrays.asList(new HpAirModel("索尼", "S", true)));
        ArrayList<HpAirModel> all = new ArrayList<>(Arrays.asList(new HpAirModel("海信", "H", true), hot.get(0)));
        ChooseBrandActivity choose = Robolectric.buildActivity(ChooseBrandActivity.class,
                startedBy(c -> ChooseBrandActivity.start(c, 2, "电视", hot, all))).setup().get();
        // Row 0 of the section list is the first brand in all, and the title it opens is that
        // brand followed by the device name passed to start.
        tap(choose.findViewById(R.id.rv_section), 0);
        assertRemote(started(choose), TvDetailActivity.class, "海信电视");
        // With brand_show_reward_info set, a hot-row tap still opens the same remote.
        config("brand_show_reward_info", "true");
        tap(choose.findViewById(R.id.rv_hot), 0);
        assertRemote(started(choose), TvDetailActivity.class, "索尼电视");

        choose.findViewById(R.id.rl_search).performClick();
        SearchBrandActivity search = Robolectric.buildActivity(SearchBrandActivity.class, started(choose)).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        // A query matching nothing shows the error layout and a matching query hides it again,
        // both checked without idling.
        input.setText("无此");
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_error).getVisibility());
        input.setText("索");
        assertEquals(View.GONE, search.findViewById(R.id.layout_error).getVisibility());
        tap(search.findViewById(R.id.rv_brands), 0);
        assertRemote(started(search), TvDetailActivity.class, "索尼电视");
    }

    /** No IR emitter: the match dialog. With one: the "did it respond" dialog, whose yes saves history. */
    private void powerFlow(Class<? extends FragmentActivity> type, Consumer<Activity> start, int powerKey,
                           String brand, int channel, int icon) {
        // With no emitter, the first press must bring up the match dialog.
        keys.emitter = false;
        FragmentActivity remote = Robolectric.buildActivity(type, startedBy(start)).setup().get();
        press(remote.findViewById(powerKey));
        assertNotNull(remote.getSupportFragmentManager().findFragmentByTag(HpMatchDialog.class.getName()));
        // On the same screen with the emitter turned on, the next press shows the reactive dialog
        // instead.
        keys.emitter = true;
        press(remote.findViewById(powerKey));
        DialogFragment dialog = (DialogFragment) remote.getSupportFragmentManager()
                .findFragmentByTag(HpReactiveDialog.class.getName());
        // Tapping tv_have must show the custom toast and save a history row.
        dialog.requireView().findViewById(R.id.tv_have).performClick();
        idle();
        assertTrue(ShadowToast.showedCustomToast("已开启", R.id.toast_message));
        // The three flows run in one test, so get(0) matching each new brand means the list
        // returns the latest save first.
        HpHistoryEntity row = new FileBeanHelper().getHistoryList(0, 10).get(0);
        assertEquals(brand, row.getBrandName());
        assertEquals(channel, row.getChannelNum());
        assertEquals(icon, row.getBrandIcon());
    }

    @Test
    public void remotesGateOnIrThenSaveHistory() {
        // Each remote type saves its own channel number and icon: TV 2, fan 4 and air 1.
        powerFlow(TvDetailActivity.class, c -> TvDetailActivity.start(c, "索尼电视"), R.id.detail_control_layout_a,
                "索尼电视", 2, R.drawable.icon_history_tv);
        powerFlow(FanDetailActivity.class, c -> FanDetailActivity.launch(c, "美的风扇"), R.id.fan_power_layout,
                "美的风扇", 4, R.mipmap.icon_history_fan);
        powerFlow(AirDetailActivity.class, c -> AirDetailActivity.start(c, "格力空调"), R.id.rl_power,
                "格力空调", 1, R.drawable.ic_air_categary);
    }

    @Test
    public void hardwarePageOpensBuyUrl() {
        HardwareDescActivity page = Robolectric.buildActivity(HardwareDescActivity.class).setup().get();
        page.findViewById(R.id.btn_buy).performClick();
        Intent web = started(page);
        assertEquals(FragmentHostActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.tb.cn/h.U9PLoqh", web.getStringExtra(WebPageFragment.ARG_URL));
        // The page was built before this write, so the buy URL is read on each click, not once at
        // start.
        config("hardware_buy_url", "http://localhost:8080/buy");
        page.findViewById(R.id.btn_buy).performClick();
        assertEquals("http://localhost:8080/buy", started(page).getStringExtra(WebPageFragment.ARG_URL));
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
