/*
 * A custom Checkable view whose only state is the checked flag. Every change passes through
 * setChecked(boolean, boolean): it stores the new state, calls invalidate, then tells the
 * listener. onDraw reads the flag to choose between the ring and the filled circle with its tick.
 */
package com.example.backupapppackzone.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round checkbox: a grey ring when unchecked, a filled circle with a white tick when checked.
 * A click toggles it (unless a click listener is set in its place); a change of state is reported
 * to the OnCheckedChangeListener. The animate flag is accepted; the new state is drawn at once.
 */
public class SmoothCheckBox extends View implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Returning early on an unchanged value stops the listener from firing for a call that
        // changes nothing.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        // The listener runs after the field is updated, so isChecked called inside it already
        // returns the new state.
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // size is the smaller side of the padded content box, so the circle fits however the view
        // is stretched. When no room is left, nothing is drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: a 48 px box gives a stroke of 4 and a radius of 22. The stroke's outer edge
        // then reaches 22 + 2 = 24, which is exactly half the box.
        float stroke = size / 12f;
        float r = (size - stroke) / 2f;
        paint.setStrokeWidth(stroke);
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#4B45FF"));
        canvas.drawCircle(cx, cy, r, paint);
        tick.reset();
        // The tick's three points are fractions of r around the centre: (-0.45r, 0), (-0.1r,
        // +0.35r) and (+0.5r, -0.3r). Screen y grows downward, so the last point lies above the
        // centre.
        tick.moveTo(cx - r * 0.45f, cy);
        tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tick.lineTo(cx + r * 0.5f, cy - r * 0.3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        canvas.drawPath(tick, paint);
    }
}
