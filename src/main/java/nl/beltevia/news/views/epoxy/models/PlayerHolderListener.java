/*
 * Callbacks to add or remove an ArticleContext player and to pause all players.
 */
package nl.beltevia.news.views.epoxy.models;

import media.ArticleContext;

public interface PlayerHolderListener {

    void addToList(ArticleContext player);

    void removeFromList(ArticleContext player);

    void pauseAllPlayers();
}
