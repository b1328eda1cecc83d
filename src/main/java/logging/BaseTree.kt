package logging

/** Timber's Tree under its shortened name; it is the real one. */
typealias BaseTree = timber.log.Timber.Tree
