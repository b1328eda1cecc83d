package core

import timber.log.Timber

/** The log tree the application plants: Timber's debug tree, tagging each line with its class. */
class LogTree : Timber.DebugTree()
