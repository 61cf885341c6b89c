/*
 * Runs the task center screen: a horizontal sign-in day strip, a main task list and a second
 * challenge list, plus entries for coins, sign-in, a newcomer reward, withdrawal and tickets.
 * initData wires the lists and subscribes observers to the view model's LiveData, and onResume
 * calls loadTaskCenter each time the screen comes back to the front. Task taps either route
 * elsewhere or call claimTaskReward, whose API result flows through TaskSignTypeConsumer into the
 * view model. The countdown in taskAdapter.countdownSeconds, the per-user share flag in
 * preferences and homeEntity are the state the click handlers read.
 */
package com.telnevan.android.daily.dance.module.home.task;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.view.Gravity;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.DanceApiService;

import app.task.callbacks.CommonRewardCoinListener;
import app.task.callbacks.ConfirmVideoListener;
import app.task.callbacks.FreshUserRewardObserver;
import app.task.callbacks.SignDoubleResultObserver;
import app.task.callbacks.SignResultObserver;
import app.task.callbacks.TomorrowRewardObserver;
import app.task.callbacks.WatchRewardVideoListener;
import app.task.callbacks.WithdrawObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FinishTicketHomePageEvent;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.event.GoToMainEvent;
import com.telnevan.android.daily.dance.event.ShareSuccessEvent;
import com.telnevan.android.daily.dance.module.home.common.CommonShareActivity;
import com.telnevan.android.daily.dance.module.home.task.adapter.SignDayAdapter;
import com.telnevan.android.daily.dance.module.home.task.adapter.TaskListAdapter;
import com.telnevan.android.daily.dance.module.home.task.vm.FreshUserRewardErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;
import com.telnevan.android.daily.dance.module.home.task.vm.DoubleSignErrorConsumer;
import com.telnevan.android.daily.dance.popup.CommonRewardCoinPopup;
import com.telnevan.android.daily.dance.popup.ConfirmWatchRewardVideoPopup;
import com.telnevan.android.daily.dance.popup.RuleCommonPopup;
import com.telnevan.android.daily.databinding.ActivityTaskCenterBinding;
import com.telnevan.common.base.BaseActivity;

import task.consumers.RewardConsumer;
import task.consumers.TaskSignTypeConsumer;

import com.binioter.guideview.Guide;

import utils.PreferenceHelper;
import utils.StatusBarUtils;
import utils.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import navigation.NavigationCallback;

import network.RetrofitClient;

import app.observers.DispatchingObserver;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

import app.util.RouterHelper;

@Route(path = "/task/center")
public class TaskCenterActivity extends BaseActivity<TaskCenterModel, ActivityTaskCenterBinding> implements View.OnClickListener {
    public SignDayAdapter signDayAdapter;
    public TaskListAdapter taskAdapter;
    public TaskListAdapter extraTaskAdapter;

    /**
     * Read by the type "3" task: while it is false, tapping that task sends the user back to the
     * main screen instead of claiming.
     */
    public boolean isFromShare;
    /**
     * Sent as a string with every reward claim in claimTaskReward.
     */
    public long timestamp;
    /**
     * Null until the task center data arrives; the onClick cases that read it check for null
     * first, and cl_limit_task_status reloads the data instead.
     */
    public TaskCenterHomeEntity homeEntity;

    public Guide firstPopup;
    public Guide secondPopup;

