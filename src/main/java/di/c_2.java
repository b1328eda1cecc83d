package di;

/** An obfuscated library type under its shortened name: the source nl.ValueProvider holds, an ai.g_2. */
public interface c_2 extends ai.g_2 {
}
