/*
 * RxJava consumer that posts one server response into TaskCenterModel: kind 0 handles the new-user
 * reward and any other kind the coin record. On code 1 the entity's data is posted; otherwise the
 * server message is toasted and null is posted, so observers can tell the call failed.
 */
package task.consumers;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.CoinRecordEntity;
import com.telnevan.android.daily.dance.entity.FreshUserRewardEntity;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class RewardConsumer implements Consumer {
    public final int kind;
    public final TaskCenterModel model;

    /**
     * Kind selects which entity type accept casts its argument to, so it must match the stream
     * this consumer subscribes to.
     */
    public RewardConsumer(TaskCenterModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskCenterModel taskCenterModel = this.model;
                FreshUserRewardEntity freshUserRewardEntity = (FreshUserRewardEntity) obj;
                Objects.requireNonNull(taskCenterModel);
                if (freshUserRewardEntity.getCode() == 1) {
                    taskCenterModel.freshUserReward.setValue(freshUserRewardEntity.getData());
                    return;
                }
                ToastUtils.show(freshUserRewardEntity.getMsg(), 0L);
                taskCenterModel.freshUserReward.setValue(null);
                return;
            // Any kind but 0 lands here, for example 1 or 5.
            default:
                TaskCenterModel taskCenterModel2 = this.model;
                CoinRecordEntity coinRecordEntity = (CoinRecordEntity) obj;
                Objects.requireNonNull(taskCenterModel2);
                if (coinRecordEntity.getCode() == 1) {
                    taskCenterModel2.coinRecord.setValue(coinRecordEntity.getData());
                    return;
                }
                ToastUtils.show(coinRecordEntity.getMsg(), 0L);
                taskCenterModel2.coinRecord.setValue(null);
                return;
        }
    }
}
