package livedata;

import androidx.lifecycle.MutableLiveData;

import error.ErrorMessages;
import toast.ToastUtils;

/**
 * Error branch of a request: toasts the failure's message after the given delay and publishes the
 * given value (the callers pass null, meaning "no result") to the LiveData the request feeds.
 */
public final class LiveDataErrorHandler {

    private LiveDataErrorHandler() {
    }

    public static <T> void handle(MutableLiveData<T> liveData, T value, Throwable throwable, long delayMillis) {
        ToastUtils.show(ErrorMessages.getMessage(throwable), delayMillis);
        liveData.setValue(value);
    }

    public static <T> void handleError(MutableLiveData<T> liveData, T value, Throwable throwable, long delayMillis) {
        handle(liveData, value, throwable, delayMillis);
    }
}
