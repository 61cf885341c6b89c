package task;

import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * Result of the task-center home request made from the withdraw records: on success the whole
 * entity goes to viewModel.taskCenterHome; otherwise the message is toasted and null is published.
 */
public class TaskHomeConsumer implements Consumer<TaskCenterHomeEntity> {

    public final WalletHomeViewModel viewModel;

    public TaskHomeConsumer(WalletHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TaskCenterHomeEntity taskCenterHomeEntity) throws Exception {
        if (taskCenterHomeEntity.getCode() == 1) {
            viewModel.taskCenterHome.setValue(taskCenterHomeEntity);
        } else {
            ToastUtils.show(taskCenterHomeEntity.getMsg(), 0L);
            viewModel.taskCenterHome.setValue(null);
        }
    }
}
