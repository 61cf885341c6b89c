/* Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served): a title that reports the
   bounds of its content, so an indicator can match the text rather than the whole tab. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
