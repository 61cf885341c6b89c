package guidecomponent;

import app.task.callbacks.SignGuideDismissListener;

/** Task-center guide over the sign-in card (cl_sign): signs in if not yet done today. */
public class SignGuideComponent extends TextGuideComponent {

    public SignGuideComponent(int xOffset, int yOffset, SignGuideDismissListener listener) {
        super(xOffset, yOffset, listener, "每天签到领金币", "立即签到");
    }
}
