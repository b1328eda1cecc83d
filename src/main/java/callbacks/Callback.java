package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function under the name the photo lane model's generated form uses; it is Function0 itself. */
public interface Callback extends Function0<Unit> {
}
