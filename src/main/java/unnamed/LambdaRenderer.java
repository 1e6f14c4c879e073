/*
 * Renders a lambda's runtime class as the name of its generic function type.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class LambdaRenderer {

    /** The lambda's function type, e.g. Function1<String, Unit>. */
    public static String render(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        // Uses the first interface the class implements, and the generic superclass when it
        // implements none.
        String text = (interfaces.length > 0 ? interfaces[0] : lambda.getClass().getGenericSuperclass()).getTypeName();
        // 21 is the length of "kotlin.jvm.functions.", so kotlin.jvm.functions.Function0 becomes
        // Function0. Other type names are returned whole.
        return text.startsWith("kotlin.jvm.functions.") ? text.substring(21) : text;
    }
}
