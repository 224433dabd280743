/*
 * Shows the help entries for one id, fetched from the server with the sort key "id-desc", and
 * opens an entry's title and content in a web view when tapped. The id travels in the fragment
 * arguments, and loadData reads it, attaches the adapter and starts the request. The adapter and
 * the response share one list.
 */
package com.lorvirex.rent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lib.common.base.BaseBindFragment;
import com.lorvirex.rent.adapter.HelpAdapter;
import com.lorvirex.rent.bean.help.HelpEntity;
import com.lorvirex.rent.databinding.FrageHelpListBinding;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpListFragment extends BaseBindFragment<FrageHelpListBinding> {
    private long id;
    private HelpAdapter helpAdapter;
    /**
     * Final and shared with the adapter, so it is updated in place rather than replaced.
     */
    private final List<HelpEntity> helpEntities = new ArrayList<>();

    /**
     * Android recreates fragments through this constructor; the id survives in the saved
     * arguments.
     */
    public HelpListFragment() {

    }

    public HelpListFragment(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        setArguments(args);
    }

    @Override
    public void loadData() {
        // Throws if no arguments were set, as with the no-arg constructor alone.
        id = requireArguments().getLong("id");
        helpAdapter = new HelpAdapter(helpEntities);
        mBinding.rvList.setAdapter(helpAdapter);
        helpLists();
    }

    @Override
    public FrageHelpListBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FrageHelpListBinding.inflate(inflater, container, false);
    }

    @Override
    public void addListener() {
        // Uses helpAdapter, so this must run after loadData.
        helpAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            HelpEntity helpEntity = helpEntities.get(position);
            WebContentViewActivity.start(helpEntity.getTitle(), helpEntity.getContent());
        });
    }

    private void helpLists() {
        HttpUtils.getServices().helpLists(id, "id-desc").compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HelpEntity>>() {
                    @Override
                    public void onSuccess(List<HelpEntity> datas) {
                        // Cleared first so a reload replaces rows; a null response leaves an empty
                        // list.
                        helpEntities.clear();
                        if (datas != null) {
                            helpEntities.addAll(datas);
                        }
                        helpAdapter.notifyDataSetChanged();
                    }
                });
    }

}
