package unnamed;

import java.io.IOException;

/** Where an ObjectEncoder writes the fields of the object being encoded. */
public interface ObjectEncoderContext {

    void addNumber(FieldDescriptor field, long value) throws IOException;

    void addObject(FieldDescriptor field, Object value) throws IOException;
}
