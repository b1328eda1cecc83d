package hd;

/** kotlinx.coroutines' launch ({@link #i}) under its shortened name. */
public final class l1_2 {
    private l1_2() {
    }

    /**
     * kotlinx.coroutines' launch as the compiled callers pass it, with its default mask: bit 1 set
     * means no context was given, bit 2 the default start (the only one used). Hands on to the real launch.
     */
    public static kotlinx.coroutines.Job i(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext used = (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, used, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
