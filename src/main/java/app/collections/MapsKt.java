/*
 * Static map helpers: mapCapacity forwards to MapCapacities, toMap builds a Map from app.Pair
 * entries through MapBuilders, and toPairList turns a map back into a list of pairs via MapsBase.
 */
package app.collections;

import java.util.List;
import java.util.Map;
import app.Pair;

public final class MapsKt extends MapsBase {
   public static int mapCapacity(final int expectedSize) {
      return MapCapacities.mapCapacity(expectedSize);
   }

   public static <K, V> Map<K, V> toMap(final Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap) {
      return MapBuilders.toMap($this$toMap);
   }

   public static <K, V> List<Pair<K, V>> toPairList(final Map<? extends K, ? extends V> $this$toList) {
      return MapsBase.toPairList($this$toList);
   }
}
