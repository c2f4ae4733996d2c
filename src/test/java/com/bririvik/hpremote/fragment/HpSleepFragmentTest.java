/*
 * Opens the Sleep tab of the main screen and checks its grid of sounds against the string and
 * drawable arrays, and playback through the shared AudioPlayer. Before each test every sound URL
 * is registered with ShadowMediaPlayer as 5000 ms long. A create listener collects each new
 * player's shadow in creation order, so players.get(n) is the nth player made. Rows hold three
 * sounds whose views use consecutive ids, so the helpers reach sound j of a row by adding j to the
 * first id. After each test the player is stopped so playback does not carry into the next.
 */
package com.bririvik.hpremote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpMainActivity;
import com.bririvik.hpremote.adapter.HpSleepAudioAdapter;
import com.bririvik.hpremote.model.HpAudioBean;
import com.bririvik.hpremote.model.HpAudioItemBean;
import com.bririvik.hpremote.view.HomeTabGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseApplication;
import app.util.AudioItemLoader;
import util.AudioPlayer;

/** The Sleep tab of the running main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HpSleepFragmentTest {
    /**
     * The play icon shows pause while its sound plays and play while it is stopped.
     */
    private static final int PLAYING = R.mipmap.hp_icon_audio_pause, STOPPED = R.mipmap.hp_icon_audio_play;
    /**
     * Filled by the create listener in creation order; in these tests each started sound makes a
     * new player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private HomeTabGroup tabs;
    private RecyclerView list;

    @Before
    public void openSleepTab() {
        Context app = BaseApplication.getAppContext();
        for (String url : app.getResources().getStringArray(R.array.audio_items_url)) {
            // 5000 ms long with no preparation delay, so a started sound completes after five
            // seconds of looper time.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        HpMainActivity activity = Robolectric.buildActivity(HpMainActivity.class).setup().get();
        tabs = activity.findViewById(R.id.tab_group_layout);
        // Tab index 2 is the Sleep tab; idling lets the fragment tagged HpSleepFragment attach.
        tabs.clickTab(2);
        idle();
        list = activity.getSupportFragmentManager().findFragmentByTag("HpSleepFragment").getView().findViewById(R.id.recyclerView);
    }

    @After
    public void stopPlayer() {
        // AudioPlayer is a single shared instance, so it is stopped here between tests.
        AudioPlayer.getInstance().stop();
    }

    @Test
    public void showsTheGroupsAndTheirSoundsFromTheArrays() {
        Resources res = list.getResources();
        String[] titles = res.getStringArray(R.array.audio_items_title);
        String[] names = res.getStringArray(R.array.audio_items_name);
        // Four groups of three: sound j of row r is entry r * 3 + j of the name array, e.g. row 2
        // sound 1 is entry 7, and its icon is that many ids after audio_icon_1.
        assertEquals(4, list.getAdapter().getItemCount());
        for (int row = 0; row < 4; row++) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(titles[row], ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
            for (int j = 0; j < 3; j++) {
                assertEquals(names[row * 3 + j], ((TextView) item.findViewById(R.id.tv_audio_1 + j)).getText().toString());
                ImageView icon = item.findViewById(R.id.iv_audio_1 + j);
                assertEquals(R.drawable.audio_icon_1 + row * 3 + j, shadowOf(icon.getDrawable()).getCreatedFromResId());
                assertEquals(STOPPED, playIcon(row, j));
            }
        }
        // With this build brand set, the loader takes its first group's title from the alternate
        // title array.
        ShadowBuild.setBrand("HUAWEI");
        assertEquals(res.getStringArray(R.array.audio_items_title1)[0], AudioItemLoader.getAudioItems(list.getContext()).get(0).getTitle());
    }

    @Test
    public void tapPlaysSecondTapStopsAnotherSoundStopsTheFirst() {
        // The first tap creates player 0 and starts it; the sound's play flag and its icon follow.
        tap(0, 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(sound(0, 0).isPlay());
        assertEquals(PLAYING, playIcon(0, 0));
        // A second tap on the same sound ends player 0 rather than pausing it.
        tap(0, 0);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertFalse(sound(0, 0).isPlay());
        assertEquals(STOPPED, playIcon(0, 0));

        // Tapping (0,0) again makes player 1; tapping another sound ends it and starts player 2,
        // so one sound plays at a time.
        tap(0, 0);
        tap(1, 1);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(2).getState());
        assertFalse(sound(0, 0).isPlay());
        assertEquals(STOPPED, playIcon(0, 0));
        assertTrue(sound(1, 1).isPlay());
        assertEquals(PLAYING, playIcon(1, 1));
        // The sound plays to its end: its flag and icon go back to stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(sound(1, 1).isPlay());
        assertEquals(STOPPED, playIcon(1, 1));
    }

    @Test
    public void aTabSwitchStopsPlayback() {
        // The first tap in a fresh test, so the sound plays on player 0.
        tap(2, 2);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Switching to tab 0 ends playback and resets the playing sound's flag and icon.
        tabs.clickTab(0);
        idle();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertFalse(sound(2, 2).isPlay());
        assertEquals(STOPPED, playIcon(2, 2));
    }

    private void tap(int row, int j) {
        // The three tappable cells have consecutive ids, so ll_audio_1 + j picks cell j.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_audio_1 + j).performClick();
        idle();
    }

    private HpAudioBean sound(int row, int j) {
        // The play state is read from the adapter's data rather than from the views.
        HpAudioItemBean group = ((HpSleepAudioAdapter) list.getAdapter()).getData().get(row);
        return group.getData().get(j);
    }

    private int playIcon(int row, int j) {
        ImageView icon = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_play_icon_01 + j);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
