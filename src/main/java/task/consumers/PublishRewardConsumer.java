/*
 * RxJava consumer that routes one server response into a view model's LiveData, chosen by kind: 0
 * publishes a reward result, 1 a picked reward, and any other kind the wallet's task-center home.
 * A response code of 1 means success and posts the payload; any other code shows the server
 * message as a toast and posts null, so observers see the failure. The received object is cast to
 * the type the kind expects.
 */
package task.consumers;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.PickPublishRewardEntity;
import com.telnevan.android.daily.dance.entity.PublishRewardEntity;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PublishRewardConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * Only kinds 0 and 1 fit here, since any other kind casts the target to WalletHomeViewModel.
     */
    public PublishRewardConsumer(TaskCenterModel taskCenterModel, int i) {
        this.kind = i;
        this.target = taskCenterModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskCenterModel taskCenterModel = (TaskCenterModel) this.target;
                PublishRewardEntity publishRewardEntity = (PublishRewardEntity) obj;
                // A null target fails here with NullPointerException before the response is read.
                Objects.requireNonNull(taskCenterModel);
                if (publishRewardEntity.getCode() == 1) {
                    taskCenterModel.publishReward.setValue(publishRewardEntity.getData());
                    return;
                }
                ToastUtils.show(publishRewardEntity.getMsg(), 0L);
                taskCenterModel.publishReward.setValue(null);
                return;
            case 1:
                TaskCenterModel taskCenterModel2 = (TaskCenterModel) this.target;
                PickPublishRewardEntity pickPublishRewardEntity = (PickPublishRewardEntity) obj;
                Objects.requireNonNull(taskCenterModel2);
                if (pickPublishRewardEntity.getCode() == 1) {
                    taskCenterModel2.pickPublishReward.setValue(pickPublishRewardEntity.getData());
                    return;
                }
                ToastUtils.show(pickPublishRewardEntity.getMsg(), 0L);
                taskCenterModel2.pickPublishReward.setValue(null);
                return;
            default:
                WalletHomeViewModel walletHomeViewModel = (WalletHomeViewModel) this.target;
                TaskCenterHomeEntity taskCenterHomeEntity = (TaskCenterHomeEntity) obj;
                Objects.requireNonNull(walletHomeViewModel);
                // Unlike kinds 0 and 1, the whole entity is posted, not just its data.
                if (taskCenterHomeEntity.getCode() == 1) {
                    walletHomeViewModel.taskCenterHome.setValue(taskCenterHomeEntity);
                    return;
                }
                ToastUtils.show(taskCenterHomeEntity.getMsg(), 0L);
                walletHomeViewModel.taskCenterHome.setValue(null);
                return;
        }
    }

    /**
     * Fixes kind at 2 so accept takes the default branch for the wallet model.
     */
    public PublishRewardConsumer(WalletHomeViewModel walletHomeViewModel) {
        this.kind = 2;
        this.target = walletHomeViewModel;
    }
}
