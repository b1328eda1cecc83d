package com.bumptech.glide;

import app.api.ApiCall;
import app.api.ApiCallKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializer and API call helpers under a shortened name; each hands on to the real one. */
public final class c_2 {
    private c_2() {
    }

    /** A new job (kotlinx's Job()). */
    public static CompletableJob a() {
        return JobKt.Job(null);
    }

    /** The nullable form of a serializer. */
    public static KSerializer v(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** This device's name as the backend registers it: its model. */
    public static String s() {
        return android.os.Build.MODEL;
    }

    /** When the ad slot was made: its ad model reloads when this changes. */
    public static long C(nl.beltevia.news.models.AdvertisementComponent component) {
        return component.timestamp;
    }

    /** A call whose body is the given call's body with transform applied. */
    public static ApiCall J(ApiCall call, Function1 transform) {
        return ApiCallKt.map(call, transform);
    }
}
