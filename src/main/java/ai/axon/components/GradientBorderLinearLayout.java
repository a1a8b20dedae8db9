/*
 * Lays out its children as a LinearLayout and then draws a rounded border with a horizontal color
 * gradient over them. The constructor reads three colors from the theme. onSizeChanged turns those
 * colors into a gradient shader and an inset rectangle. dispatchDraw paints that rectangle after
 * the children.
 */
package ai.axon.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import app.core.ThemeAttrs;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradientBorderLinearLayout extends LinearLayout {
    public final int startColor;
    public final int middleColor;
    public final int endColor;

    public final Paint borderPaint;
    public final RectF borderRect = new RectF();

    public GradientBorderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(13f);

        // Styled attribute indices 0 and 1 fall back to the primary color and index 2 falls back
        // to light_orange. Recycling in the finally block returns the array even if a lookup
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0);

        try {
            startColor = a.getColor(2, ActivityCompat.getColor(context, R.color.light_orange));
            int defColor = ActivityCompat.getColor(context, R.color.primary);

            middleColor = a.getColor(0, defColor);
            endColor = a.getColor(1, defColor);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // With null positions, the three colors are spread evenly from x=0 to the view's width.
        borderPaint.setShader(new LinearGradient(0f, 0f, (float) getWidth(), 0f, new int[]{startColor, middleColor, endColor}, null, Shader.TileMode.CLAMP));
        // The stroke is centered on the path, so insetting by half of its 13-pixel width keeps all
        // of it inside the view. For example, a 200x100 view gives the rectangle 6.5, 6.5, 193.5,
        // 93.5.
        borderRect.set(
                borderPaint.getStrokeWidth() / (float) 2,
                borderPaint.getStrokeWidth() / (float) 2,
                (float) w - borderPaint.getStrokeWidth() / (float) 2,
                (float) h - borderPaint.getStrokeWidth() / (float) 2);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.dispatchDraw(canvas);

        // draw the border
        float borderRadius = 70f;
        // This runs after super.dispatchDraw, so the border is drawn on top of the children.
        canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
    }
}
