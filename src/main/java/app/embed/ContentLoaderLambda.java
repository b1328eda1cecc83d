/*
 * One callback class serves two unrelated jobs, chosen by the kind each constructor fixes. Kind 0
 * takes a downloaded JSON string, cleans it and decodes it into an EmbedObject. It then launches
 * either a failure coroutine or a loaded coroutine on the main dispatcher in the request handler's
 * scope. Kind 1 answers a media-browser children request by turning the audio service's catalog
 * entries into MediaItems and sending them through the Result. The four generic fields hold
 * different types per kind and are cast back inside invoke.
 */
package app.embed;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import app.audio.MediaCatalog;

import androidx.media.MediaBrowserServiceCompat;

import app.dispatchers.MainDispatcherHolder;
import app.json.JsonConfigurator;
import app.lambdas.ClassReferences;
import app.requests.EmbedRequestHandler;
import app.serialization.Json;
import app.serializers.SerializerLookup;
import app.text.JsonCleaner;

import com.bluebillywig.bbnativeshared.model.BBModel;
import com.bluebillywig.bbnativeshared.model.EmbedObject;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.internal.ContextScope;
import launchers.CoroutineLauncher;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.Map;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

import sj.k0_2;

import vi.a0;
import vi.y_2;

public final class ContentLoaderLambda extends ij.i_2 implements hj.c_2 {
    /**
     * 0 selects the embed-parsing branch; any other value falls to the media-browser branch in
     * invoke.
     */
    public final int kind;
    /**
     * owner, payload, extra and callback are cast per kind in invoke, so pairing a kind with the
     * wrong constructor would throw ClassCastException there.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Object callback;

    public ContentLoaderLambda(
            EmbedRequestHandler owner, EmbedLoader embedLoader, ObjectRef objectRef, Map map) {
        super(1);
        kind = 0;
        this.owner = owner;
        this.payload = embedLoader;
        this.extra = objectRef;
        this.callback = map;
    }

    public ContentLoaderLambda(
            AudioPlayerService audioPlayerService,
            String str,
            Bundle bundle,
            MediaBrowserServiceCompat.Result result) {
        super(1);
        kind = 1;
        this.owner = audioPlayerService;
        this.payload = str;
        this.extra = bundle;
        this.callback = result;
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 unit = y_2.a;
        int i = this.kind;
        Object obj2 = this.callback;
        Object obj3 = this.extra;
        Object obj4 = this.owner;
        Object obj5 = this.payload;
        // Stays null when the service has no catalog, so sendResult then receives null rather than
        // an empty list.
        ArrayList list = null;
        switch (i) {
            case 0:
                String string = (String) obj;
                a0.n(string, "it");
                final String message = "Data loaded. Try parsing now".concat("\n");
                a0.n(message, "message");
                Log.d("ContentLoader", message);
                // Filled only if decoding finishes without throwing; the check after the try reads
                // it to launch the loaded coroutine, so the two launches exclude each other.
                ObjectRef objectRef = new ObjectRef();
                try {
                    // Decoding runs on the cleaned text, and that same cleaned text, not the raw
                    // input, is what setRawJsonString stores on the model.
                    String embedData = JsonCleaner.clean(string);
                    Json json = DimensionUtils.createJson(JsonConfigurator.DEFAULT);
                    Object objB =
                            json.decodeFromString(SerializerLookup.serializer(json.serializersModule, ClassReferences.classReference(EmbedObject.class)), embedData);
                    objectRef.element = objB;
                    if (objB instanceof BBModel) {
                        ((BBModel) objB).setRawJsonString(embedData);
                    }
                    final String message2 = "Data parsed.".concat("\n");
                    a0.n(message2, "message");
                    Log.d("ContentLoader", message2);
                } catch (Exception e) {
                    String message3 = "Parsing failed. " + e.getMessage();
                    a0.n(message3, "message");
                    String message4 = message3.concat("\n");
                    a0.n(message4, "message");
                    Log.d("ContentLoader", message4);
                    ContextScope coroutineScope = ((EmbedRequestHandler) obj4).scope;
                    // objectRef is still null on this path, so the success launch below is
                    // skipped.
                    CoroutineLauncher.launch(
                            coroutineScope,
                            MainDispatcherHolder.dispatcher,
                            0,
                            new EmbedParseFailureCoroutine(e, null, (EmbedLoader) obj5),
                            2);
                }
                // If decoding returned null without throwing, neither coroutine is launched and
                // nothing is reported.
                if (objectRef.element != null) {
                    ContextScope coroutineScope2 = ((EmbedRequestHandler) obj4).scope;
                    // The loaded coroutine receives the decoded object, the loader, the ref
                    // holding the stripped URL, and the params map.
                    CoroutineLauncher.launch(
                            coroutineScope2,
                            MainDispatcherHolder.dispatcher,
                            0,
                            new EmbedLoadedCoroutine(objectRef, null, (EmbedLoader) obj5, (ObjectRef) obj3, (Map) obj2),
                            2);
                }
                return unit;
            default:
                // A false argument returns without calling sendResult at all.
                if (((Boolean) obj).booleanValue()) {
                    MediaCatalog catalog = ((AudioPlayerService) obj4).contentSource;
                    if (catalog != null) {
                        String str = (String) obj5;
                        Bundle bundle = (Bundle) obj3;
                        // A null options bundle is replaced with Bundle.EMPTY before the catalog
                        // lookup, so the lookup never sees null.
                        if (bundle == null) {
                            bundle = Bundle.EMPTY;
                        }
                        a0.k(bundle);
                        Iterable<MediaMetadataCompat> iterable = (Iterable) catalog.c(bundle, str);
                        list =
                                new ArrayList();
                        // Each metadata entry becomes a MediaItem whose flags are the long stored
                        // under the custom key, narrowed to int; MediaMetadataCompat.getLong
                        // yields 0 when that key is absent.
                        for (MediaMetadataCompat mediaMetadataCompat : iterable) {
                            list.add(
                                    new MediaBrowserCompat.MediaItem(
                                            mediaMetadataCompat.getDescription(),
                                            (int)
                                                    mediaMetadataCompat.getLong(
                                                            "nl.eenlimburg.app.media.METADATA_KEY_RADIO_PLAYER_FLAGS")));
                        }
                    }
                    ((MediaBrowserServiceCompat.Result) obj2).sendResult(list);
                }
                return unit;
        }
    }
}
