package android.support.v4.media;

/** The parameters an EventHandler handles. */
public final class o_2 {
}
