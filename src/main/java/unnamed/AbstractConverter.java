/*
 * Converts a value to a long within a context, and reports the Java type it handles.
 */
package unnamed;

public abstract class AbstractConverter {
    public abstract Class<?> getJavaType();

    public abstract long toLong(Object value, ConversionContext context);
}
