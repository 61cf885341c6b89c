/*
 * Handles an error from a reward verification request. If retrying is allowed, the same report is
 * sent once more with retrying turned off, so an error on the re-sent report is dropped.
 */
package app.reward;

import io.reactivex.functions.Consumer;

public class ErrorResultConsumer implements Consumer<Throwable> {


    /**
     * Copied from the requestVerify call. When false, as it is for a re-sent report, errors are
     * ignored.
     */
    public final boolean retryEnabled;
    public final String placementId;
    public final String userId;
    public final String oaid;
    public final String extra;

    public ErrorResultConsumer(boolean retry, String placementId, String userId, String oaid, String extra) {
        this.retryEnabled = retry;
        this.placementId = placementId;
        this.userId = userId;
        this.oaid = oaid;
        this.extra = extra;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (retryEnabled) {
            TtRewardUtils.requestVerify(placementId, userId, oaid, extra, false);
        }
    }
}
