/*
 * Callback contract for async work: a result with a success flag, or an error message.
 */
package callback;

public interface ResultCallback {
    /**
     * 结果回调
     */
    void onResult(String result, boolean isSuccess);

    /**
     * 错误回调
     */
    void onError(String errorMsg);
}
