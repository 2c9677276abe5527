/*
 * Converts values already boxed as Long: toLong and unbox both cast to Long and unbox it, so
 * non-Long input throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

public class LongConverter extends AbstractConverter implements Transformer, Immutable, Unbox {
   public static final LongConverter INSTANCE;

   @Override
   public Class<?> getJavaType() {
      return Long.class;
   }

   @Override
   public long toLong(Object value, ConversionContext context) {
      return (Long)value;
   }

   @Override
   public long unbox(Object value) {
      return (Long)value;
   }

   static {
      INSTANCE = new LongConverter();
   }
}
