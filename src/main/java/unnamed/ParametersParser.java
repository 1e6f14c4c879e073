package unnamed;

/** A key parameters parser; kind says which key type's. */
public final class ParametersParser {

    public final int kind;

    public ParametersParser(int kind) {
        this.kind = kind;
    }
}
