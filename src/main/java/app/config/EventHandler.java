/*
 * Handler contract taking one parameter object, plus one shared default bundle constant.
 */
package app.config;

import android.support.v4.media.o_2;

import g7.p_2;

public interface EventHandler {
    p_2 defaultBundle = new p_2(15);

    void handle(o_2 params);
}
