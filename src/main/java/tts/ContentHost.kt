package tts

/**
 * The screen that hosts the read-aloud player (the article screen): the player keeps it as its
 * callback and makes room for itself through it.
 */
interface ContentHost
