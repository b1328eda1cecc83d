/*
 * Builds two static int tables, sized by the number of constants in Environment and
 * AtInternetEnvironment, that turn an enum position into a case number.
 */
package app.debug;

import app.data.repository.AtInternetEnvironment;
import app.data.repository.Environment;

// Switch tables for the environment enums, indexed by ordinal.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$repository$Environment;
    public static final int[] $SwitchMap$repository$AtInternetEnvironment;

    static {
        int[] environmentMap = new int[Environment.values().length];
        try {
            Environment environment = Environment.Production;
            // Positions 0 to 6 receive 1 to 7, so position 3 gives 4. Any later positions keep the
            // array default of 0. Each write sits in its own try, so a NoSuchFieldError skips only
            // that entry.
            environmentMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Production;
            environmentMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Production;
            environmentMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Production;
            environmentMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Production;
            environmentMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Production;
            environmentMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            Environment environment = Environment.Local;
            environmentMap[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$repository$Environment = environmentMap;
        int[] atInternetMap = new int[AtInternetEnvironment.values().length];
        try {
            AtInternetEnvironment atInternetEnvironment = AtInternetEnvironment.Production;
            // The second table is crossed: position 1 gives 1 and position 0 gives 2.
            atInternetMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AtInternetEnvironment atInternetEnvironment = AtInternetEnvironment.Production;
            atInternetMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$repository$AtInternetEnvironment = atInternetMap;
    }
}
