/*
 * Lists sleep audio groups in a vertical RecyclerView that initView fills from AudioItemLoader. It
 * opts into the event bus and handles three events: SET_SLEEP_AUDIO_INFO flips the play flag of
 * one item chosen by a flat index, CLOSE_AUDIO_PLAY clears every flag and stops the shared
 * AudioPlayer, and UPDATE_INTER_AD shows an interstitial when it names tab 2. Play state is kept
 * in the bean objects that the adapter holds, and each change hands the same list back through
 * setList to redraw it.
 */
package com.bririvik.hpremote.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.adapter.HpSleepAudioAdapter;
import com.bririvik.hpremote.base.HpLazyFragment;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.bririvik.hpremote.model.HpAudioBean;
import com.bririvik.hpremote.model.HpAudioItemBean;
import com.ixbedor.licommon.help.AdExtKt;

import java.util.List;

import event.EventMessage;
import app.util.AudioItemLoader;
import util.AudioPlayer;

public class HpSleepFragment extends HpLazyFragment {
    private HpSleepAudioAdapter adapter;
    private RecyclerView recyclerView;
    private int tabIndex = 2;


    private void showInterstitial() {
        AdExtKt.showInterstitial(requireActivity());
    }
    @Override
    public void receiveEvent (EventMessage event) {
        super.receiveEvent(event);
        if (event.getType()==HpBusEntity.SET_SLEEP_AUDIO_INFO) {
            // The flat index assumes three items per group; for example, 7 gives group 7/3 = 2 and
            // item 7%3 = 1.
            int indx = (int) event.getData();
            int parentIndx = indx/3;
            int childIndx = indx%3;
            List<HpAudioItemBean> items = adapter.getData();
            // A group index past the end is ignored; an item index past the group's size matches
            // nothing in the loop, but the list is still resubmitted.
            if(parentIndx<items.size()){
                HpAudioItemBean itemBean = items.get(parentIndx);
                List<HpAudioBean> audioBeans = itemBean.getData();
                // Only the matching item is flipped and the other flags are left as they are, so
                // this path does not stop other items.
                for (int i = 0; i < audioBeans.size(); i++) {
                    if(i==childIndx){
                        boolean flag = audioBeans.get(i).isPlay();
                        audioBeans.get(i).setPlay(!flag);
                        break;
                    }
                }
                adapter.setList(items);
            }
        }else if (event.getType() == HpBusEntity.CLOSE_AUDIO_PLAY) {
            List<HpAudioItemBean> items = adapter.getData();
            for (int i = 0; i < items.size(); i++) {
                HpAudioItemBean itemBean = items.get(i);
                for (int j = 0; j < itemBean.getData().size(); j++) {
                    HpAudioBean audioBean = itemBean.getData().get(j);
                    audioBean.setPlay(false);
                }
            }
            // Every flag is cleared before playback stops, so the rows stop showing a playing
            // state even if stop() fails.
            adapter.setList(items);
            //关闭当前播放
            AudioPlayer.getInstance().stop();
        }else if (event.getType() == HpBusEntity.UPDATE_INTER_AD&&tabIndex==(int)event.getData()) {
            showInterstitial();
        }
    }
    @Override
    protected void initView (View v) {
        super.initView(v);
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is reused when the view is rebuilt, but its list is reloaded from
        // AudioItemLoader each time initView runs.
        if (adapter ==null) {
            adapter = new HpSleepAudioAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setList(AudioItemLoader.getAudioItems(context));
    }


    @Override
    protected void onLazyLoad () {
        showInterstitial();
    }

    @Override
    protected Object getContentLayout () {
        return R.layout.hp_fragment_audio;
    }

    @Override
    protected boolean isEventBusEnabled () {
        return true;
    }

}
