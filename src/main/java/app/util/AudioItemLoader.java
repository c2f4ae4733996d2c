/*
 * Builds the audio catalogue from string-array resources: one HpAudioItemBean per title, each
 * holding three HpAudioBean entries whose name, url and icon all come from the same flattened
 * index.
 */
package app.util;

import android.content.Context;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.model.HpAudioBean;
import com.bririvik.hpremote.model.HpAudioItemBean;

import java.util.ArrayList;
import java.util.List;

public class AudioItemLoader {
    public static List<HpAudioItemBean> getAudioItems(Context context) {

        List<HpAudioItemBean> items = new ArrayList<HpAudioItemBean>();





        String[] titles;



        // Only a brand equal to exactly "huawei" selects the separate title array; the names and
        // urls arrays are shared either way.
        if (DeviceUtils.getBrand(context).equals("huawei"))titles = context.getResources().getStringArray(R.array.audio_items_title1);

        else   titles = context.getResources().getStringArray(R.array.audio_items_title);

        String[] names = context.getResources().getStringArray(R.array.audio_items_name);
        String[] urls = context.getResources().getStringArray(R.array.audio_items_url);

        for (int i = 0; i < titles.length; i++) {
            HpAudioItemBean item = new HpAudioItemBean();
            item.setTitle(titles[i]);

            List<HpAudioBean> hpAudioBeans = new ArrayList<HpAudioBean>();
            for (int j = 0; j < 3; j++) {
                // Entries are grouped three per title, so title 2 takes names and urls 6, 7 and 8;
                // both arrays need at least three times as many entries as there are titles.
                int index = i * 3 + j;
                HpAudioBean bean = new HpAudioBean();
                bean.setTitle(names[index]);
                bean.setUrl(urls[index]);
                // Relies on consecutive drawable ids from audio_icon_1: entry index gets audio_icon_1
                // + index.
                bean.setIcon(R.drawable.audio_icon_1+index);
                bean.setPlay(false);
                hpAudioBeans.add(bean);
            }
            item.setData(hpAudioBeans);
            items.add(item);
        }

        return items;
    }
}
