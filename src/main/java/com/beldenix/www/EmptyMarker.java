/*
 * Declares an empty public class with no fields or methods.
 */
package com.beldenix.www;

public class EmptyMarker {
}
