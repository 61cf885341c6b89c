package errorpage;

/** A page that can swap its content for the "network error" page. */
public interface ErrorPageHandler {
    void setupErrorView();
}
