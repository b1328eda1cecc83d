package stores;

import kotlin.jvm.functions.Function0;

/** The `by viewModels()` owner lambdas that read the owner from their owner producer, merged into one class: every kind hands on to the producer. */
public final class StoreProducer implements Function0<Object> {
    public final int kind;
    public final Function0<?> ownerProducer;

    public StoreProducer(int kind, Function0<?> ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
