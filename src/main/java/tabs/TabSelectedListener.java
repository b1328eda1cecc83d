package tabs;

import com.google.android.material.tabs.TabLayout;

/** The design library's TabLayout.OnTabSelectedListener under its shortened name; it hands each tab on as a TabHandle. */
public interface TabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabHandle tab);

    void onTabUnselected(TabHandle tab);

    void onTabReselected(TabHandle tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabHandle(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new TabHandle(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new TabHandle(tab));
    }
}
