/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalletia.tlry.misc;

public class EmptyStub {
}
