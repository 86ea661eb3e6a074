/*
 * Draws a translucent white slanted stroke that sweeps left to right across the button, over and
 * over. A size change cancels any running sweep and starts a new one sized to the new width. Each
 * run waits 1600 ms, then moves for 750 ms, then starts a fresh animator when it ends normally.
 * Cancelling, on a size change or on detach, breaks the chain. onDraw paints the line at the
 * current position.
 */
package tordaren.storysaver.anonstory.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatButton

class AnimatedButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var position = 0f
    private var animation: ValueAnimator? = null
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // Integer math gives an alpha of 255*55/100 = 140, about 55% opacity.
        color = Color.argb(255 * 55 / 100, 255, 255, 255)
        strokeWidth = STROKE_WIDTH
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cancelling sets that animator's cancelled flag, so its end callback does not start a
        // second loop alongside the new one.
        this.animation?.cancel()
        startAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Slanted shine stroke sweeping across the button
        canvas.drawLine(position, -STROKE_WIDTH, position - 100, height + STROKE_WIDTH, paint)
    }

    private fun startAnimation() {
        // The range starts off the left edge and ends far enough right that the lower end
        // (position - 100) also leaves the button; for width 300 it runs from -50 to 400.
        val animation = ValueAnimator.ofFloat(-STROKE_WIDTH, width + 100f).apply {
            startDelay = 1600
            duration = 750
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                // Each run has its own listener and flag, so cancelling one animator never stops a
                // later one.
                private var cancelled = false

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Loop the sweep unless it was stopped on purpose
                    if (!cancelled) {
                        startAnimation()
                    }
                }

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }
            })
        }
        animation.start()
        this.animation = animation
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop once the view leaves the window; onSizeChanged starts it again.
        this.animation?.cancel()
        this.animation = null
    }

    companion object {
        private const val STROKE_WIDTH = 50f
    }
}
