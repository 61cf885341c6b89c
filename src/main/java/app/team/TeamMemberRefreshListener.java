/*
 * Click handler that sends the exitTeam request through a Retrofit-created DanceApiService. The
 * request runs on the RxJava io scheduler, and its result is delivered on the Android main thread
 * to SecondActionResultConsumer, or on error to SecondActionErrorConsumer, both bound to the
 * activity's TeamModel.
 */
package app.team;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.SecondActionErrorConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.SecondActionResultConsumer;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.api.DanceApiService;
import network.RetrofitClient;

public class TeamMemberRefreshListener implements View.OnClickListener {

    public final TeamMemberActivity activity;
    public final SystemMessageCommonPopup popup;

    public TeamMemberRefreshListener(TeamMemberActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        TeamModel viewModel = (TeamModel) activity.viewModel;
        // The subscription is registered with the model through addDisposable rather than kept by
        // this listener.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).exitTeam()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecondActionResultConsumer(viewModel), new SecondActionErrorConsumer(viewModel)));
        // The popup closes right after subscribing, without waiting for the response.
        popup.dismiss();
    }

}
