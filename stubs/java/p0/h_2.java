/* Stand-in for the R8 short name of GSYVideoPlayer's PlayerFactory (library not served): the static
   player-manager class the app picks (Exo2PlayerManager). The stand-in player always plays through
   android.media.MediaPlayer; the class is kept so callers can read back what they chose. */
package p0;

public class h_2 {
    public static Class<?> a;
}
