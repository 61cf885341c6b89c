package profile;

/**
 * Receives the sex picked in SexSelectPopup: 1 for male, 2 for female. The popup casts its
 * listener to this type before calling it.
 */
public interface SexSelectHandler {
    void onSexSelected(int sex);
}
