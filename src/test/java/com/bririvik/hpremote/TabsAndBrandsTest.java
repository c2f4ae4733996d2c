/*
 * Robolectric tests of HpMainActivity's tabs, the hosted search page, and the brand chooser and
 * brand search screens. A Recorder subscribed through EventPoster logs each EventMessage, and
 * config writes remote_config values that must be set before a screen starts. start builds
 * whichever activity the helper Activity host launched last. tearDown unregisters the recorder and
 * destroys every controller in started, so each test adds the activities it builds there. The
 * click helpers idle the main looper, so fragment transactions and posted events finish before the
 * next assertion.
 */
package com.bririvik.hpremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.hpremote.activity.HpChooseBrandActivity;
import com.bririvik.hpremote.activity.HpMainActivity;
import com.bririvik.hpremote.activity.HpSearchBrandActivity;
import com.bririvik.hpremote.constant.HpLocalChannelList;
import com.bririvik.hpremote.dialog.HpUnlockDialog;
import com.bririvik.hpremote.fragment.HpHomeFragment;
import com.bririvik.hpremote.fragment.HpMineFragment;
import com.bririvik.hpremote.fragment.HpSearchFragment;
import com.bririvik.hpremote.fragment.HpSleepFragment;
import com.bririvik.hpremote.model.HpAirModel;
import com.lzj.sidebar.SideBarLayout;
import com.welsalia.common.module.FragmentHostActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;

/** The tabs, the hosted search page, Home, choose brand and search brand. */
@RunWith(RobolectricTestRunner.class)
public class TabsAndBrandsTest {

    /**
     * An EventBus subscriber that stores events in arrival order as type, or type:data; for
     * example, type 1005 with data 2 is stored as "1005:2".
     */
    public static class Recorder {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(EventMessage event) {
            seen.add(event.getType() + (event.getData() == null ? "" : ":" + event.getData()));
        }
    }

    private final Recorder recorder = new Recorder();
    /**
     * The side bar's letters in order with '#' last, so a letter's index gives its slot in the
     * bar.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Context app = RuntimeEnvironment.getApplication();
    /** The screen the brand screens are started from. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Written with commit, which writes synchronously, so the value is stored before the screen
     * under test is built.
     */
    static void config(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private HpMainActivity startMain() {
        ActivityController<HpMainActivity> controller = Robolectric.buildActivity(HpMainActivity.class).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Returns the only fragment that is not hidden. The assertNull fails if a second fragment is
     * not hidden, so this also checks that a switch hides every other tab.
     */
    private static Fragment shown(FragmentActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull(visible);
                visible = f;
            }
        }
        return visible;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventPoster.unregister(recorder);
        // Takes each activity a test built through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void tabsShowTheirFragmentsPostEventsAndReturnHomeOn1003() {
        HpMainActivity main = startMain();
        // The recorder is registered after startup, so the recorded list begins with the first
        // click's events.
        EventPoster.register(recorder);
        assertTrue(shown(main) instanceof HpHomeFragment);
        // Without the main_bottom_search_tab flag, the middle entry view is absent from the
        // layout, not just hidden.
        assertNull("no search entry with the flag off", main.findViewById(R.id.tab_mid));

        click(main.findViewById(R.id.tab_3));
        assertTrue(shown(main) instanceof HpSleepFragment);
        click(main.findViewById(R.id.tab_4));
        assertTrue(shown(main) instanceof HpMineFragment);
        // Each tab click posts 1002 and then 1005 with the tab's index, so Sleep is index 2 and
        // Mine is index 3.
        assertEquals("[1002, 1005:2, 1002, 1005:3]", recorder.seen.toString());

        // An event of type 1003 posted from outside the activity switches back to Home.
        EventPoster.post(new EventMessage<>(1003));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HpHomeFragment);

