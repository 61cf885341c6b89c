package hometab;

import com.telnevan.android.daily.dance.module.home.home.HomeFragment;

import java.util.HashMap;

public class FragmentTagMap {
    public static HashMap<Class, String> tagMap = new HashMap<>();     //将需要定制 tag 的 fragment 在此处进行配置

    static {
        // Keyed by Fragment class. HomeTabItem.getTag falls back to the class name when a class
        // has no entry.
        tagMap.put(HomeFragment.class, "URL/home");//首页
    }


}
