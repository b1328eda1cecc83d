package ld;

/** A companion object R8 merged with others under its shortened name; kind 19 is Ktor's HttpRequestPipeline.Phases. */
public final class e_2 {
    public final int kind;

    public e_2(int kind, int unused) {
        this.kind = kind;
    }
}
