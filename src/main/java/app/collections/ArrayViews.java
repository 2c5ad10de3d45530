/*
 * Wraps an array as a fixed-size List that reads and writes through to the array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

class ArrayViews {
   static <T> List<T> asListView(final T[] array) {
      return Arrays.asList(array);
   }
}
