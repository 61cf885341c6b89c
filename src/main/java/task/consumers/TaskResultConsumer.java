/*
 * RxJava consumer for two TaskCenterModel calls, picked by kind: 0 handles a plain BaseEntity
 * operation, any other kind a doubled sign-in result. A code of 1 counts as success; any other
 * code toasts the server message and posts null to the matching LiveData.
 */
package task.consumers;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class TaskResultConsumer implements Consumer {
    public final int kind;
    public final TaskCenterModel model;

    /**
     * The kind must match the entity type delivered to accept.
     */
    public TaskResultConsumer(TaskCenterModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskCenterModel taskCenterModel = this.model;
                BaseEntity baseEntity = (BaseEntity) obj;
                Objects.requireNonNull(taskCenterModel);
                if (baseEntity.getCode() == 1) {
                    // Only success is signalled, as TRUE, since a plain entity has no payload to
                    // pass on; observers read null as failure.
                    taskCenterModel.operationDone.setValue(Boolean.TRUE);
                    return;
                } else {
                    ToastUtils.show(baseEntity.getMsg(), 0L);
                    taskCenterModel.operationDone.setValue(null);
                    return;
                }
            default:
                TaskCenterModel taskCenterModel2 = this.model;
                TaskSignDoubleResultEntity taskSignDoubleResultEntity = (TaskSignDoubleResultEntity) obj;
                Objects.requireNonNull(taskCenterModel2);
                if (taskSignDoubleResultEntity.getCode() == 1) {
                    // Here the whole entity is posted rather than its data.
                    taskCenterModel2.signDoubleResult.setValue(taskSignDoubleResultEntity);
                    return;
                }
                ToastUtils.show(taskSignDoubleResultEntity.getMsg(), 0L);
                taskCenterModel2.signDoubleResult.setValue(null);
                return;
        }
    }
}
