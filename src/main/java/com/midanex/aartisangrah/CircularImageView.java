package com.midanex.aartisangrah;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that draws its image cropped to the largest circle that fits its bounds.
 */
public class CircularImageView extends AppCompatImageView {

    private Path circlePath = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused on every draw, so it is cleared first; otherwise each draw would add
        // another circle.
        circlePath.reset();
        // A 200x100 view gives a circle of radius 50 centred at (100, 50).
        circlePath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip must come before super.onDraw, or the image is drawn uncropped.
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
    }
}
