package unnamed;

/** What a callable reference reflects to. */
public interface FunctionReflection {
}
