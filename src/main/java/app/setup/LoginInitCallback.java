/*
 * Receives the result of the login SDK's initialization and only prints it to standard output,
 * with a different prefix for failure and success; the application argument is unused.
 */
package app.setup;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.telnevan.android.daily.dance.app.BaseApplication;

public class LoginInitCallback implements GyCallBack {

    public LoginInitCallback(BaseApplication application){

    }

    @Override
    public void onFailed(GYResponse gyResponse) {
        System.out.println("init login error:"+gyResponse);
    }

    @Override
    public void onSuccess(GYResponse gyResponse) {
        System.out.println("init login:"+gyResponse);
    }
}
