package tabs;

import com.google.android.material.tabs.TabLayout;

/** A tab of the design library's TabLayout as the tab listeners read it: what it stands for (its tag) and its place. */
public final class TabHandle {
    public final TabLayout.Tab tab;
    public final Object data;
    public final int position;

    public TabHandle(TabLayout.Tab tab) {
        this.tab = tab;
        this.data = tab.getTag();
        this.position = tab.getPosition();
    }
}
