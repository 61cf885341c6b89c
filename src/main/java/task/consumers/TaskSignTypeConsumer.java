/*
 * RxJava consumer that posts a doubled sign-in result to TaskCenterModel after tagging its data
 * with the type given at construction. A code of 1 counts as success; otherwise the server message
 * is toasted and null is posted.
 */
package task.consumers;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class TaskSignTypeConsumer implements Consumer {
    public final TaskCenterModel model;
    public final String type;

    public TaskSignTypeConsumer(TaskCenterModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        TaskCenterModel taskCenterModel = this.model;
        String str = this.type;
        TaskSignDoubleResultEntity taskSignDoubleResultEntity = (TaskSignDoubleResultEntity) obj;
        Objects.requireNonNull(taskCenterModel);
        if (taskSignDoubleResultEntity.getCode() == 1) {
            // On success getData must be non-null, since the type is written into it before
            // observers see the entity.
            taskSignDoubleResultEntity.getData().setType(str);
            taskCenterModel.doubleSignResult.setValue(taskSignDoubleResultEntity);
            return;
        }
        ToastUtils.show(taskSignDoubleResultEntity.getMsg(), 0L);
        taskCenterModel.doubleSignResult.setValue(null);
    }
}
