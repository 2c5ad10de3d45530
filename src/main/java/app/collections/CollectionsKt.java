/*
 * Static collection helpers gathered in one class. Every method calls exactly one helper and
 * passes any arguments through unchanged, so null, empty and out-of-range inputs are handled, or
 * not, by ListBuilders, CollectionsBase, IterableIndexes, SingletonLists and CollectionAdders.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt extends CollectionsBase {
   public static <T> int indexOfElement(final Iterable<? extends T> $this$elementAtOrElse, final int index) {
      return IterableIndexes.indexOfElement($this$elementAtOrElse, index);
   }

   public static <T> T singleElement(final Iterable<? extends T> $this$single) {
      return CollectionsBase.singleElement($this$single);
   }

   /**
    * The index is forwarded as given, so a negative or too-large index is handled entirely by
    * CollectionsBase.elementAt.
    */
   public static <T> T elementAt(final List<? extends T> $this$elementAtOrElse, final int index) {
      return CollectionsBase.elementAt($this$elementAtOrElse, index);
   }

   /**
    * Unlike mutableListOf and listOfArray, this method declares the concrete ArrayList as its
    * return type, so callers get ArrayList methods without a cast.
    */
   public static <T> ArrayList<T> arrayListOf(final T... elements) {
      return ListBuilders.arrayListOf(elements);
   }

   public static <T> List<T> listOfOne(final T element) {
      return SingletonLists.listOfOne(element);
   }

   public static <T> boolean addAllItems(final Collection<? super T> $this$addAll, final Iterable<? extends T> elements) {
      return CollectionAdders.addAllItems($this$addAll, elements);
   }

   public static <T> List<T> toMutableListFrom(final Iterable<? extends T> $this$toMutableList) {
      return CollectionsBase.toMutableListFrom($this$toMutableList);
   }

   public static <T> List<T> reversedList(final List<? extends T> $this$reversed) {
      return ListBuilders.reversedList($this$reversed);
   }

   public static <T> List<T> listOfArray(final T... elements) {
      return ListBuilders.listOfArray(elements);
   }

   /**
    * Declared void, yet it cannot complete normally: if the delegate did return, the trailing
    * throw null would raise a NullPointerException instead.
    */
   public static void throwNotImplemented() {
      ListBuilders.throwNotImplemented();
      // the delegate never returns normally
      throw null;
   }

   public static <T> List<T> mutableListOf(final T... elements) {
      return ListBuilders.mutableListOf(elements);
   }

   public static <T> Set<T> toSetOf(final Iterable<? extends T> $this$toSet) {
      return CollectionsBase.toSetOf($this$toSet);
   }
}
