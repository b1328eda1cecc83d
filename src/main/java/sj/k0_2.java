package sj;

import yj.d_2;

/** kotlinx's Dispatchers under a shortened name: a is the default dispatcher. */
public final class k0_2 {
    public static final d_2 a = new d_2();

    private k0_2() {
    }
}
