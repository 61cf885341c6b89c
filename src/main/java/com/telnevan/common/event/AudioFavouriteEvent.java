/*
 * Event carrying a single public boolean flag fixed by its constructor.
 */
package com.telnevan.common.event;

public class AudioFavouriteEvent {

    public boolean isFavourite;

    public AudioFavouriteEvent(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
