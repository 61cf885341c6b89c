/*
 * Shared singleton RxJava consumer that accepts any value and discards it without action.
 */
package wallet.ui;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object o) {
        // errors are ignored
    }

}
