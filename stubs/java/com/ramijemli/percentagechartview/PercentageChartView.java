// Stand-in for PercentageChartView (com.ramijemli.percentagechartview), which no registry serves:
// a View that draws the progress (0-100) as a ring, coloured with a sweep gradient of the given
// colours turned by the given angle, and the percentage as text in the middle. The gradient type
// is not read, and progress changes are drawn at once, without animation.
package com.ramijemli.percentagechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * The constructor ignores the view's XML attributes, which the library reads for things such as
 * mode and progress, so the chart starts at 0% with a plain blue ring until set in code.
 */
public class PercentageChartView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {Color.BLUE, Color.BLUE};
    private float[] positions;
    private float angle;
    private float progress;

    public PercentageChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.DKGRAY);
    }

    public void setGradientColors(int type, int[] colors, float[] positions, float angle) {
        this.colors = colors;
        this.positions = positions;
        this.angle = angle;
        invalidate();
    }

    public void setProgress(float progress, boolean animate) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgress(int progress, boolean animate) {
        setProgress((float) progress, animate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 10f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        track.setStrokeWidth(stroke);
        arc.setStrokeWidth(stroke);
        SweepGradient shader = new SweepGradient(cx, cy, colors, positions);
        Matrix turn = new Matrix();
        turn.setRotate(angle, cx, cy);
        shader.setLocalMatrix(turn);
        arc.setShader(shader);
        canvas.drawOval(oval, track);
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, arc);
        text.setTextSize(size / 5f);
        canvas.drawText(Math.round(progress) + "%", cx, cy - (text.ascent() + text.descent()) / 2f, text);
    }
}
