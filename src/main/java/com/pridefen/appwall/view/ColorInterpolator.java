/*
 * Blends two ARGB colors linearly over a fixed scale of 100 steps, and offers a dp-to-pixel
 * helper. The constructor splits both colors into channels once, so interpolate() only computes
 * per-channel offsets.
 */
package com.pridefen.appwall.view;

import android.content.Context;
import android.graphics.Color;

public final class ColorInterpolator {
    private int startColor;
    private int endColor;
    private int steps;    
    private int[] startComponents;
    private int[] endComponents;
    
    public static int dpToPx(Context context, int dp) {
    	// Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
    	// 1.5 gives 4.5 + 0.5, which casts to 5.
    	return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
    
    public ColorInterpolator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = 100;
        startComponents = toArgbComponents(this.startColor);
        endComponents = toArgbComponents(this.endColor);
    }

    public final int interpolate(int step) {
        int[] deltaColor = new int[4];
        for (int i = 0; i < endComponents.length; i++) {
            // Each channel is start + (end - start) / 100 * step, truncated. For example, red
            // going from 0 to 255 at step 50 gives 127.5, which truncates to 127. Step 0 yields
            // the start color.
            deltaColor[i] = (int) (startComponents[i] + (endComponents[i] - startComponents[i]) / (double) steps * step);
        }
        
        // Array order matches toArgbComponents: alpha, red, green, blue.
        return Color.argb(deltaColor[0], deltaColor[1], deltaColor[2], deltaColor[3]);
    }    
    
    private static int[] toArgbComponents(int color) {
        int[] components = new int[4];
        components[0] = Color.alpha(color);
        components[1] = Color.red(color);
        components[2] = Color.green(color);
        components[3] = Color.blue(color);
        return components;
    }
}
