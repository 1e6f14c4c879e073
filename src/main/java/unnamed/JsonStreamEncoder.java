/*
 * Encodes values as JSON. add chooses how to write a value from its type. Registered encoders call
 * back into addNumber and addObject to write named fields, and those calls recurse into add for
 * nested values. finish then flushes the output. Every field an encoder writes lands inside the
 * object that add opened for it.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON to writer. Numbers, strings, booleans and collections are written as
 * they are; a value encoder writes its class's value through add, an object encoder (or the
 * fallback) writes its class's fields inside a JSON object.
 */
public final class JsonStreamEncoder implements ObjectEncoderContext {

    public final Writer writer;
    private final JsonWriter json;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonStreamEncoder(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        // All output goes through this JsonWriter, and finish flushes it to writer.
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonStreamEncoder add(Object value) throws IOException {
        if (value == null) {
            // A null passed straight to add, or a null item in a collection, is written as JSON
            // null even when ignoreNulls is set. Only addObject skips nulls.
            this.json.nullValue();
        } else if (value instanceof Number) {
            this.json.value((Number) value);
        } else if (value instanceof String) {
            this.json.value((String) value);
        } else if (value instanceof Boolean) {
            this.json.value((Boolean) value);
        } else if (value instanceof Collection) {
            this.json.beginArray();
            for (Object item : (Collection) value) {
                // Each item goes through add again, so a list of lists becomes nested arrays.
                add(item);
            }
            this.json.endArray();
        } else if (this.valueEncoders.containsKey(value.getClass())) {
            ((ObjectEncoder) this.valueEncoders.get(value.getClass())).encode(value, this);
        } else {
            // Lookup uses the exact class, so a subclass of a registered class falls through to
            // fallbackEncoder.
            ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            // The object is opened before encode runs, so the fields the encoder adds are written
            // inside it.
            this.json.beginObject();
            (encoder != null ? encoder : this.fallbackEncoder).encode(value, this);
            this.json.endObject();
        }
        return this;
    }

    @Override
    public void addNumber(FieldDescriptor field, long value) throws IOException {
        // The field is written even when value is 0, because ignoreNulls only affects addObject.
        this.json.name(field.name).value(value);
    }

    @Override
    public void addObject(FieldDescriptor field, Object value) throws IOException {
        // With ignoreNulls set, a null field is left out along with its name. Without it, the
        // field is written as "name": null.
        if (value == null && this.ignoreNulls) {
            return;
        }
        // The name has to go first, because JsonWriter pairs the next value it writes with the
        // last name.
        this.json.name(field.name);
        add(value);
    }

    /** Flushes what was written to writer. */
    public void finish() throws IOException {
        this.json.flush();
    }
}
