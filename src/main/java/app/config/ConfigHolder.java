/*
 * Gives every implementer and user of the interface one shared default config object, built once.
 */
package app.config;

public interface ConfigHolder {
    ld.e_2 defaultConfig = new ld.e_2(14);
}
