/*
 * Maps the two raw resource names to IDs with type byte 0x05 and entries 0 and 1, which calls that
 * open raw resources take.
 */
package com.pridato.niunaiand;

public final class R$raw {
    public static final int beep = 0x7f050000;
    public static final int realm_properties = 0x7f050001;
}
