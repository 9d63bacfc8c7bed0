/*
 * Rebuilds a packed ARGB color with a caller-chosen alpha while keeping the red, green and blue of
 * the base color.
 */
package com.pridato.main.touchfeedback;

import android.graphics.Color;

public class ColorUtils
{
    /**
     * Creates a new color with transparency applied upon {@code baseColor}.
     */
    public static int getColorAtAlpha(int baseColor, int alpha)
    {
        // An alpha outside 0 to 255 is rejected, not clamped, so 300 throws.
        if (alpha < 0 || 255 < alpha)
        {
            throw new IllegalArgumentException("The alpha should be 0 - 255.");
        }

        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);

        return Color.argb(alpha, r, g, b);
    }
}
