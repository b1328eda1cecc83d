/*
 * Handles the result of loading a JSON clip list, and the constructor used decides which path
 * runs. In mode 0 the argument string is cleaned, decoded into a MediaClipList and handed to
 * RelatedItemsLoadCoroutine; if decoding fails, ParseErrorCoroutine runs instead. In mode 1 the
 * argument is ignored and NetworkErrorCoroutine reports the failure. Every coroutine is launched
 * with MainDispatcherHolder.dispatcher in the request handler's scope, so the listener hears of
 * results only through them.
 */
package app.playback;

import android.util.Log;

import com.bluebillywig.bbnativeshared.model.BBModel;
import com.bluebillywig.bbnativeshared.model.MediaClipList;

import util.DimensionUtils;
import kotlinx.coroutines.internal.ContextScope;
import app.dispatchers.MainDispatcherHolder;
import functions.ContentFunction;
import app.json.JsonConfigurator;
import app.lambdas.ClassReferences;
import internal.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.UnitValue;
import launchers.CoroutineLauncher;
import app.requests.EmbedRequestHandler;
import app.serialization.Json;
import app.serializers.SerializerLookup;
import app.text.JsonCleaner;

public final class ContentLoaderCallback extends LambdaBase implements ContentFunction {
    // 0: data loaded callback, 1: data error callback
    public final int mode;
    /**
     * Supplies only the coroutine scope used for the launches.
     */
    public final EmbedRequestHandler requestHandler;
    public final ContentLoaderListener listener;

    /**
     * This two-argument form selects mode 1, the load-failure path.
     */
    public ContentLoaderCallback(EmbedRequestHandler requestHandler, ContentLoaderListener listener) {
        super(1);
        mode = 1;
        this.requestHandler = requestHandler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object argument) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        EmbedRequestHandler requestHandler = this.requestHandler;
        ContentLoaderListener listener = this.listener;
        switch (mode) {
            case 0:
                {
                    // In mode 0 the argument must be a String; any other type throws
                    // ClassCastException before the try block is reached.
                    String json = (String) argument;
                    String loaded = "Data loaded. Try parsing now".concat("\n");
                    Log.d("ContentLoader", loaded);
                    // ObjectRef hands the parsed value to the coroutine by reference. It stays
                    // null when decoding throws, so in that case the success coroutine is not
                    // launched.
                    ObjectRef result = new ObjectRef();
                    try {
                        String jsonString = JsonCleaner.clean(json);
                        Json parser = DimensionUtils.createJson(JsonConfigurator.DEFAULT);
                        // Decodes with a serializer for MediaClipList looked up from the parser's
                        // own serializers module.
                        Object parsed = parser.decodeFromString(SerializerLookup.serializer(parser.serializersModule, ClassReferences.classReference(MediaClipList.class)), jsonString);
                        result.element = parsed;
                        // Keeps the cleaned JSON text on the model alongside its decoded fields.
                        if (parsed instanceof BBModel) {
                            ((BBModel) parsed).setRawJsonString(jsonString);
                        }
                        String parsedMessage = "Data parsed.".concat("\n");
                        Log.d("ContentLoader", parsedMessage);
                    } catch (Exception ex) {
                        String failed = "Parsing failed. " + ex.getMessage();
                        String failedLine = failed.concat("\n");
                        Log.d("ContentLoader", failedLine);
                        ContextScope scope = requestHandler.scope;
                        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, 0, new ParseErrorCoroutine(ex, null, listener), 2);
                    }
                    if (result.element != null) {
                        ContextScope scope = requestHandler.scope;
                        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, 0, new RelatedItemsLoadCoroutine(result, null, listener), 2);
                    }
                    return unit;
                }
            default:
                {
                    String message = "Json load using network failed".concat("\n");
                    Log.d("ContentLoader", message);
                    ContextScope scope = requestHandler.scope;
                    CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, 0, new NetworkErrorCoroutine(null, listener), 2);
                    return unit;
                }
        }
    }

    /**
     * This three-argument form selects mode 0, the data-loaded path.
     */
    public ContentLoaderCallback(EmbedRequestHandler requestHandler, ContentLoaderListener listener, int variant) {
        super(1);
        mode = 0;
        this.requestHandler = requestHandler;
        this.listener = listener;
    }
}
