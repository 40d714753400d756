/*
 * Builds the home feed from LiveBean items of four types: 2 is a hot-ranking block, 3 a
 * featured-case block, 5 a section title and 7 a single free live entry. Ranking and case blocks
 * each hold a nested RecyclerView. On every bind, that RecyclerView gets a fresh vertical
 * LinearLayoutManager and a new sub-adapter over the item's sub-list. A tap inside either block
 * opens playback at that position when CommonUtil.getUserInfo() returns a user, and opens login
 * otherwise. Free entries are filled directly from the LiveBean with title, viewer count, prices,
 * start time, state badge and cover image.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder> {
    private RequestOptions mOption;

    public HomePageAdapter(List<LiveBean> data) {
        super(data);
        addItemType(2, R.layout.layout_main_rank_view);
        addItemType(3, R.layout.layout_main_case_view);
        addItemType(5, R.layout.layout_item_title);
        addItemType(7, R.layout.layout_main_free_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // Item types without a case here bind nothing.
        switch (item.getItemType()) {
            case 2:
                setRankData(helper, item.getSubLiveBeanList());
                break;
            case 3:
                setCaseData(helper, item.getSubLiveBeanList());
                break;
            case 7:
                setFreeData(helper, item);
                break;
            case 5:
                helper.setText(R.id.list_title_tv, item.getListTitle());
                break;
        }
    }

    private void setFreeData(BaseViewHolder helper, LiveBean data) {
        helper.setText(R.id.live_name_tv, data.getLiveTitle());
        // Shows the larger of the real and configured play counts; with 120 real and 500
        // configured, 500 is passed to the formatter.
        helper.setText(R.id.live_view_tv, CommonUtil.viewerNumFormat(Math.max(data.getLivePlayCount(), data.getLivePlayCountSetted())));

        helper.setText(R.id.live_state_tv, data.getLiveStateStr());
        helper.setText(R.id.live_lecturer_tv, data.getLiveLecturer());
        // The price string resource is filled with the discount price as its format argument.
        String format = String.format(mContext.getResources().getString(R.string.price), data.getDiscountPrice());
        // A discount price of exactly 0 shows the free text instead of the formatted price.
        helper.setText(R.id.live_price_now, data.getDiscountPrice() == 0f ? mContext.getText(R.string.text_free) : format);
        // The original price is hidden when it equals the discount price, so it appears only when
        // there is a reduction; its text is still set on every bind.
        helper.getView(R.id.live_price_original).setVisibility(data.getDiscountPrice() == data.getPrice() ? View.GONE : View.VISIBLE);
        helper.setText(R.id.live_price_original, String.format(mContext.getResources().getString(R.string.price), data.getPrice()));
        // Begin time is treated as epoch milliseconds and formatted as year-month-day hour:minute
        // with the China locale; a new formatter is created on each bind.
        helper.setText(R.id.live_time_tv, TimeUtils.millis2String(data.getLiveBeginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)));
        LinearLayout stateLayout = helper.getView(R.id.live_state_layout);

        // Statuses 0 to 3 make the badge visible with a status-specific background; any other
        // status hides it.
        switch (data.getLiveStatus()) {
            case 1:
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg);
                break;
            case 2:
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_blue);
                break;
            case 0:
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_oringe);
                break;
            case 3:
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_green);
                break;
            default:
                stateLayout.setVisibility(View.GONE);
                break;
        }
        stateLayout.setBackgroundResource(data.getLiveStateBg());

        // The cover falls back to the default drawable while loading and on error, and the state
        // icon is loaded as an animated GIF.
        Glide.with(mContext).load(data.getLiveImg()).apply(new RequestOptions().placeholder(R.drawable.ic_default_love_normal).error(R.drawable.ic_default_love_normal)).into((ImageView) helper.getView(R.id.live_img));
        Glide.with(mContext).asGif().load(R.drawable.play_white).into((ImageView) helper.getView(R.id.live_state_img));
    }

    //设置热门榜列表数据
    private void setRankData(BaseViewHolder helper, List<LiveBean> data) {
        RecyclerView recyclerView = helper.getView(R.id.hot_rv);
        // A new layout manager and adapter are attached on each bind, replacing whatever a
        // recycled view held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RankSubAdapter rankSubAdapter = new RankSubAdapter(R.layout.layout_hot_sub_item, data);
        recyclerView.setAdapter(rankSubAdapter);
        // The listener captures this block's sub-list, so the position passed to goToPlay indexes
        // into that list rather than into the outer feed.
        rankSubAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtil.getUserInfo() != null) {
                CommonUtil.goToPlay(mContext, position, data);
            } else {
                CommonUtil.goToLogin(mContext);
            }
        });
    }

    //设置精选案例列表数据
    private void setCaseData(BaseViewHolder helper, List<LiveBean> data) {
        RecyclerView recyclerView = helper.getView(R.id.case_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CaseSubAdapter rankSubAdapter = new CaseSubAdapter(R.layout.layout_case_sub_item, data);
        recyclerView.setAdapter(rankSubAdapter);
        // Same login check as the ranking block: logged-in users go to playback of the tapped
        // case, and others go to login.
        rankSubAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtil.getUserInfo() != null) {
                CommonUtil.goToPlay(mContext, position, data);
            } else {
                CommonUtil.goToLogin(mContext);
            }
        });
    }

    //设置回放列表item数据
    private void setRecorderItemData(BaseViewHolder helper, LiveBean item) {
        PlayLayout playLayout = helper.getView(R.id.play_layout);
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        // The viewer count is the formatted unique-viewer figure with the '观看' suffix appended.
        helper.setText(R.id.live_view_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()) + "观看");
        Glide.with(mContext).load(item.getLiveImg()).apply(mOption).into((ImageView) helper.getView(R.id.live_img));
        Glide.with(mContext).asGif().load(R.drawable.play_gray).into(playLayout.getImageView());
    }

    //设置热门榜列表item数据
    private void setRankItemData(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        helper.setText(R.id.live_view_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()) + "观看");
        Glide.with(mContext).load(item.getLiveImg()).apply(mOption).into((ImageView) helper.getView(R.id.live_img));
        ImageView rankImg = helper.getView(R.id.rank_img);
        // Rank indexes 0, 1 and 2 get the top three badges; any other index hides the badge with
        // INVISIBLE, which keeps its space in the layout.
        switch (item.getRankIndex()) {
            case 0:
                rankImg.setImageResource(R.drawable.ic_rank_top);
                rankImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                rankImg.setImageResource(R.drawable.ic_rank_mid);
                rankImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                rankImg.setImageResource(R.drawable.ic_rank_thr);
                rankImg.setVisibility(View.VISIBLE);
                break;
            default:
                rankImg.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setLoveNormalItemData(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        helper.setText(R.id.live_view_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()) + "观看");
        Glide.with(mContext).load(item.getLiveImg()).apply(mOption).into((ImageView) helper.getView(R.id.live_img));
        PlayLayout playLayout = helper.getView(R.id.play_layout);
        // Status 1 is shown as live with a static icon and a red background; every other status is
        // shown as a replay with an animated play GIF on black.
        if (item.getLiveStatus() == 1) {
            playLayout.setText("直播");
            Glide.with(mContext).asDrawable().load(R.drawable.ic_status_live).into(playLayout.getImageView());
            playLayout.getLayout().setBackground(ContextCompat.getDrawable(mContext, R.drawable.play_red_bg));
        } else {
            playLayout.setText("回放");
            Glide.with(mContext).asGif().load(R.drawable.play_white).into(playLayout.getImageView());
            playLayout.getLayout().setBackground(ContextCompat.getDrawable(mContext, R.drawable.play_black_bg));
        }
    }

    //设置首页传播爱列表item数据
    private void setLoveTopItemData(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        helper.setText(R.id.live_view_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()) + "观看");
        Glide.with(mContext).load(item.getLiveImg()).apply(mOption).into((ImageView) helper.getView(R.id.live_img));
        PlayLayout playLayout = helper.getView(R.id.play_layout);
        if (item.getLiveStatus() == 1) {
            playLayout.setText("直播");
            // Unlike the normal-item variant, the live icon is set directly on the image view
            // instead of through Glide.
            playLayout.getImageView().setImageResource(R.drawable.ic_status_live);
            playLayout.getLayout().setBackground(ContextCompat.getDrawable(mContext, R.drawable.play_red_bg));
        } else {
            playLayout.setText("回放");
            Glide.with(mContext).asGif().load(R.drawable.play_white).into(playLayout.getImageView());
            playLayout.getLayout().setBackground(ContextCompat.getDrawable(mContext, R.drawable.play_black_bg));

        }

    }


}
