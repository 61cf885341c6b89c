/*
 * Callback for the double-coin popup that keeps the SignResultObserver that opened it and the
 * sign-in result entity, so a response can refer back to both.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.entity.TaskSignResultEntity;
import com.telnevan.android.daily.dance.popup.RewardDoubleCoinPopup;

public class RewardDoubleCoinListener implements RewardDoubleCoinPopup.RewardCallback {
    public final SignResultObserver owner;
    public final TaskSignResultEntity entity;

    public RewardDoubleCoinListener(SignResultObserver owner, TaskSignResultEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

}