    /**
     * Disposed in onDestroy so the countdown stops emitting once the screen is gone.
     */
    public Disposable timerDisposable;
    public static final int INITIAL_FLAG = 0;
    /**
     * Kept so onDestroy can cancel the endlessly repeating breath animation.
     */
    public ObjectAnimator animator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        // onShareEvent below is an EventBus subscriber, so event delivery is switched on for this
        // screen.
        setEventBusEnabled(true);
        binding.setClickListener(this);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.bgImage.getLayoutParams();
        // Example: a 72 px status bar plus a len_10dp of 30 px gives a top margin of 102 px; the
        // sum is truncated to int only after adding.
        float statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // Push the background image below the status bar
        layoutParams.topMargin = (int) (statusHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.bgImage.setLayoutParams(layoutParams);

        binding.signDayList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.signDayList.setNestedScrollingEnabled(false);
        signDayAdapter = new SignDayAdapter(new ArrayList<>());
        binding.signDayList.setAdapter(signDayAdapter);
        signDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });

        binding.taskList.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so the per-tick notifyItemChanged from CountdownConsumer redraws the
        // row without the default change fade.
        binding.taskList.setItemAnimator(null);
        taskAdapter = new TaskListAdapter(new ArrayList<>());
        binding.taskList.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the action button reacts. For types "2" to "5", a task whose is_complete
                // has reached claim_count (say 3 of 3) stops here, except type "5", which then
                // sends the user to the main screen; any other type does nothing.
                if (view.getId() == R.id.tv_action) {
                    if ("2".equals(taskAdapter.getData().get(position).getType())) {
                        if (taskAdapter.getData().get(position).getIs_complete() >= taskAdapter.getData().get(position).getClaim_count()) {
                            return;
                        }
                        // The share flag is stored per user id by onShareEvent; until it is set,
                        // the tap opens CommonShareActivity with the share fields from homeEntity,
                        // and only afterwards does a tap go on to claim the reward.
                        if (!PreferenceHelper.getInstance().getBoolean("task_share_" + UserManager.getInstance().getUserId())) {
                            Intent intent = new Intent(TaskCenterActivity.this, CommonShareActivity.class);
                            intent.putExtra("title", homeEntity.getData().getShare_title());
                            intent.putExtra("url", homeEntity.getData().getShare_url());
                            intent.putExtra("logo", homeEntity.getData().getShare_logo());
                            intent.putExtra("description", homeEntity.getData().getShare_description());
                            startActivity(intent);
                            return;
                        }
                    } else if ("3".equals(taskAdapter.getData().get(position).getType())) {
                        if (taskAdapter.getData().get(position).getIs_complete() >= taskAdapter.getData().get(position).getClaim_count()) {
                            return;
                        }
                        // While isFromShare is false the tap posts GoToMainEvent and closes this
                        // screen; only when it is true does the code fall through to the claim.
                        if (!isFromShare) {
                            EventBus.getDefault().post(new GoToMainEvent(0, 5));
                            finish();
                            return;
                        }
                    } else if ("4".equals(taskAdapter.getData().get(position).getType())) {
                        if (taskAdapter.getData().get(position).getIs_complete() >= taskAdapter.getData().get(position).getClaim_count()) {
                            return;
                        }
                        // countdownSeconds is written by CountdownConsumer; while it is above 0,
                        // for example 12, the tap only shows a toast with those 12 seconds.
                        if (taskAdapter.countdownSeconds > 0) {
                            ToastUtils.show(taskAdapter.countdownSeconds + "s后可继续观看", 0L);
                            return;
                        }
                        // This branch never claims directly; the popup's WatchRewardVideoListener
                        // receives the task type and takes over from here.
                        ConfirmWatchRewardVideoPopup confirmWatchRewardVideoPopup = new ConfirmWatchRewardVideoPopup(TaskCenterActivity.this, new WatchRewardVideoListener(TaskCenterActivity.this, taskAdapter.getData().get(position).getType()));
                        confirmWatchRewardVideoPopup.setPopupGravity(Gravity.CENTER);
                        confirmWatchRewardVideoPopup.showPopupWindow();
                        return;
                    } else if ("5".equals(taskAdapter.getData().get(position).getType())) {
                        // Type "5" is claimed only when is_complete is still below claim_count and
                        // currentProgress has reached totalProgress, e.g. 10 of 10; otherwise,
                        // such as at 7 of 10, the tap goes to the main screen.
                        if (taskAdapter.getData().get(position).getIs_complete() >= taskAdapter.getData().get(position).getClaim_count() || taskAdapter.currentProgress < taskAdapter.totalProgress) {
                            EventBus.getDefault().post(new GoToMainEvent(0, 5));
                            finish();
                            return;
                        }
                    } else {
                        return;
                    }
                    // Reached by types "2", "3" and "5" once their checks pass; type "4" and
                    // unknown types have returned earlier.
                    claimTaskReward(TaskCenterActivity.this, taskAdapter.getData().get(position).getType());
                }
            }
        });

        binding.challengeList.setLayoutManager(new LinearLayoutManager(this));
        extraTaskAdapter = new TaskListAdapter(new ArrayList<>());
        binding.challengeList.setAdapter(extraTaskAdapter);
        extraTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_action) {
                    // Challenge rows act on is_complete: 2 claims the reward, 0 navigates to
                    // /realName/auth for type "6" or to /publish/mix with action_type 1 for type
                    // "7", and any other value, such as 1, does nothing.
                    if ("6".equals(extraTaskAdapter.getData().get(position).getType())) {
                        if (extraTaskAdapter.getData().get(position).getIs_complete() == 2) {
                            claimTaskReward(TaskCenterActivity.this, extraTaskAdapter.getData().get(position).getType());
                        } else if (extraTaskAdapter.getData().get(position).getIs_complete() == 0) {
                            ARouter.getInstance().build("/realName/auth").navigation(TaskCenterActivity.this, new NavigationCallback());
                        }
                    } else if ("7".equals(extraTaskAdapter.getData().get(position).getType())) {
                        if (extraTaskAdapter.getData().get(position).getIs_complete() == 2) {
                            claimTaskReward(TaskCenterActivity.this, extraTaskAdapter.getData().get(position).getType());
                        } else if (extraTaskAdapter.getData().get(position).getIs_complete() == 0) {
                            RouterHelper.createPostcard("/publish/mix", "action_type", "1").navigation(TaskCenterActivity.this, new NavigationCallback());
                        }
                    }
                }
            }
        });

        // Every result the view model publishes reaches this screen through one of these
        // observers, each of which is handed this activity.
        viewModel.homeLiveData.observe(this, new DispatchingObserver(this));
        viewModel.freshUserReward.observe(this, new FreshUserRewardObserver(this));
        viewModel.operationDone.observe(this, new WithdrawObserver(this));
        viewModel.signResult.observe(this, new SignResultObserver(this));
        viewModel.signDoubleResult.observe(this, new TomorrowRewardObserver(TaskCenterActivity.this));
        viewModel.doubleSignResult.observe(this, new SignDoubleResultObserver(this));
    }

    /**
     * Truncates the width to whole pixels, e.g. 123.7 becomes 123.
     */
    public final void setImageWidth(ImageView imageView, float width) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) width;
        binding.limitTaskProcessImage.setLayoutParams(layoutParams);
    }

    /**
     * Pulses the view by shrinking it to 96% width and 98% height and back within each 800 ms
     * cycle, forever, until onDestroy cancels the stored animator.
     */
    public final void startBreathAnimation(View view) {
        PropertyValuesHolder propertyValueHolderX = PropertyValuesHolder.ofFloat("scaleX", new float[] {1.0F, 0.96F, 1.0F});
        PropertyValuesHolder propertyValueHolderY = PropertyValuesHolder.ofFloat("scaleY", new float[] {1.0F, 0.98F, 1.0F});
        animator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValueHolderX, propertyValueHolderY);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE); // Animation repeats infinitely
        animator.start();
    }

    /**
     * Sends the task type with the activity's timestamp as a string, runs the request on the IO
     * scheduler, and delivers success to TaskSignTypeConsumer and failure to
     * DoubleSignErrorConsumer on the main thread, with the subscription kept by the view model.
     */
    public static void claimTaskReward(TaskCenterActivity activity, String type) {
        TaskCenterModel viewModel = activity.viewModel;
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .obtainTaskReward(type, String.valueOf(activity.timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskSignTypeConsumer(viewModel, type), new DoubleSignErrorConsumer(viewModel)));
    }

    /**
     * Shows a centered reward popup with the reason and coin text; goldCoinNum goes to the
     * CommonRewardCoinListener given to the popup as its listener.
     */
    public static void showRewardCoinPopup(TaskCenterActivity activity, String reason, String coinAmount, int goldCoinNum) {
        CommonRewardCoinPopup commonRewardCoinPopup = new CommonRewardCoinPopup(activity, reason, coinAmount, new CommonRewardCoinListener(activity, goldCoinNum));
        commonRewardCoinPopup.setPopupGravity(Gravity.CENTER);
        commonRewardCoinPopup.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_rule:
                RuleCommonPopup ruleCommon = new RuleCommonPopup(this, 1);
                ruleCommon.setPopupGravity(Gravity.CENTER);
                ruleCommon.showPopupWindow();
                break;
            case R.id.view_my_coin:
                if (null != homeEntity) {
                    // The cur_coin and total_coin extras are the keys the CoinRecordActivity
                    // injector reads, so renaming one side leaves the header values unset.
                    ARouter.getInstance().build("/coin/record")
                            .withString("cur_coin", homeEntity.getData().getCoins())
                            .withString("total_coin", homeEntity.getData().getTotal_coins())
                            .navigation(TaskCenterActivity.this, new NavigationCallback());
                }
                break;
            case R.id.tv_sign:
                // Sign-in is requested only when today_is_checkin is 0; any other value, or data
                // not yet loaded, leaves the tap without effect.
                if (null != homeEntity && homeEntity.getData().getToday_is_checkin() == 0) {
                    viewModel.loadSignResult();
                }
                break;
            case R.id.cl_limit_task_status:
                // Without data the tap reloads the task center; status 0 opens the watch-video
                // confirmation, status 2 shows a loading indicator and claims the newcomer reward,
                // and other statuses do nothing.
                if (null == homeEntity) {
                    viewModel.loadTaskCenter();
                    return;
                }
                if (homeEntity.getData().getNewcomer_coins().getStatus() == 0) {
                    ConfirmWatchRewardVideoPopup confirmWatchRewardVideoPopup = new ConfirmWatchRewardVideoPopup(this, new ConfirmVideoListener(this));
                    confirmWatchRewardVideoPopup.setPopupGravity(Gravity.CENTER);
                    confirmWatchRewardVideoPopup.showPopupWindow();
                } else if (homeEntity.getData().getNewcomer_coins().getStatus() == 2) {
                    showLoadingWithTag("正在加载", System.currentTimeMillis(), "d");
                    // RewardConsumer gets 0 here, while CoinRecordFragment passes 1 for its
                    // records.
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).claimNewcomerReward()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RewardConsumer(viewModel, 0), new FreshUserRewardErrorConsumer(viewModel)));
                }
                break;
            case R.id.cl_withdraw_enter:
                ARouter.getInstance().build("/wallet/home").navigation(this, new NavigationCallback());
                break;
            case R.id.cl_ticket_enter:
                EventBus.getDefault().post(new FinishTicketHomePageEvent());
                ARouter.getInstance().build("/mine/ticket")
                        .withInt("from", 1)
                        .navigation(this, new NavigationCallback());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks allow for a screen closed before the timer or the animation was ever
        // started.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Runs on the main thread; saves the per-user share flag that the type "2" task checks and
     * redraws the task list so the row reflects it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onShareEvent(ShareSuccessEvent event) {
        ToastUtils.show("分享成功", 0L);
        PreferenceHelper.getInstance().put("task_share_" + UserManager.getInstance().getUserId(), true);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from sharing, another route or a reward video
        // shows fresh task state; the first load also happens here after onCreate.
        viewModel.loadTaskCenter();
    }
}
