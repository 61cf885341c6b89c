package tabadapter;

import java.util.ArrayList;
import java.util.List;

import hometab.TabItem;

/** The main screen's tab items, in tab-bar order. */
public final class TabAdapter {

    public final List<TabItem> items = new ArrayList<>();
}
