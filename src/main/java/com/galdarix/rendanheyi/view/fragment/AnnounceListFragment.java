/*
 * Loads announcements through an AnnuncePresenter and shows them in a RecentsList. initData
 * creates the presenter with this fragment as its view and requests the list. updateAnnunceList
 * then installs a fresh RecentsAdapter whose getters read the title, date, banner and logo for
 * each index straight from the response.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.contract.AnnunceContract;
import com.galdarix.rendanheyi.model.AnnunceModel;
import com.galdarix.rendanheyi.presenter.AnnuncePresenter;
import com.galdarix.rendanheyi.view.adapter.RecentsAdapter;
import com.galdarix.rendanheyi.view.widget.RecentsList;

public class AnnounceListFragment extends BaseFragment<AnnuncePresenter> implements AnnunceContract.View {


    @BindView(R.id.announce_listview)
    RecentsList announceListview;

    public static AnnounceListFragment getInstance() {
        Bundle args = new Bundle();
        AnnounceListFragment fragment = new AnnounceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announce_list, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter = new AnnuncePresenter(new AnnunceModel(), this);
        mPresenter.getAnnunceList();


    }


    @Override
    public void updateAnnunceList(AnnounceResponseBean announceListData) {
        // A new adapter is set on every update, and it reads through announceListData on each call
        // instead of copying it, so the count and the per-index values come from the same
        // response.
        announceListview.setAdapter(new RecentsAdapter() {
            @Override
            public String getTitle(int index) {
                return announceListData.getAnnoList().get(index).getPreTitle();
            }

            @Override
            public String getTime(int index) {
                return announceListData.getAnnoList().get(index).getMmdd();
            }

            @Override
            public String getBannerUrl(int index) {
                return announceListData.getAnnoList().get(index).getBannerhorizontalUrl();
            }

            @Override
            public String getAvatarUrl(int index) {
                return announceListData.getAnnoList().get(index).getLogoUrl();
            }

            @Override
            public int getCount() {
                // The count bounds the index passed to the getters above: with three
                // announcements, indices 0 to 2 are valid.
                return announceListData.getAnnoList().size();
            }
        });
    }

    @Override
    public void updateAnnonceListComplete() {

    }
}
