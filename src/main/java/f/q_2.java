package f;

import a1.m_2;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompat's AppCompatDelegate under its shortened name; its static members hand on to the real ones. */
public abstract class q_2 {
    private q_2() {
    }

    /** getApplicationLocales() */
    public static m_2 c() {
        return new m_2(AppCompatDelegate.getApplicationLocales());
    }

    /** setApplicationLocales(locales) */
    public static void n(m_2 locales) {
        AppCompatDelegate.setApplicationLocales(locales.list);
    }
}
