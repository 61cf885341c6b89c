package guidecomponent;

import app.task.callbacks.LimitTaskGuideDismissListener;

/** Task-center guide over the limited task (cl_limit_task): opens the watch-video confirmation. */
public class LimitTaskGuideComponent extends TextGuideComponent {

    public LimitTaskGuideComponent(int xOffset, int yOffset, LimitTaskGuideDismissListener listener) {
        super(xOffset, yOffset, listener, "看视频领取限时奖励", "去看视频");
    }
}
