package app.json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/** The settings block of the player's Json: the server's JSON carries keys the models don't read. */
public final class JsonConfigurator implements Function1<JsonBuilder, Unit> {
    public static final JsonConfigurator DEFAULT = new JsonConfigurator();

    private JsonConfigurator() {
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
