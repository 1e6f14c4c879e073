package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientEventEncoder implements ObjectEncoder {
    
    public static final ClientEventEncoder INSTANCE = new ClientEventEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;
    
    static {
        FieldDescriptor eventsDroppedCountField;
        HashMap invalidUrlCountsMap;
        invalidUrlCountsMap = StringBuilders.mapOf(ClientMetrics.class, new IntValueEncoder(1));

        
        eventsDroppedCountField = new FieldDescriptor("eventsDroppedCount", StringBuilders.unmodifiableCopy(invalidUrlCountsMap));
        eventsDroppedCountDescriptor = eventsDroppedCountField;
        FieldDescriptor reasonField;
        invalidUrlCountsMap = StringBuilders.mapOf(ClientMetrics.class, new IntValueEncoder(3));
        
        
        reasonField = new FieldDescriptor("reason", StringBuilders.unmodifiableCopy(invalidUrlCountsMap));
        reasonDescriptor = reasonField;
    }
    
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientMetricsEvent clientMetricsEvent = (ClientMetricsEvent)obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
        objectEncoderContext.addNumber(eventsDroppedCountDescriptor, clientMetricsEvent.eventsDroppedCount);
        objectEncoderContext.addObject(reasonDescriptor, clientMetricsEvent.reason);
    }
}
