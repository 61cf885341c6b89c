/* Stand-in for the R8 short name of GSYVideoPlayer's GSYVideoOptionBuilder (library not served):
   the app builds it as `new ne.a_2()`; everything is in the real-named class. */
package ne;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class a_2 extends GSYVideoOptionBuilder {
}
