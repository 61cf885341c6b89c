/* Stand-in for the Application base class that R8 moved into this short package (a library's
   multidex-style Application); a JVM needs nothing beyond android.app.Application. */
package tb;

import android.app.Application;

public class App extends Application {
}
