/*
 * Holds the master mute state and announces its changes on the player event bus. The constructor
 * registers the controller on that bus, so it receives onEventFired callbacks. setMuted emits
 * bb_master_mute or bb_master_unmute only when the value actually changes. When the event with
 * ordinal 0 arrives carrying an embed object, its playout data's auto-mute setting is read and, if
 * set, the controller mutes itself through setMuted.
 */
package app.embed;

import android.util.Log;

import com.bluebillywig.bbnativeshared.model.EmbedObject;

import app.events.PlayerEventBus;
import app.events.listeners.EmbedEventSink;
import app.events.listeners.MasterEventListener;
import app.events.types.EmbedEventType;

import java.util.Map;

import vi.a0;

public final class MasterMuteController implements MasterEventListener {

    public EmbedEventSink listener;

    public boolean muted;

    /**
     * Starts at 1.0, and none of the code here changes it.
     */
    public double volume;

    public boolean autoMute = false;

    public MasterMuteController(PlayerEventBus listener) {

        this.listener = listener;
        volume = 1.0;
        if (listener != null) {
            // With a null bus nothing is registered, and setMuted later emits nothing.
            listener.addListener(this);
        }
    }

    public final void setMuted(boolean muted) {
        // Compared before assigning, so repeated calls emit once: false then setMuted(true) emits
        // bb_master_mute, and a second setMuted(true) emits nothing.
        boolean changed = muted != this.muted;
        this.muted = muted;
        if (changed) {
            if (muted) {
                EmbedEventSink embedEventSink = this.listener;
                if (embedEventSink != null) {
                    EmbedEventType bb_master_mute = EmbedEventType.bb_master_mute;
                    ((PlayerEventBus) embedEventSink).emit(bb_master_mute, null);
                }
            } else {
                EmbedEventSink embedEventSink2 = this.listener;
                if (embedEventSink2 != null) {
                    EmbedEventType bb_master_unmute = EmbedEventType.bb_master_unmute;
                    ((PlayerEventBus) embedEventSink2).emit(bb_master_unmute, null);
                }
            }
        }
    }

    @Override
    public final void onEventFired(EmbedEventType eventType, Map data) {
        a0.n(eventType, "eventType");


        // Only the constant with ordinal 0 is handled; every other event type is ignored without
        // logging.
        switch (eventType.ordinal()) {
            case 0:
                EmbedObject embedObject = null;
                // Missing data or a missing embedObject entry skips the mute logic, but the event
                // is still logged below.
                if (data != null && data.get("embedObject") != null) {
                    embedObject = (EmbedObject) data.get("embedObject");
                }


                if (embedObject != null && embedObject.getPlayoutData() != null) {
                    // autoMute changes only when the playout data carries a value, so an earlier
                    // setting persists into later events that lack one.
                    if (embedObject.getPlayoutData().getAutoMute() != null) {
                        this.autoMute = a0.d(embedObject.getPlayoutData().getAutoMute(), "true");
                    }
                    // Auto-mute only ever mutes and never unmutes, and setMuted stays silent if
                    // the controller is already muted.
                    if (this.autoMute) {
                        setMuted(true);
                    }
                }
                String message = "Processed event: " + eventType + " data: " + data;
                a0.n(message, "message");
                String message2 = message.concat("\n");
                a0.n(message2, "message");
                Log.d("MasterController", message2);
                break;
            default:
                break;
        }

    }
}
