// Stand-in for AnimatedProgressBar (com.mckrpk.animatedprogressbar), which no registry serves:
// a View that draws progress/max as a rounded horizontal bar in the progress colour over a grey
// track, drawn at once without animation.
package com.mckrpk.animatedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int max = 100;
    private int progress;
    private int progressColor = Color.BLUE;

    /**
     * XML attributes are not read; max and colour come only from the setters.
     */
    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Redraws at once, with no animation toward the new value.
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        bar.set(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(bar, radius, radius, paint);
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, (float) progress / max)) : 0f;
        bar.right = left + (right - left) * fraction;
        paint.setColor(progressColor);
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
