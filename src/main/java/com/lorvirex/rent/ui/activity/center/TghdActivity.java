/*
 * Builds a set of pages with one TgFragment per CommonEntity, each paired with the same string
 * returned by storeQr. The two requests run in sequence. First storeQr is called with a
 * query-style body of uid and type=tg. Only if that returns a non-null string is commons called
 * with type "tuiguang". Its entries are appended to tgLists, one fragment is created per entry,
 * and a PageAdapter over those fragments is attached to vPager. If the first call returns null,
 * the pager never gets an adapter.
 */
package com.lorvirex.rent.ui.activity.center;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.bean.request.StoreQrRequest;
import com.lorvirex.rent.common.PageAdapter;
import com.lorvirex.rent.databinding.ActivityTghdBinding;
import com.lorvirex.rent.ui.fragment.TgFragment;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe：推广活动
 */
public class TghdActivity extends AppBindBaseActivity<ActivityTghdBinding> {
    /**
     * Holds every entity received. The fragments are built from this whole list, not only from the
     * latest response.
     */
    private final List<CommonEntity> tgLists = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    public static void start(){
        ActivityUtils.startActivity(TghdActivity.class);
    }
    @Override
    protected void onDoSelf() {
        setTitle("推广活动");
        getThirdPlatforms();
    }

    private void getThirdPlatforms() {
        // The body is a query string; for a user id of 42 it reads "uid=42&type=tg".
        final StoreQrRequest request = new StoreQrRequest("uid=" + DataUtils.getUserId() + "&type=tg");
        HttpUtils.getServices().storeQr(request)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String strQr) {
                        // The second request is nested here because every fragment needs the
                        // string from the first one.
                        if (strQr != null){
                            final Map<String, Object> map = new HashMap<>();
                            map.put("type", "tuiguang");
                            HttpUtils.getServices().commons(map)
                                    .compose(HttpUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<List<CommonEntity>>() {
                                        @Override
                                        public void onSuccess(List<CommonEntity> tgList) {
                                            if (tgList != null){
                                                tgLists.addAll(tgList);
                                            }
                                            // Iterates over tgLists rather than the response, so a
                                            // null response yields zero fragments, but an adapter
                                            // is still set.
                                            for (CommonEntity entity:tgLists){
                                                fragments.add(new TgFragment(entity,strQr));
                                            }
                                            PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(),fragments);
                                            // Sets the off-screen limit to the number of
                                            // fragments, so every page can be kept created while
                                            // the user swipes.
                                            mBinding.vPager.setOffscreenPageLimit(fragments.size());
                                            mBinding.vPager.setAdapter(pageAdapter);
                                        }
                                    });
                        }

                    }
                });
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tghd;
    }

}
