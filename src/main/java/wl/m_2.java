package wl;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.Page;

/** Whether an article page has a notification topic, so its notifications can be switched on or off. */
public final class m_2 implements Function1<Page, Boolean> {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public Boolean invoke(Page page) {
        return page != null && page.getMetadata() != null && page.getMetadata().notificationTopic != null;
    }
}
