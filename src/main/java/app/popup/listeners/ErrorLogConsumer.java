/*
 * Shared RxJava consumer that discards every value it receives; reuse the static instance.
 */
package app.popup.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override public final void accept(Object obj) {
        // Errors are ignored.
    }
}