        // Recreated, it reuses the fragments the FragmentManager restored and shows Home.
        click(main.findViewById(R.id.tab_4));
        // recreate rebuilds the activity through the same controller, so started.get(0).get()
        // returns the new instance, and main is reassigned from it.
        started.get(0).recreate();
        shadowOf(Looper.getMainLooper()).idle();
        main = (HpMainActivity) started.get(0).get();
        assertTrue(shown(main) instanceof HpHomeFragment);
        click(main.findViewById(R.id.tab_4));
        assertTrue(shown(main) instanceof HpMineFragment);
        assertEquals("home, sleep, mine: no duplicates", 3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void searchEntryShowsWithTheFlagAndOpensTheSearchPage() {
        // Both keys are written before startMain because the activity reads them while it starts.
        config("main_bottom_search_tab", "true");
        config("search_url", "http://localhost/search");
        HpMainActivity main = startMain();
        EventPoster.register(recorder);
        View mid = main.findViewById(R.id.tab_mid);
        assertEquals(View.VISIBLE, mid.getVisibility());

        click(main.findViewById(R.id.tab_4));
        assertTrue(shown(main) instanceof HpMineFragment);
        click(mid);
        // Mine stays shown, and the recorded events are only those of the Mine click, so the
        // middle entry posts no event.
        assertTrue("the middle entry switches no tab", shown(main) instanceof HpMineFragment);
        assertEquals("[1002, 1005:3]", recorder.seen.toString());
        // The entry opens FragmentHostActivity with the configured search URL and a fixed title in
        // the url and title extras.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost/search", page.getStringExtra("url"));
        assertEquals("搜索", page.getStringExtra("title"));
    }

    @Test
    public void hostedSearchFragmentLoadsTheSearchUrl() {
        config("search_url", "http://localhost/find");
        // FragmentHostActivity builds the fragment named in EXTRA_FRAGMENT, so HpSearchFragment is
        // tested here without the main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, HpSearchFragment.class.getName());
        started.add(Robolectric.buildActivity(FragmentHostActivity.class, intent).setup());
        WebView web = started.get(0).get().findViewById(R.id.web_view);
        assertEquals("http://localhost/find", shadowOf(web).getLastLoadedUrl());
        // Besides loading the URL, the web view must be set never to allow mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void homeClockAndCardsOpenTheChooserWithTypeTitleAndLists() {
        HpMainActivity main = startMain();
        // The pattern accepts only 00:00 to 23:59: an hour of 0x or 1x, or 20 to 23, then minutes
        // 00 to 59.
        assertTrue(((TextView) main.findViewById(R.id.time)).getText().toString().matches("([01]\\d|2[0-3]):[0-5]\\d"));
        int[] cards = {R.id.airLayout, R.id.tvLayout, R.id.acLayout, R.id.fanLayout};
        int[] titles = {R.string.title_select_air_brand, R.string.title_select_tv_brand, R.string.title_select_box_brand, R.string.title_select_fan_brand};
        // The third card, acLayout, is expected to carry the air list's size, the same as the
        // first card.
        int[] sizes = {HpLocalChannelList.getHpAirList(app).size(), HpLocalChannelList.getHpTvList(app).size(),
                HpLocalChannelList.getHpAirList(app).size(), HpLocalChannelList.getHpFanList(app).size()};
        // Card i opens the chooser with brand type i+1, its title, its full list and a hot list of
        // nine; for example, tvLayout at index 1 gives type 2.
        for (int i = 0; i < 4; i++) {
            click(main.findViewById(cards[i]));
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(HpChooseBrandActivity.class.getName(), chooser.getComponent().getClassName());
            assertEquals(i + 1, chooser.getIntExtra("hp_intent_brand_type", 0));
            assertEquals(app.getString(titles[i]), chooser.getStringExtra("hp_intent_device_name"));
            assertEquals(sizes[i], chooser.getParcelableArrayListExtra("hp_intent_brand_data").size());
            assertEquals(9, chooser.getParcelableArrayListExtra("hp_intent_hot_data").size());
        }
    }

    @Test
    public void withAdAllACardUnlocksThroughTheRewardBeforeTheChooser() {
        // With ad_all true, a card shows HpUnlockDialog instead of opening the chooser at once.
        config("ad_all", "true");
        HpMainActivity main = startMain();
        Fragment home = shown(main);
        click(main.findViewById(R.id.tvLayout));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The dialog lives in Home's child fragment manager, tagged with its class name.
        HpUnlockDialog unlock = (HpUnlockDialog) home.getChildFragmentManager()
                .findFragmentByTag(HpUnlockDialog.class.getName());

        // The unlock button starts the chooser for the TV card (type 2) and removes the dialog,
        // and the loop checks that no child fragment stays visible.
        click(unlock.getDialog().findViewById(R.id.unlockBtn));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(2, chooser.getIntExtra("hp_intent_brand_type", 0));
        assertFalse(unlock.isAdded());
        for (Fragment f : home.getChildFragmentManager().getFragments()) assertFalse(f.isVisible());
    }

    // Choose brand and search brand, each screen started through its launch method.

    private <T extends Activity> T start(Class<T> type) {
        // Reads the last intent the host started, so start must follow a launch call made on host.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private HpChooseBrandActivity chooser(int type, ArrayList<HpAirModel> hot, ArrayList<HpAirModel> all) {
        // Every chooser here gets the same fixed title, which the header test checks in the
        // toolbar.
        HpChooseBrandActivity.launch(host, type, "选择品牌", hot, all);
        return start(HpChooseBrandActivity.class);
    }

    private static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions in view can be clicked.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String openedBrand(Activity activity, String screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The short class name is relative to the package, so screen is just the activity's simple
        // name.
        assertEquals(".activity." + screen, next.getComponent().getShortClassName());
        return next.getStringExtra("hp_intent_brand_name");
    }

    @Test
    public void listShowsLetterHeadersAndTheSideBarJumpsToALetter() {
        ArrayList<HpAirModel> air = HpLocalChannelList.getHpAirList(app);
        HpChooseBrandActivity activity = chooser(1, HpLocalChannelList.getHpHotAirList(app), air);
        assertEquals("选择品牌", ((TextView) activity.findViewById(R.id.midTextView)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_brand);
        // The header shows on position 0 with the letter A and is gone on position 1, so it is not
        // repeated on every row.
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        View next = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, head.findViewById(R.id.tv_name_word).getVisibility());
        assertEquals("A", ((TextView) head.findViewById(R.id.tv_name_word)).getText().toString());
        assertEquals(View.GONE, next.findViewById(R.id.tv_name_word).getVisibility());

        SideBarLayout sideBar = activity.findViewById(R.id.side_bar);
        // y is the middle of the letter's slot. With 27 letters and a 540 px bar, S at index 18
        // gives (18 + 0.5) * 540 / 27 = 370.
        float y = (LETTERS.indexOf('S') + 0.5f) * sideBar.getHeight() / LETTERS.length();
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Three seconds of looper time let the list scroll and any delayed side-bar work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // s ends at the first position whose brand letter is S, which must then be within the
        // visible range.
        int s = 0;
        while (!air.get(s).getNameWord().equals("S")) s++;
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() <= s && s <= manager.findLastVisibleItemPosition());
        // The scroll highlights the letter of the first brand in view.
        String first = air.get(manager.findFirstVisibleItemPosition()).getNameWord();
        TextView letter = (TextView) sideBar.getChildAt(LETTERS.indexOf(first));
        assertEquals(Color.BLUE, letter.getCurrentTextColor());
    }

