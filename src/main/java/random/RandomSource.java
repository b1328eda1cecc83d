package random;

import kotlin.random.Random;

/** Kotlin's default random source under the name the code calls it by. */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource();

    private RandomSource() {
    }

    public int next() {
        return Random.Default.nextInt();
    }
}
