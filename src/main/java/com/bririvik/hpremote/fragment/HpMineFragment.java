/*
 * Backs the "mine" tab: it wires the feedback, copy-contact, user-agreement, privacy-policy, sound
 * and vibration rows, and it shows a native ad and interstitials. initView finds the views,
 * lazyLoadData attaches one throttled click handler to the six rows, and lazyInit reads the two
 * stored toggle flags before it loads the native ad. The sound and vibration states are kept in
 * preferences, while soundOn and vibrateOn are cached copies that a click negates, writes back and
 * then rereads. An interstitial appears on lazy load and whenever an UPDATE_INTER_AD event names
 * this tab's index.
 */
package com.bririvik.hpremote.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welsalia.common.module.mine.feedback.FeedbackFragment;
import com.welsalia.common.module.web.WebPageFragment;
import com.welsalia.common.util.AhzyConfig;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.base.HpLazyFragment;
import com.bririvik.hpremote.constant.HpBusEntity;
import com.ixbedor.licommon.help.AdExtKt;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import event.EventMessage;
import app.util.DeviceUtils;
import app.util.PreferenceUtils;
import app.util.TextHelper;
import app.util.ToastUtils;
import app.util.ViewClicks;

public class HpMineFragment extends HpLazyFragment{
    private FrameLayout adContainer;
    private QMUIRoundFrameLayout roundFrame;

    private RelativeLayout feedbackLayout, copyEmailLayout, agreementLayout, privacyLayout;
    private RelativeLayout soundLayout, vibrateLayout;
    private ImageView soundIcon, vibrateIcon;
    /**
     * Compared with the payload of UPDATE_INTER_AD events, so only an event carrying 3 shows an
     * interstitial from this fragment.
     */
    private int tabIndex = 3;
    /**
     * Both flags stay false until refreshToggles first reads the stored values during lazyInit.
     */
    private boolean soundOn = false;
    private boolean vibrateOn = false;

    @Override
    protected Object getContentLayout (){
        return R.layout.hp_fragment_mine;
    }


    private void showAd(){
        // The native ad is bound only when the remote config switch "ad_all" is on; otherwise
        // adContainer is left untouched.
        if (AhzyConfig.INSTANCE.isEnabled("ad_all")) {
            // 加载广告
            AdExtKt.bindNativeAd(requireActivity(), adContainer);
        }
    }

    /**
     * Dispatches on the clicked view's id; any id that matches no branch does nothing.
     */
    private void onItemClick (View v) {
        int id = v.getId();
        if (id == R.id.feedback_layout) {
            // 意见反馈
            FeedbackFragment.Companion.start(this);
        } else if (id == R.id.copy_email_layout) {
            // 复制邮箱
            TextHelper.copyToClipboard(context,"contact@mail.example");
            ToastUtils.showToast(context, "复制成功！");
        } else if (id == R.id.agreement_layout) {
            // 用户协议
            WebPageFragment.Companion.start(this, DeviceUtils.getUserAgreementUrl(),
                    "用户协议", false, com.kwad.sdk.R.color.black, true, false);
        } else if (id == R.id.privacy_layout) {
            // 隐私和政策
            WebPageFragment.Companion.start(this, DeviceUtils.getPrivacyPolicyUrl(),
                    "隐私政策", false, com.kwad.sdk.R.color.black, true, false);
        } else if(id==R.id.sound_layout){
            // Stores the negation of the cached flag, so the cache must match the preference; for
            // example, soundOn false stores true, and refreshToggles then rereads true and shows
            // the on icon.
            PreferenceUtils.putBoolean("set_sound_flag", !soundOn);
            refreshToggles();

        }else if(id==R.id.vibrate_layout){
            PreferenceUtils.putBoolean("set_vibrate_flag", !vibrateOn);
            refreshToggles();
        }
    }




    private void showInterstitial() {
        AdExtKt.showInterstitial(requireActivity());
    }


    @Override
    public void receiveEvent (EventMessage event) {
        super.receiveEvent(event);
        // The payload is cast to int, so every UPDATE_INTER_AD event must carry an Integer tab
        // index.
        if (event.getType()== HpBusEntity.UPDATE_INTER_AD&&tabIndex==(int)event.getData()) {
            showInterstitial();
        }
    }


    private void refreshToggles() {
        soundOn = PreferenceUtils.getBoolean("set_sound_flag", false);
        vibrateOn = PreferenceUtils.getBoolean("set_vibrate_flag", false);
        // Icon changes are posted to the UI thread; requireActivity throws if the fragment is no
        // longer attached.
        requireActivity().runOnUiThread(() -> updateToggleIcons());
    }

    private void updateToggleIcons() {
        soundIcon.setImageResource(soundOn ? R.drawable.ic_switch_on :R.drawable.ic_switch_off );
        vibrateIcon.setImageResource( vibrateOn ? R.drawable.ic_switch_on :R.drawable.ic_switch_off);
    }
    @Override
    protected void initView (View v) {
        super.initView(v);
        feedbackLayout = v.findViewById(R.id.feedback_layout);
        copyEmailLayout = v.findViewById(R.id.copy_email_layout);
        agreementLayout = v.findViewById(R.id.agreement_layout);
        privacyLayout = v.findViewById(R.id.privacy_layout);
        soundLayout = v.findViewById(R.id.sound_layout);
        vibrateLayout = v.findViewById(R.id.vibrate_layout);
        soundIcon = v.findViewById(R.id.sound_switch);
        vibrateIcon = v.findViewById(R.id.vibrate_switch);
        roundFrame = v.findViewById(R.id.round_frame);
        adContainer = v.findViewById(R.id.adContainer);
    }

    @Override
    protected void lazyLoadData () {
        super.lazyLoadData();
        // 统一处理所有点击事件
        ViewClicks.setOnThrottledClick(this::onItemClick,
                feedbackLayout, copyEmailLayout, agreementLayout, privacyLayout, soundLayout, vibrateLayout);
    }

    @Override
    protected void onLazyLoad () {
        showInterstitial();
    }


    @Override
    protected void lazyInit () {
        super.lazyInit();
        // The toggles are read before the ad loads so the switch icons show the stored state as
        // soon as the tab initialises.
        refreshToggles();
        showAd();
    }
}
