/* Stand-in for MagicIndicator's IPagerIndicator under the short package the app also imports
   (not served); every indicator of the stand-in is one. */
package jg;

public interface IPagerIndicator extends c_2 {
}
