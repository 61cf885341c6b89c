package countdown;

import android.os.CountDownTimer;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PayCountdownButton;

/**
 * The send-code button's countdown: while it runs the button is disabled and shows the seconds
 * left ("59s"); when it ends the button is enabled again with its "get code" label.
 */
public class PayCountdownTimer extends CountDownTimer {
    private final PayCountdownButton button;

    public PayCountdownTimer(PayCountdownButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(button.context.getString(R.string.personal_info_get_verification_code));
    }
}
