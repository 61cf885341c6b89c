/* Stand-in for LoadSir's LoadService (not served): the handle register() returns; it drives the
   LoadLayout that now wraps the registered view. */
package com.kingja.loadsir.core;

public class LoadService {

    private final LoadLayout loadLayout;

    public LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<?> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public LoadService setCallBack(Class<?> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public Class<?> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
