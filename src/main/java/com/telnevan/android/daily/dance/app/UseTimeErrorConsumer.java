/*
 * Handles a failed usage-time report by saving the total that was sent, so it is kept. It then
 * restarts the timer unless timerActive is set.
 */
package com.telnevan.android.daily.dance.app;

import io.reactivex.functions.Consumer;

public class UseTimeErrorConsumer implements Consumer<Throwable> {
    public final BaseApplication application;
    public final int useTime;

    public UseTimeErrorConsumer(BaseApplication application, int useTime) {
        this.application = application;
        this.useTime = useTime;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        application.saveUseTime(useTime);
        //继续启动定时器
        if (!application.timerActive) { //当前定时器未被激活
            application.startUseTimer();
        }
    }
}
