package g7;

/** A shared companion holder: the kind says whose companion it is (15 EventHandler's, 20 the receive pipeline's). */
public final class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    public p_2(int kind, int unused) {
        this(kind);
    }
}
