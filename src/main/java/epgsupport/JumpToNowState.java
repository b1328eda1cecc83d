package epgsupport;

/** The guide's "jump to now" button: hidden while the live episode shows, else pointing up or down to it. */
public enum JumpToNowState {
    Hidden,
    Up,
    Down
}