    @Test
    public void aBrandTapOpensTheRemoteForTheType() {
        // Types 1 to 4 map in order to these screens and name suffixes, and types 2 and 3 share
        // the TV remote screen.
        String[] screens = {"HpAirDetailActivity", "HpTvDetailActivity", "HpTvDetailActivity", "HpFanDetailActivity"};
        String[] suffixes = {"空调", "电视", "机顶盒", "风扇"};
        // The TV lists are passed for every type, so only the type changes which screen opens and
        // which suffix is added.
        ArrayList<HpAirModel> hot = HpLocalChannelList.getHpHotTvList(app);
        ArrayList<HpAirModel> all = HpLocalChannelList.getHpTvList(app);
        HpChooseBrandActivity activity = null;
        for (int type = 1; type <= 4; type++) {
            activity = chooser(type, hot, all);
            clickRow(activity, R.id.rv_hot, 0);
            assertEquals(hot.get(0).getAirName() + suffixes[type - 1], openedBrand(activity, screens[type - 1]));
        }
        // Uses the chooser from the last loop pass, type 4, so a row in the full list opens the
        // fan remote.
        clickRow(activity, R.id.rv_brand, 1);
        assertEquals(all.get(1).getAirName() + "风扇", openedBrand(activity, "HpFanDetailActivity"));
        // Search is opened with the chooser's type and its whole list.
        activity.findViewById(R.id.layout_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, search.getIntExtra("hp_intent_brand_type", 0));
        assertEquals(all.size(), search.getParcelableArrayListExtra("hp_intent_brand_data").size());
    }

    @Test
    public void withAdAllTheTapWaitsForTheRewardAndClosingPosts1004() {
        // With ad_all on, the tap still ends at the fan remote, and destroying the chooser is what
        // posts 1004.
        config("ad_all", "true");
        HpChooseBrandActivity activity = chooser(4, HpLocalChannelList.getHpHotFanList(app), HpLocalChannelList.getHpFanList(app));
        EventPoster.register(recorder);
        clickRow(activity, R.id.rv_brand, 0);
        assertTrue(openedBrand(activity, "HpFanDetailActivity").endsWith("风扇"));
        // Removed from started so that tearDown does not destroy it a second time.
        started.remove(0).pause().stop().destroy();
        assertEquals("[1004]", recorder.seen.toString());
    }

    @Test
    public void searchFiltersShowsTheEmptyViewClearsAndOpensTheRemote() {
        config("ad_all", "true");
        ArrayList<HpAirModel> tv = HpLocalChannelList.getHpTvList(app);
        HpSearchBrandActivity.launch(host, 2, tv);
        HpSearchBrandActivity activity = start(HpSearchBrandActivity.class);
        EditText input = activity.findViewById(R.id.et_search_input);
        RecyclerView list = activity.findViewById(R.id.rv_brand_list);
        View empty = activity.findViewById(R.id.rl_empty_layout);

        // The query has spaces around it, yet the count equals the names containing the bare
        // character, so the filter ignores that padding.
        input.setText("  长 ");
        shadowOf(Looper.getMainLooper()).idle();
        int matches = 0;
        for (HpAirModel m : tv) if (m.getAirName().contains("长")) matches++;
        assertEquals(matches, list.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        clickRow(activity, R.id.rv_brand_list, 0);
        // The opened name must contain the character and end with the TV suffix, because type 2
        // was launched.
        assertTrue(openedBrand(activity, "HpTvDetailActivity").matches(".*长.*电视"));

        // There is no idle here, so the empty view and the list must switch visibility as soon as
        // the text changes.
        input.setText("zzz");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The clear button empties the input, and the back button finishes the screen.
        activity.findViewById(R.id.iv_clear_button).performClick();
        assertEquals("", input.getText().toString());
        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
