/*
 * Static text helpers for searching, replacing, splitting, trimming, testing and number parsing.
 * Searches, replacements, splits, containment and trimming go to TextSearch; prefix, suffix and
 * blank tests go to TextPredicates; parsing goes to TextNumbers. Every method forwards its
 * arguments unchanged and in order, and the mask and marker parameters are never read here, only
 * passed on.
 */
package app.text;

import java.util.List;

public final class StringsKt extends StringsBase {
   /**
    * Both startIndex and ignoreCase reach TextSearch exactly as given, so any bounds checks on
    * startIndex happen there.
    */
   public static int indexOfChar(final CharSequence $this$indexOfChar, final char ch, final int startIndex, final boolean ignoreCase, final int mask, final Object marker) {
      return TextSearch.indexOfChar($this$indexOfChar, ch, startIndex, ignoreCase, mask, marker);
   }

   public static int indexOfString(final CharSequence $this$indexOfString, final String str, final int startIndex, final boolean ignoreCase, final int mask, final Object marker) {
      return TextSearch.indexOfString($this$indexOfString, str, startIndex, ignoreCase, mask, marker);
   }

   /**
    * Because the result is boxed, a null from TextNumbers reaches the caller unchanged; unboxing
    * it into an int would throw NullPointerException.
    */
   public static Integer parseIntOrNull(final String $this$toIntOrNull) {
      return TextNumbers.parseIntOrNull($this$toIntOrNull);
   }

   public static String replaceChar(final String $this$replaceChar, final char entering, final String replacement, final int mask, final Object marker) {
      return TextSearch.replaceChar($this$replaceChar, entering, replacement, mask, marker);
   }

   public static String replaceString(final String $this$replaceString, final String entering, final String replacement, final int mask, final Object marker) {
      return TextSearch.replaceString($this$replaceString, entering, replacement, mask, marker);
   }

   /**
    * Returns a raw List, so the element type is unchecked and callers must cast each element
    * themselves.
    */
   public static List splitChars(final CharSequence $this$splitChars, final char[] delimiters, final boolean ignoreCase, final int limit, final int mask, final Object marker) {
      return TextSearch.splitChars($this$splitChars, delimiters, ignoreCase, limit, mask, marker);
   }

   public static List splitStrings(final CharSequence $this$splitStrings, final String[] delimiters, final boolean ignoreCase, final int limit, final int mask, final Object marker) {
      return TextSearch.splitStrings($this$splitStrings, delimiters, ignoreCase, limit, mask, marker);
   }

   public static boolean isBlankText(final CharSequence $this$isBlank) {
      return TextPredicates.isBlankText($this$isBlank);
   }

   /**
    * Unlike the index methods, this one takes the text to find as a CharSequence and has no start
    * index.
    */
   public static boolean containsText(final CharSequence $this$contains, final CharSequence other, final boolean ignoreCase, final int mask, final Object marker) {
      return TextSearch.containsText($this$contains, other, ignoreCase, mask, marker);
   }

   public static boolean startsWithText(final String $this$startsWith, final String prefix, final boolean ignoreCase, final int mask, final Object marker) {
      return TextPredicates.startsWithText($this$startsWith, prefix, ignoreCase, mask, marker);
   }

   /**
    * Takes a start index like indexOfString and passes it on as given; the direction of the search
    * from that index is decided by TextSearch.
    */
   public static int lastIndexOfString(final CharSequence $this$lastIndexOfString, final String str, final int startIndex, final boolean ignoreCase, final int mask, final Object marker) {
      return TextSearch.lastIndexOfString($this$lastIndexOfString, str, startIndex, ignoreCase, mask, marker);
   }

   /**
    * Has the same boxed contract as parseIntOrNull: check a null result before unboxing it into a
    * long.
    */
   public static Long parseLongOrNull(final String $this$toLongOrNull) {
      return TextNumbers.parseLongOrNull($this$toLongOrNull);
   }

   public static String replaceLastChar(final String $this$replaceLastChar, final char entering, final String replacement, final int mask, final Object marker) {
      return TextSearch.replaceLastChar($this$replaceLastChar, entering, replacement, mask, marker);
   }

   public static String replaceLastString(final String $this$replaceLastString, final String entering, final String replacement, final int mask, final Object marker) {
      return TextSearch.replaceLastString($this$replaceLastString, entering, replacement, mask, marker);
   }

   public static boolean endsWithText(final String $this$endsWith, final String suffix, final boolean ignoreCase, final int mask, final Object marker) {
      return TextPredicates.endsWithText($this$endsWith, suffix, ignoreCase, mask, marker);
   }

   /**
    * Returns a CharSequence, so callers that need a String must call toString on the result.
    */
   public static CharSequence trimText(final CharSequence $this$trim) {
      return TextSearch.trimText($this$trim);
   }
}
