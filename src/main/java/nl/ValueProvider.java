/*
 * invoke takes no argument and returns the stored source whatever switching_field holds, since the
 * switch has only a default case.
 */
package nl;

public final class ValueProvider extends ij.i_2 implements hj.a_2 {
    public final int switching_field;
    public final ai.g_2 value;

    public ValueProvider(di.c_2 source, int i) {
        super(0);
        this.switching_field = i;
        this.value = source;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            default:
                return this.value;
        }
    }
}
