// Stands for the device's window layout component (androidx.window.extensions.layout).
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
