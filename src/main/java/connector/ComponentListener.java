package connector;

import com.google.android.exoplayer2.Player;

/**
 * The session connector's listener on its player. The real connector, which SessionConnector hands
 * the player to, keeps the session's state in step; this one adds nothing of its own.
 */
public final class ComponentListener implements Player.Listener {
}
