package a1;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** AndroidX core's LocaleListCompat under its shortened name; holds the real list and hands on to it. */
public final class m_2 {
    /** LocaleListCompat.getEmptyLocaleList() */
    public static final m_2 b = new m_2(LocaleListCompat.getEmptyLocaleList());

    public final LocaleListCompat list;

    public m_2(LocaleListCompat list) {
        this.list = list;
    }

    /** LocaleListCompat.forLanguageTags(tags) */
    public static m_2 b(String languageTags) {
        return new m_2(LocaleListCompat.forLanguageTags(languageTags));
    }

    /** get(index): the locale at the index, or null past the end. */
    public Locale c(int index) {
        return list.get(index);
    }
}
