/* Stand-in for MagicIndicator's IPagerTitleView under the short package the app also imports
   (not served); every title view of the stand-in is one. */
package jg;

public interface IPagerTitleView extends d_2 {
}
