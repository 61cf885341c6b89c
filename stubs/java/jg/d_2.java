/* Stand-in for the R8 short name of MagicIndicator's IPagerTitleView (not served). */
package jg;

public interface d_2 extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
}
