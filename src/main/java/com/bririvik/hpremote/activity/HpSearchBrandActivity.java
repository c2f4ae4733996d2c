/*
 * Lets the user search a brand list passed in by the caller and open the matching remote screen.
 * launch packs a device type code and a parcelable list of HpAirModel into the intent, and
 * initViews unpacks them and wires up the list adapter. Typing filters the models by a substring
 * of each name and switches between the results and an empty view. Tapping a result opens the
 * remote either directly or, when the ad_all config flag is on, only after an ad. The type code
 * picks the detail screen and the title suffix.
 */
package com.bririvik.hpremote.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.util.AhzyConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririvik.hpremote.R;
import com.bririvik.hpremote.adapter.HpSearchBrandListAdapter;
import com.bririvik.hpremote.base.HpBaseActivity;
import com.bririvik.hpremote.model.HpAirModel;
import com.ixbedor.licommon.help.AdExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.util.ViewClicks;

public class HpSearchBrandActivity extends HpBaseActivity {

    private static final String BRAND_TYPE_KEY = "hp_intent_brand_type";
    private static final String BRAND_DATA_KEY = "hp_intent_brand_data";

    private TextView backButton;
    private EditText searchInput;
    private ImageView clearButton;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout ; 
    private HpSearchBrandListAdapter adapter;
    private ArrayList<HpAirModel> allModels;
    /**
     * Type code from the intent: 1 air conditioner, 2 TV, 3 set-top box, 4 fan; openRemote does
     * nothing for any other value.
     */
    private int brandType;

    public static void launch(Context context, int brandType, ArrayList<HpAirModel> models) {
        Intent intent = new Intent(context , HpSearchBrandActivity.class);
        intent.putExtra(BRAND_TYPE_KEY , brandType);
        intent.putParcelableArrayListExtra(BRAND_DATA_KEY, models);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras, brandType stays 0 and allModels stays null, so filtering returns early
        // and the list stays empty.
        if (extras != null) {
            brandType = extras.getInt(BRAND_TYPE_KEY);
            allModels = extras.getParcelableArrayList(BRAND_DATA_KEY);
        }
        backButton = findViewById(R.id.iv_back_button);
        searchInput = findViewById(R.id.et_search_input);
        clearButton = findViewById(R.id.iv_clear_button);
        recyclerView = findViewById(R.id.rv_brand_list);
        emptyLayout = findViewById(R.id.rl_empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity  , RecyclerView.VERTICAL , false));
        // The adapter is created once and starts empty; results appear only after the first
        // filter.
        if (adapter == null) {
            adapter = new HpSearchBrandListAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewClicks.setOnThrottledClick(this::onViewClick, backButton, clearButton);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text triggers filtering. Clearing the field just hides the clear
                // button, so the list keeps its last results.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    filterModels();
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hp_activity_brand_search;
    }

    @Override
    protected void initData() {

    }

    private void filterModels() {
        // Matching is a case-sensitive substring test on the trimmed text. For example, the input
        // "ab " becomes "ab" and matches the name "xaby" but not "AB".
        String filterText = this.searchInput.getText().toString().trim();
        // With no models, the adapter and the view visibility are left unchanged.
        if (this.allModels == null || this.allModels.size() <= 0) {
            return;
        }
        List<HpAirModel> arrayList = new ArrayList<>();
        for (int i = 0; i < this.allModels.size(); i++) {
            if (this.allModels.get(i).getAirName().contains(filterText)) {
                arrayList.add(this.allModels.get(i));
            }
        }
        adapter.setNewData(arrayList);
        // Empty results swap the list for the empty layout, and any match swaps them back.
        emptyLayout.setVisibility(arrayList.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(arrayList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onViewClick(View view) {
        int id;
        if ((id = view.getId()) == R.id.iv_back_button) {
            finish();
        } else if (id == R.id.iv_clear_button) {
            // Setting empty text fires afterTextChanged with length 0, which hides the clear
            // button.
            this.searchInput.setText("");
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HpAirModel model = (HpAirModel) adapter.getItem(position);
        if (model != null) {
            // The remote config flag ad_all decides whether an ad must run before the remote
            // opens.
            if(AhzyConfig.INSTANCE.isEnabled("ad_all")){
                openWithAd(brandType, model);
            }else {
                openRemote(brandType, model);
            }
        }
    }

    private void openWithAd(int brandType, HpAirModel model) {
        AdExtKt.runAfterAd(this, () -> onRewardGranted(model, brandType));
    }

    /**
     * Returns null for the Kotlin Unit the ad callback expects; the model's reward flag is cleared
     * before the screen opens.
     */
    private Unit onRewardGranted(HpAirModel model, int brandType) {
        model.setShowReward(false);
        openRemote(brandType, model);
        return null;
    }

    private void openRemote(int brandType, HpAirModel model) {
        if (brandType == 1) {
            HpAirDetailActivity.start(activity , model.getAirName() + "空调");
        } else if (brandType == 2) {
            // Types 2 and 3 share the TV detail screen and differ only in the suffix added to the
            // title.
            HpTvDetailActivity.start(activity , model.getAirName() + "电视");
        } else if (brandType == 3) {
            HpTvDetailActivity.start(activity , model.getAirName() + "机顶盒");
        } else if (brandType == 4) {
            HpFanDetailActivity.launch(activity, model.getAirName() + "风扇");
        }
    }

}
