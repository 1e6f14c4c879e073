package unnamed;

import io.flutter.embedding.PlatformView;

/** A platform view the engine shows inside the Flutter screen. */
public interface hh0 extends PlatformView {
}
