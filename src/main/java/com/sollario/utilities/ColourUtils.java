/*
 * Static helpers for packed ARGB colour ints: blending toward white, parsing "#RRGGBB" or
 * "rgb(r,g,b[,a])" text, inverting, scaling, and two brightness tests for picking a contrasting
 * colour. Each splits the colour into channels with Color's accessors and rebuilds it with
 * Color.argb; nothing is shared between calls.
 */
package com.sollario.utilities;

import android.graphics.Color;
import android.text.TextUtils;

public class ColourUtils {
    /**
     * Moves each RGB channel toward 255 by ratio and keeps alpha: red 100 with ratio 0.5 gives
     * (100 × 0.5 / 255 + 0.5) × 255 ≈ 177. Ratio 0 leaves the colour as it is and 1 gives white.
     */
    public static int bleach(int color, float ratio){
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);

        float inv = 1f - ratio;

        float rf = r * inv / 255f;
        float gf = g * inv / 255f;
        float bf = b * inv / 255f;

        r = (int) ((rf + ratio) * 255);
        g = (int) ((gf + ratio) * 255);
        b = (int) ((bf + ratio) * 255);

        return Color.argb(a, r, g, b);
    }

    public static int convertRgbToColour(String rgb)
    {
        // Uses alpha "1", which becomes 255, fully opaque.
        return convertRgbToColour(rgb, "1");
    }

    public static int convertRgbToColour(String rgbCode, String alpha)
    {
        try
        {
            if(!TextUtils.isEmpty(rgbCode))
            {
                // Reads exactly six hex digits after '#' and ignores any that follow: "#FF8000"
                // gives 255, 128, 0. A shorter string throws, which the catch turns into a return
                // of 0.
                if(rgbCode.startsWith("#"))
                {
                    int r = Integer.valueOf( rgbCode.substring( 1, 3 ), 16 );
                    int g = Integer.valueOf( rgbCode.substring( 3, 5 ), 16 );
                    int b = Integer.valueOf( rgbCode.substring( 5, 7 ), 16 );
                    // alpha is a fraction: "0.5" gives round(127.5) = 128.
                    int colourCode = Color.argb(Math.round(255*Float.parseFloat(alpha)), r, g, b);
                    return colourCode;
                }

                // "rgb(10, 20, 30)" becomes "10,20,30" before splitting on commas.
                rgbCode = rgbCode.replace("rgb(", "").replace(")","").replace(" ", "");

                String[] colours = rgbCode.split(",");
                if(colours.length >= 3)
                {
                    // A fourth component is read as an alpha fraction from 0 to 1, like "0.5".
                    int alphaInt = colours.length == 4 ? Math.round(255*Float.parseFloat(colours[3])) : Math.round(255*Float.parseFloat(alpha));

                    return Color.argb(alphaInt, Integer.parseInt(colours[0]), Integer.parseInt(colours[1]), Integer.parseInt(colours[2]));
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        catch(Error e)
        {
            e.printStackTrace();
        }

        // Reached for empty, short or unparsable input, giving 0, which is transparent black.
        return 0;
    }

    public static int getInvertedColour(int colour)
    {
        // Subtracting the colour from 0xFFFFFF flips the low 24 bits; the borrow spoils the top
        // byte, so alpha is forced to 0xFF. Example: 0xFF336699 gives 0xFFCC9966.
        return 0xFF000000 | (0x00FFFFFF - colour);
    }

    public static boolean isColourDark(int c) {
        // Weighted luma per channel; the colour counts as dark when 1 − luma/255 is at least 0.5.
        // Pure red has luma about 76, gives 0.70 and is dark.
        double threshold = 1.0d - ((0.299d * Color.red(c)) + (0.587d * Color.green(c)) + (0.114d * Color.blue(c))) / 255d;
        return !(threshold < 0.5d);
    }

    public static int manipulateColor(int color, float factor)
    {
        // Alpha always drops to 40% of its value whatever the factor; e.g. 255 becomes 102, while
        // grey 128 with factor 1.5 becomes 192.
        int a = Math.round(Color.alpha(color) * .4f);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb( Math.min(a,255),
                Math.min(r,255),
                Math.min(g,255),
                Math.min(b,255));
    }

    public static boolean shouldUseWhite(int c) {
        final int a = Color.alpha(c);
        // Weighted brightness of the channels; a dark colour below 125 gets white. Alpha is read
        // but not used.
        final double threshold = (299d * Color.red(c) + 587d * Color.green(c) + 114d * Color.blue(c)) / 1000d;

        // Pure blue scores 114 × 255 / 1000 ≈ 29, so it gets white; mid-grey 128 scores 128 and
        // does not.
        return threshold < 125;
    }
}
