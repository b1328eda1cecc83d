package ld;

/** A shared companion holder: the kind says whose companion it is (14 ConfigHolder's, 19 the send pipeline's). */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public e_2(int kind, int unused) {
        this(kind);
    }
}
