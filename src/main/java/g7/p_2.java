package g7;

/** A companion object R8 merged with others under its shortened name; kind 20 is Ktor's HttpSendPipeline.Phases. */
public final class p_2 {
    public final int kind;

    public p_2(int kind, int unused) {
        this.kind = kind;
    }
}
