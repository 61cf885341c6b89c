/*
 * RxJava consumer that stores a TaskCenterModel response in LiveData: kind 0 the sign-in result,
 * any other kind the task-center home. Both branches post the whole entity on code 1; on any other
 * code they toast the server message and post null, which lets observers tell failure from
 * success.
 */
package task.consumers;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.entity.TaskSignResultEntity;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class TaskEntityConsumer implements Consumer {
    public final int kind;
    public final TaskCenterModel model;

    /**
     * The kind must match the entity type of the subscribed stream, or the cast in accept throws
     * ClassCastException.
     */
    public TaskEntityConsumer(TaskCenterModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskCenterModel taskCenterModel = this.model;
                TaskSignResultEntity taskSignResultEntity = (TaskSignResultEntity) obj;
                // Throws NullPointerException for a null model before the response is read.
                Objects.requireNonNull(taskCenterModel);
                if (taskSignResultEntity.getCode() == 1) {
                    taskCenterModel.signResult.setValue(taskSignResultEntity);
                    return;
                }
                ToastUtils.show(taskSignResultEntity.getMsg(), 0L);
                taskCenterModel.signResult.setValue(null);
                return;
            default:
                TaskCenterModel taskCenterModel2 = this.model;
                TaskCenterHomeEntity taskCenterHomeEntity = (TaskCenterHomeEntity) obj;
                Objects.requireNonNull(taskCenterModel2);
                if (taskCenterHomeEntity.getCode() == 1) {
                    taskCenterModel2.homeLiveData.setValue(taskCenterHomeEntity);
                    return;
                }
                ToastUtils.show(taskCenterHomeEntity.getMsg(), 0L);
                taskCenterModel2.homeLiveData.setValue(null);
                return;
        }
    }
}
