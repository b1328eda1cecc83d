package lazyinit;

import kotlin.jvm.functions.Function0;

/**
 * The owner lambdas of the fragments' `by viewModels()` (`{ ownerProducer() }`), merged into one
 * class: every kind gives what its producer gives.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Function0<?> producer;

    public LazyInitializer(int kind, Function0<?> producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
