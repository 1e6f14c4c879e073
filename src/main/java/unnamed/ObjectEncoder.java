package unnamed;

import java.io.IOException;

/** Writes one value's fields through the context it is given (an ObjectEncoderContext). */
public interface ObjectEncoder {

    void encode(Object value, Object context) throws IOException;
}
