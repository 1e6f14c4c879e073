/*
 * Encodes a ClientMetricsEvent as two fields through a shared singleton: eventsDroppedCount as a
 * number and reason as a nested object. Each descriptor is built once in the static block with a
 * property map keyed by ClientMetrics.class and an integer tag, 1 and 3.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientEventEncoder implements ObjectEncoder {
    
    public static final ClientEventEncoder INSTANCE = new ClientEventEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;
    
    static {
        HashMap fieldProperties = StringBuilders.mapOf(ClientMetrics.class, new IntValueEncoder(1));
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", StringBuilders.unmodifiableCopy(fieldProperties));
        fieldProperties = StringBuilders.mapOf(ClientMetrics.class, new IntValueEncoder(3));
        reasonDescriptor = new FieldDescriptor("reason", StringBuilders.unmodifiableCopy(fieldProperties));
    }
    
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any other value or context type fails here with ClassCastException.
        ClientMetricsEvent clientMetricsEvent = (ClientMetricsEvent)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        objectEncoderContext.addNumber(eventsDroppedCountDescriptor, clientMetricsEvent.eventsDroppedCount);
        objectEncoderContext.addObject(reasonDescriptor, clientMetricsEvent.reason);
    }
}
