/*
 * Maps the two menu resource names to IDs 0x7f0d0000 and 0x7f0d0001, both with type byte 0x0d, for
 * calls that inflate a menu by ID.
 */
package com.pridato.niunaiand;

public final class R$menu {
    public static final int drawer_view = 0x7f0d0000;
    public static final int menu_main = 0x7f0d0001;
}
