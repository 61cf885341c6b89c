/* Stand-in for the R8 short name of MagicIndicator's IPagerIndicator (not served). */
package jg;

public interface c_2 extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
}
