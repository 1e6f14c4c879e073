/*
 * Four configuration modes, declared in ordinal order from zero to three.
 */
package unnamed;

public enum ConfigMode {
    MODE_ZERO,
    MODE_ONE,
    MODE_TWO,
    MODE_THREE
}
