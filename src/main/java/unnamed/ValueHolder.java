/*
 * An object that holds a Payload and can copy itself.
 */
package unnamed;

public interface ValueHolder {

    Payload getValue();

    Object clone();
}
