/*
 * Holds two raw resource IDs whose decimal values differ by one.
 */
package com.pridato.main;

public final class R$raw
{
  public static final int beep = 2131034112;
  public static final int realm_properties = 2131034113;
}
