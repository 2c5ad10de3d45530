/*
 * Static array helpers that forward to ArraysBase or ArrayHelpers and return their results.
 * copyArray is the only method that adds behavior: it hands back the destination it was given.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

public final class ArraysKt extends ArraysBase {
   public static char single(final char[] $this$single) {
      return ArraysBase.single($this$single);
   }

   public static <T> List<T> asListArray(final T[] $this$asList) {
      return ArrayHelpers.asListView($this$asList);
   }

   /**
    * Returns the same destination reference it received, so a call can be chained; mask and marker
    * pass through untouched.
    */
   public static Object[] copyArray(final Object[] $this$copyInto, final Object[] destination, final int destinationOffset, final int startIndex, final int endIndex, final int mask, final Object marker) {
      ArrayHelpers.copyArray($this$copyInto, destination, destinationOffset, startIndex, endIndex, mask, marker);
      return destination;
   }

   public static <T> T firstItem(final T[] $this$first) {
      return ArraysBase.firstItem($this$first);
   }

   public static <T> List<T> sortedList(final T[] $this$sortedArray, final Comparator<? super T> comparator) {
      return ArraysBase.sortedList($this$sortedArray, comparator);
   }
}
