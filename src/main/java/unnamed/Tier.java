/*
 * Three tiers, whose declaration order sets their ordinals and the order of values().
 */
package unnamed;

public enum Tier {
    MODE_ONE,
    MODE_THREE,
    OTHER_MODE
}
