package ai;

/**
 * An obfuscated library type under its shortened name: nl.ValueProvider hands out a value of it and
 * nothing calls a member of it.
 */
public interface g_2 {
}
