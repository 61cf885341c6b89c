package upnp.search;

// import com.anythink.core.common.m.b.c0_2;
import messaging.MessageSink;
import control.DeviceController;

public class SettingsHolder implements DeviceController {

    public static final int FLAG_NONE;
    public MessageSink settings = new MessageSink();

    static {
        // Runs once at class load and sets a static shared by every MessageSink.
        // MessageSink.sharedValue = c0_2.g; (R8-merged value absent from the tree)
        FLAG_NONE = 0;
    }
}
