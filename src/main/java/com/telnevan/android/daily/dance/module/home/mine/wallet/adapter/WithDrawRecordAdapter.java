/*
 * Binds withdrawal records for a list with paged loading. Each row shows content, time and amount,
 * then an account line and a status line. Pay type "1" shows the user name and formatted phone.
 * Pay type "2" shows the user name and loads the avatar. Pay type "3" shows the card name and the
 * last four characters of the card id. Status "1" is pending and status "2" is success. Status "3"
 * is failure and also shows a reason line. Views are recycled, so each branch sets the avatar and
 * reason visibility itself.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.WithdrawRecordEntity;

import app.util3.PhoneUtils;
import image.ImageLoader;

import java.util.List;

import span.SpanText;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordEntity.WithdrawRecordList, BaseViewHolder> implements LoadMoreModule {

    public WithDrawRecordAdapter(@Nullable List<WithdrawRecordEntity.WithdrawRecordList> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawRecordEntity.WithdrawRecordList item) {
            helper.setText(R.id.tv_title, item.getApp_content());
            helper.setText(R.id.tv_date, "提现时间：" + item.getAddtime());
            helper.setText(R.id.tv_money, item.getMoney() + "元");
        if ("1".equals(item.getPay_type())) {
            helper.setText(R.id.tv_user_info_title, "提现账户：");
            helper.setText(R.id.tv_user_info, item.getUser_name() + " " + PhoneUtils.format(item.getPhone()) + "");
            helper.setGone(R.id.iv_avatar, true);
        } else if ("2".equals(item.getPay_type())) {
            helper.setText(R.id.tv_user_info_title, "提现账户：");
            helper.setVisible(R.id.iv_avatar, true);
            ImageLoader.loadImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_user_info, item.getUser_name());
        } else if ("3".equals(item.getPay_type())) {
            helper.setText(R.id.tv_user_info_title, "提现银行：");
            helper.setGone(R.id.iv_avatar, true);
            // The card id must have at least four characters. For example, "6222020012345678"
            // gives "5678", shown as "CardName (****5678)".
            String cardId = item.getCard_id().substring(item.getCard_id().length() - 4);
            helper.setText(R.id.tv_user_info, item.getCard_name() + " (****" + cardId + ")");
        }
        // The user info block is made visible on every bind, whatever the pay type.
        helper.setVisible(R.id.cl_user_info, true);
        if ("2".equals(item.getStatus())) {
            helper.setGone(R.id.tv_reason, true);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.setText(R.id.tv_status, "成功");
        } else if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "审核中");
            helper.setGone(R.id.tv_reason, true);
            helper.setTextColor(R.id.tv_status, 0xff222222);
        } else if ("3".equals(item.getStatus())) {
            // If the refusal message is null or empty, the reason line shows only its label.
            String message = "";
            if (!TextUtils.isEmpty(item.getRefuse_msg())) {
                message = item.getRefuse_msg();
            }
            helper.setText(R.id.tv_status, "失败");
            message = "失败原因：" + message;
            SpanText.Builder builder = new SpanText.Builder(message);
            builder.colors = new int[]{ContextCompat.getColor(getContext(), R.color.color_666666)};
            // The grey colour starts at index 5, the length of the label "失败原因：". This colours
            // only the reason after the label. For example, reason "余额不足" is coloured from index 5
            // to 9.
            builder.colorStarts = new int[]{5};
            builder.colorEnds = new int[]{message.length()};
            helper.setText(R.id.tv_reason, builder.build());
            helper.setVisible(R.id.tv_reason, true);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_222222));
        } else {
            helper.setGone(R.id.tv_reason, true);
        }
    }

}
