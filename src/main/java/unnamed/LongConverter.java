package unnamed;

public class LongConverter extends AbstractConverter implements Transformer, Immutable, Unbox {
   public static final LongConverter INSTANCE;

   @Override
   public Class<?> getJavaType() {
      return Long.class;
   }

   @Override
   public long toLong(Object s, ConversionContext context) {
      return (Long)s;
   }

   @Override
   public long unbox(Object b) {
      return (Long)b;
   }

   static {
      INSTANCE = new LongConverter();
   }
}
