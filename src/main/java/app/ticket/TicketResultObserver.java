/*
 * Observes ticket exchange results for the ticket home screen. Each non-null result makes the
 * activity's TicketViewModel reload the home data.
 */
package app.ticket;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.ExchangeTicketResultEntity;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketViewModel;

public class TicketResultObserver implements Observer<ExchangeTicketResultEntity.ExchangeTicketResult> {

    public final TicketHomeActivity activity;

    public TicketResultObserver(TicketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ExchangeTicketResultEntity.ExchangeTicketResult result) {
        // A null result triggers no reload. The activity's viewModel must be a TicketViewModel, or
        // the cast fails.
        if (result != null) {
            //刷新
            ((TicketViewModel) activity.viewModel).loadTicketHome();
        }
    }
}
