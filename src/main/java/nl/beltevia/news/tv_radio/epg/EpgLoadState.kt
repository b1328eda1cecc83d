package nl.beltevia.news.tv_radio.epg

/** Where the programme guide's load of a channel stands: not started, running, failed, or loaded. */
sealed class EpgLoadState {
    object Idle : EpgLoadState()
    object Loading : EpgLoadState()
    object Error : EpgLoadState()

    /** The loaded programmes. */
    data class Loaded<out T>(val data: T) : EpgLoadState()
}
