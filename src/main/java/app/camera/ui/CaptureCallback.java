package app.camera.ui;

/**
 * 拍照接口
 */
public interface CaptureCallback {

    /*
     * 启动拍照录像
     * */
    void onCaptureClick();

    /*
     * 提示显示或隐藏
     * */
    void setTipVisible(boolean visible);

    /*
     * 缩放
     * */
    void onZoom(float zoom);

    /*
     * 录像时间太短
     * */
    void onRecordTooShort(long time);

    /*
     * 录像开始
     * */
    void onRecordStart();

    /*
     * 录像进度
     * */
    void onRecordProgress(long time);

    /*
     * 录像错误
     * */
    void onRecordError();

    /*
     * 录像结束
     * */
    void onRecordStop(long time);

    /*
     * 图片模式
     * */
    void onPictureMode();
}
