/*
 * Handles the server's reply to a reward verification report. If the reply code is anything other
 * than 1 and retrying is allowed, the same report is sent once more with retrying turned off.
 */
package app.reward;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class CheckResultConsumer implements Consumer<BaseEntity> {

    /**
     * The re-sent report is created with this flag off, so a second non-1 reply ends the chain.
     * One reward therefore sends at most two reports.
     */
    public final boolean retryEnabled;
    public final String placementId;
    public final String userId;
    public final String oaid;
    public final String extra;

    public CheckResultConsumer(boolean retry, String placementId, String userId, String oaid, String extra) {
        this.retryEnabled = retry;
        this.placementId = placementId;
        this.userId = userId;
        this.oaid = oaid;
        this.extra = extra;
    }

    @Override
    public void accept(BaseEntity rewardCheckEntityResult) throws Exception {
        if (rewardCheckEntityResult.getCode() != 1 && retryEnabled) {
            TtRewardUtils.requestVerify(placementId, userId, oaid, extra, false);
        }
    }
}
