// Stand-in for materialrangebar's com.appyvet.materialrangebar.RangeBar (not served): a two-pin range bar over ticks
// from tickStart to tickEnd (interval 1), with only the members the app calls; a drag moves the nearer pin.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private float tickStart = 0;
    private float tickEnd = 5;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private boolean drawTicks = true;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public float getTickStart() {
        return tickStart;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        clampPins();
    }

    public float getTickEnd() {
        return tickEnd;
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        clampPins();
    }

    public void setDrawTicks(boolean drawTicks) {
        this.drawTicks = drawTicks;
        invalidate();
    }

    /** Puts the pins at the ticks of these values; values outside the ticks are refused, as the library does. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue > rightPinValue || leftPinValue < tickStart || rightPinValue > tickEnd) {
            return;
        }
        // This stub fixes the tick interval at 1, so a pin's index is simply its value minus
        // tickStart; for example, 7 with tickStart 3 gives index 4. The library has a settable
        // tick interval, which this stub lacks.
        leftIndex = Math.round(leftPinValue - tickStart);
        rightIndex = Math.round(rightPinValue - tickStart);
        notifyRange();
    }

    private int tickCount() {
        return Math.max(0, Math.round(tickEnd - tickStart));
    }

    private void clampPins() {
        int last = tickCount();
        leftIndex = Math.max(0, Math.min(leftIndex, last));
        rightIndex = Math.max(leftIndex, Math.min(rightIndex, last));
        invalidate();
    }

    private void notifyRange() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex,
                    String.valueOf((int) (tickStart + leftIndex)), String.valueOf((int) (tickStart + rightIndex)));
        }
    }

    private int indexAt(float x) {
        float usable = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float fraction = Math.max(0, Math.min(1, (x - getPaddingLeft()) / usable));
        return Math.round(fraction * tickCount());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onTouchStarted(this);
                // fall through: the pressed place moves the nearer pin at once
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex) {
                    leftIndex = index;
                } else {
                    rightIndex = Math.max(index, leftIndex);
                }
                notifyRange();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onTouchEnded(this);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int count = Math.max(1, tickCount());
        paint.setColor(0xFFBDBDBD);
        paint.setStrokeWidth(4);
        canvas.drawLine(left, y, left + width, y, paint);
        float x1 = left + width * leftIndex / count;
        float x2 = left + width * rightIndex / count;
        paint.setColor(0xFFE53935);
        canvas.drawLine(x1, y, x2, y, paint);
        canvas.drawCircle(x1, y, 12, paint);
        canvas.drawCircle(x2, y, 12, paint);
        if (drawTicks) {
            paint.setColor(0xFF757575);
            for (int i = 0; i <= count; i++) {
                canvas.drawCircle(left + width * i / count, y, 3, paint);
            }
        }
    }
}
