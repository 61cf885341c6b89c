/*
 * Wraps one LoadSir LoadService: it keeps the service's LoadLayout, lets a status page's view be
 * adjusted through a StatusViewCallback, and switches back to the content.
 */
package loadstate;

import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadService;

/** The status pages (loading, empty, error) laid over one registered view. */
public final class StatusLayoutManager {

    public final LoadService loadService;
    public final LoadLayout loadLayout;

    public StatusLayoutManager(LoadService loadService) {
        this.loadService = loadService;
        // The layout is read once here, so loadLayout stays the layout of this service.
        this.loadLayout = loadService.getLoadLayout();
    }

    public void registerCallback(Class<?> callback, StatusViewCallback viewCallback) {
        loadService.setCallBack(callback, viewCallback);
    }

    /**
     * Same as registerCallback.
     */
    public void setCallback(Class<?> callback, StatusViewCallback viewCallback) {
        registerCallback(callback, viewCallback);
    }

    public void showContent() {
        loadService.showSuccess();
    }
}
