/*
 * Combines two Guava ImmutableList builders into one, exposed as a shared stateless INSTANCE.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.function.BinaryOperator;

public final class BuilderCombiner implements BinaryOperator {
   public static final BuilderCombiner INSTANCE = new BuilderCombiner();

   // Appends the elements of the second builder to the first one
   @Override
   public final Object apply(Object first, Object second) {
      ImmutableList.Builder b1 = (ImmutableList.Builder) first;
      ImmutableList.Builder b2 = (ImmutableList.Builder) second;
      Objects.requireNonNull(b1);
      Objects.requireNonNull(b2);
      // b2 is snapshotted with build() and left unchanged; b1 is mutated in place and returned, so
      // the result is the first argument itself.
      b1.addAll(b2.build());
      return b1;
   }
}
