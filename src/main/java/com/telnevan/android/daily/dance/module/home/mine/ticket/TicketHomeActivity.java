/*
 * Shows the coin-to-ticket exchange page: a 3-column grid of preset exchanges, a custom-amount
 * exchange, rules, records and a link to earn coins. initView asks the view model to load the page
 * data, and DispatchingObserver and TicketResultObserver handle the loaded data and the exchange
 * results. The static helpers show the error and confirm popups and send the exchange request once
 * the user has enough coins. The "from" extra changes where the earn-coins button goes, and a
 * FinishTicketHomePageEvent closes the page.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FinishTicketHomePageEvent;
import com.telnevan.android.daily.dance.entity.TicketHomeEntity;
import com.telnevan.android.daily.dance.module.home.mine.ticket.adapter.TicketExchangeListAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketViewModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketResultCConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketClearCConsumer;
import com.telnevan.android.daily.dance.popup.ConfirmExchangeTicketPopup;
import com.telnevan.android.daily.dance.popup.CustomExchangeTicketPopup;
import com.telnevan.android.daily.dance.popup.ExchangeTicketErrorPopup;
import com.telnevan.android.daily.dance.popup.RuleCommonPopup;
import com.telnevan.android.daily.databinding.ActivityMineTicketBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import navigation.NavigationCallback;

import network.RetrofitClient;

import app.observers.DispatchingObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.ticket.ConfirmExchangeCallback;
import app.ticket.CustomExchangeCallback;
import app.ticket.ExchangeErrorCallback;
import app.ticket.InsufficientBalanceRunnable;
import app.ticket.TicketResultObserver;

import utils.StatusBarUtils;

@Route(path = "/mine/ticket")
public class TicketHomeActivity extends BaseActivity<TicketViewModel, ActivityMineTicketBinding> implements View.OnClickListener {

    /**
     * Filled by the ARouter autowiring class from the "from" extra. A value of 1 makes the
     * earn-coins button just close this page.
     */
    @Autowired
    public int from;
    public TicketExchangeListAdapter exchangeAdapter;
    /**
     * Page data holding the coin balance and exchange rate; the click handlers and exchangeTicket
     * read it.
     */
    public TicketHomeEntity.TicketHome ticketHome;
    public final static int DEFAULT_FROM = 0;

    /**
     * The error popup has a button labelled for earning coins, and its callback is bound to this
     * activity.
     */
    public static void showExchangeError(TicketHomeActivity activity, String message) {
        BasePopupWindow window = new ExchangeTicketErrorPopup(activity, message, "前往赚金币",
                new ExchangeErrorCallback(activity));
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    public static void showConfirmExchange(TicketHomeActivity activity, String id, String coins, String name) {
        BasePopupWindow window = new ConfirmExchangeTicketPopup(activity, id, coins, name, new ConfirmExchangeCallback(activity));
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    /**
     * The count string is parsed with Integer.parseInt, which throws NumberFormatException for
     * non-numeric text.
     */
    public static void exchangeTicket(TicketHomeActivity activity, String id, String count) {
        int coins = activity.ticketHome.getCoins();
        int parseInt = Integer.parseInt(count);
        // Example: with an exchange rate of 100 and a count of "3", 300 coins are needed; a
        // balance of 250 posts InsufficientBalanceRunnable after 300 ms instead of sending the
        // request.
        if (coins < activity.ticketHome.getExchange_rate() * parseInt) {
            activity.binding.constraintLayout.postDelayed(new InsufficientBalanceRunnable(activity), 300L);
        } else {
            TicketViewModel viewModel = activity.viewModel;
            // The request runs on the io scheduler and posts its result on the main thread.
            // TicketResultCConsumer handles success and TicketClearCConsumer handles errors, and
            // the disposable is tied to the view model.
            viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).exchangeTicket(id, count).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TicketResultCConsumer(viewModel), new TicketClearCConsumer(viewModel)));
        }
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.imageFilterView.getLayoutParams();
        // Pushes the header image below the status bar, with a gap of 10dp added to the status bar
        // height.
        marginLayoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.imageFilterView.setLayoutParams(marginLayoutParams);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        exchangeAdapter = new TicketExchangeListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Compares the balance against the coin cost of the tapped item; too few coins
                // shows the error popup, otherwise the confirm popup gets the item's id, its cost
                // as a string and its name.
                if (ticketHome.getCoins() < exchangeAdapter.getData().get(i).getCoins()) {
                    showExchangeError(TicketHomeActivity.this, "剩余金币\n不满足当前兑换要求");
                } else {
                    showConfirmExchange(TicketHomeActivity.this, exchangeAdapter.getData().get(i).getId(),
                            exchangeAdapter.getData().get(i).getCoins() + "",
                            exchangeAdapter.getData().get(i).getName());
                }
            }
        });
        // The loaded page data goes to DispatchingObserver, which is bound to this activity.
        viewModel.ticketHome.observe(this, new DispatchingObserver(this));

        viewModel.exchangeResult.observe(this, new TicketResultObserver(this));
    }

    @Override
    public void initView() {
        // Starts the page load; the observers registered in initData receive the result.
        viewModel.loadTicketHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_ticket;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_rule:
                BasePopupWindow windowOne = new RuleCommonPopup(TicketHomeActivity.this, 2);
                windowOne.setPopupGravity(Gravity.CENTER);
                windowOne.showPopupWindow();
                break;
            case R.id.tv_record:
                ARouter.getInstance().build("/ticket/record").navigation(this, new NavigationCallback());
                break;
            case R.id.tv_get_coin:
                // When opened with from == 1 the page closes, returning to the screen that opened
                // it, instead of opening the task center on top.
                if (from == 1) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/task/center").navigation(this, new NavigationCallback());
                break;
            case R.id.cl_exchange_other:
                // Nothing happens until ticketHome has been set.
                if (ticketHome != null) {
                    // A zero balance shows the error at once instead of opening the custom popup.
                    if (ticketHome.getCoins() == 0) {
                        showExchangeError(this, "剩余金币不满足最低1张兑换要求");
                        return;
                    }
                    // The custom popup gets the exchange rate and the current balance.
                    BasePopupWindow windowThree = new CustomExchangeTicketPopup(TicketHomeActivity.this, ticketHome.getExchange_rate(), ticketHome.getCoins(),
                        new CustomExchangeCallback(this));
                    windowThree.setPopupGravity(Gravity.CENTER);
                    windowThree.showPopupWindow();

                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTicketHomePageEvent(FinishTicketHomePageEvent event) {
        finish();
    }

}
