package unnamed;

/** Anchor class: its class loader is the one the device's window extensions are looked up in. */
public abstract class WindowLayoutExtensions {
}
