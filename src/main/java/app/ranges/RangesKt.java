/*
 * Static int and long helpers for minimum, maximum, clamping and range building. Each one forwards
 * to RangesBase with its arguments in the same order and returns the base result unchanged.
 */
package app.ranges;

public final class RangesKt extends RangesBase {
   public static int maxOf(final int a, final int b) {
      return RangesBase.maxOf(a, b);
   }

   /**
    * The clamping rules are entirely those of RangesBase.coerceIn, including what happens when the
    * minimum is above the maximum.
    */
   public static int coerceIn(final int $this$coerceIn, final int minimumValue, final int maximumValue) {
      return RangesBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
   }

   public static long maxOfLong(final long a, final long b) {
      return RangesBase.maxOfLong(a, b);
   }

   public static int minOf(final int a, final int b) {
      return RangesBase.minOf(a, b);
   }

   public static long minOfLong(final long a, final long b) {
      return RangesBase.minOfLong(a, b);
   }

   public static IntRange rangeTo(final int $this$rangeTo, final int that) {
      return RangesBase.rangeTo($this$rangeTo, that);
   }

   public static IntProgression downTo(final int $this$downTo, final int to) {
      return RangesBase.downTo($this$downTo, to);
   }
}
