/*
 * One static comparison that forwards both values to ComparableValues.compareValues.
 */
package app.comparison;

public final class ComparisonsKt extends ComparisonsBase {
   public static <T extends Comparable<?>> int compareValues(final T a, final T b) {
      return ComparableValues.compareValues(a, b);
   }
}
