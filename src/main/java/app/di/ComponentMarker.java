/*
 * Empty generated component that only adds the mini-player component interface.
 */
package app.di;

import app.miniplayer.MiniPlayerComponent;

public final class ComponentMarker implements dagger.hilt.internal.GeneratedComponent, MiniPlayerComponent {
}
