/*
 * Renders each audio group as a titled row with fixed slots for its tracks and starts playback
 * when a slot is tapped. convert fills slot i through resource ids offset from the first slot's id
 * and gives each slot a tap handler. A tap flips the slot's icon at once, posts the slot's flat
 * index as an event, and hands the track URL to the shared AudioPlayer. The player's callbacks
 * reset the icon and the play flag.
 */
package com.bririvik.hpremote.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.model.HpAudioBean;
import com.bririvik.hpremote.model.HpAudioItemBean;

import java.util.List;

import util.AudioPlayer;

import event.EventMessage;
import event.EventPoster;

/**
 * 睡眠音频列表adapter
 */
public class HpSleepAudioAdapter extends BaseQuickAdapter<HpAudioItemBean, BaseViewHolder> {
    public HpSleepAudioAdapter() {
        super(R.layout.item_hp_sleep_audio_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpAudioItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        List<HpAudioBean> items = item.getData();

        // Slot views are addressed as first id + i, so each kind of slot id must be consecutive,
        // and the row needs at least items.size() slots.
        for (int i = 0; i < items.size(); i++) {
            holder.setImageResource(R.id.iv_audio_1 + i, items.get(i).getIcon());
            holder.setText(R.id.tv_audio_1 + i, items.get(i).getTitle());
            holder.setImageResource(R.id.iv_play_icon_01 + i, items.get(i).isPlay() ? R.mipmap.hp_icon_audio_pause : R.mipmap.hp_icon_audio_play);
            // Copied into an effectively final local so each lambda keeps its own slot index.
            int index = i;
            holder.getView(R.id.ll_audio_1 + i).setOnClickListener(view -> onAudioClick(items, index, holder, view));
        }
    }

    private void onAudioClick(List<HpAudioBean> items, int i, BaseViewHolder holder, View view) {
        // Shows the opposite of the stored play flag right away, before the player calls back.
        holder.setImageResource(R.id.iv_play_icon_01 + i, items.get(i).isPlay() ? R.mipmap.hp_icon_audio_play : R.mipmap.hp_icon_audio_pause);
        // Flat index with three slots per row: row 2, slot 1 posts 2 * 3 + 1 = 7.
        EventPoster.post(new EventMessage<>(HpBusEntity.SET_SLEEP_AUDIO_INFO, holder.getAdapterPosition() * 3 + i));
        // onStart shows the pause icon. onComplete and onStop both clear the flag and restore the
        // play icon.
        AudioPlayer.getInstance().play(items.get(i).getUrl(), new AudioPlayer.Listener() {
            @Override
            public void onStart() {
                holder.setImageResource(i + R.id.iv_play_icon_01, R.mipmap.hp_icon_audio_pause);
            }

            @Override
            public void onComplete() {
                items.get(i).setPlay(false);
                holder.setImageResource(i + R.id.iv_play_icon_01, R.mipmap.hp_icon_audio_play);
            }

            @Override
            public void onStop() {
                items.get(i).setPlay(false);
                holder.setImageResource(i + R.id.iv_play_icon_01, R.mipmap.hp_icon_audio_play);
            }
        });

        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
