/*
 * Fixed binding variable ids for adEnabled and handler, matching the mapper's name table.
 */
package com.game.sign_in;

public class BrIds {
  public static final int adEnabledId = 9;
  public static final int handlerId = 10;
}
