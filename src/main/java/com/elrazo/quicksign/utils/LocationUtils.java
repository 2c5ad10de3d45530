/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrazo.quicksign.utils;

public class LocationUtils {

}
