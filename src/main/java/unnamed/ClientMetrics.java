package unnamed;

/** The field property holding a field's number in the wire format; FieldDescriptor keys it by this class. */
public interface ClientMetrics {

    int tag();
}
