/*
 * Holds one compile-time boolean constant; debug is switched off.
 */
package com.jalletia.tlry.klre;

public final class BuildFlags {

  public static final boolean debugEnabled = false;
}
