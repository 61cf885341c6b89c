/*
 * Handles a usage-time report response. With code 1 it takes the returned time as the new
 * maxUseTime and resets the stored total to 0; with any other code it keeps the sent total. Either
 * way it restarts the timer unless timerActive is set.
 */
package com.telnevan.android.daily.dance.app;

import com.telnevan.android.daily.dance.entity.UseTimeReportEntity;

import io.reactivex.functions.Consumer;

public class UseTimeReportConsumer implements Consumer<UseTimeReportEntity> {
    public final BaseApplication application;
    public final int useTime;

    public UseTimeReportConsumer(BaseApplication application, int useTime) {
        this.application = application;
        this.useTime = useTime;
    }

    @Override
    public void accept(UseTimeReportEntity useTimeReportEntity) throws Exception {

        if (useTimeReportEntity.getCode() == 1) { // 统计成功，设置最大时间
            application.maxUseTime = useTimeReportEntity.getData().getTime();
            //清空当前使用时长
            application.saveUseTime(0);
        } else { //上报失败
            application.saveUseTime(useTime);
        }
        //继续启动定时器
        if (!application.timerActive) { //当前定时器未被激活
            application.startUseTimer();
        }
    }
}
