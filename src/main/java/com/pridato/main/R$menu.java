/*
 * Holds one menu resource ID, written in decimal rather than hexadecimal.
 */
package com.pridato.main;

public final class R$menu
{
  public static final int menu_main = 2131558401;
}
