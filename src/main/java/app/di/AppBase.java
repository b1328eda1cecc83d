/*
 * Gathers the component, entry-point and lifecycle interfaces that the application's dependency
 * component implements into one abstract base. It declares no members of its own; AppComponent
 * extends it and supplies the methods.
 */
package app.di;

import components.ComponentManagerProvider;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import injection.MemberInjector;

import lifecycle.ComponentLifecycleListener;

import nl.beltevia.news.messaging.FirebaseMessagingService;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public abstract class AppBase implements ComponentManagerProvider, d_2, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentLifecycleListener, ComponentBinding, FirebaseMessagingService.EntryPoint, AudioPlayerService.PlayerEntryPoint, MemberInjector {
}
