package app.constraints;

/** Whether a work spec's constraints hold; ConstraintsNotMet carries the reason when they don't. */
public abstract class ConstraintsState {
}
