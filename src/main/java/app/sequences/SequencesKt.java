/*
 * Converts between iterators, sequences, iterables and lists: asSequence wraps an Iterator through
 * SequenceBuilders.fromIterator, while asIterable and toList use the inherited SequencesBase
 * versions.
 */
package app.sequences;

import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequencesBase {
   public static <T> Sequence<T> asSequence(final Iterator<? extends T> $this$asSequence) {
      return SequenceBuilders.fromIterator($this$asSequence);
   }

   public static <T> Iterable<T> asIterable(final Sequence<? extends T> $this$asIterable) {
      return SequencesBase.asIterable($this$asIterable);
   }

   public static <T> List<T> toList(final Sequence<? extends T> $this$toList) {
      return SequencesBase.toList($this$toList);
   }
}
