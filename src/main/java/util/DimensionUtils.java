package util;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

import app.json.JsonConfigurator;
import app.serialization.Json;

/**
 * kotlinx's CoroutineScope(context) and MainScope() under its shortened name, and kotlinx's Json
 * builder; each hands on to the real one.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static ContextScope mainScope() {
        return (ContextScope) CoroutineScopeKt.MainScope();
    }

    public static Json createJson(JsonConfigurator configurator) {
        return new Json(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, configurator));
    }
}
