package wl;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.Page;

/** An article page's title: what the article screen shares, and whose presence offers sharing. */
public final class n_2 implements Function1<Page, String> {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String invoke(Page page) {
        return page == null ? null : page.getTitle();
    }
}
