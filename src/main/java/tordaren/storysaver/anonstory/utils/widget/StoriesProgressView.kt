package tordaren.storysaver.anonstory.utils.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tordaren.storysaver.anonstory.R

/**
 * The row of segments above a story, one pausable_progress per story. The current segment fills
 * over the story duration; when it is full the next one starts and the listener hears onNext, and
 * after the last one onComplete. skip fills the current segment at once; reverse empties it and
 * starts the one before (onPrev).
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val segments = ArrayList<Segment>()
    private var storyDuration = 0L
    /**
     * Stays -1 until a segment has started; skip, reverse, pause and resume do nothing before
     * that.
     */
    private var current = -1
    /**
     * Set after the last segment; from then on skip and reverse do nothing.
     */
    private var isComplete = false
    private var listener: StoriesListener? = null
    private val ticker = Handler(Looper.getMainLooper())

    init {
        orientation = HORIZONTAL
    }

    /**
     * Resets the row; call it before startStories. Each segment takes an equal share of the width,
     * with a 4 px gap after it.
     */
    fun setStoriesCount(count: Int) {
        removeAllViews()
        segments.clear()
        for (i in 0 until count) {
            val view = LayoutInflater.from(context).inflate(R.layout.pausable_progress, this, false)
            val params = LayoutParams(0, view.layoutParams.height, 1f)
            params.marginEnd = 4
            addView(view, params)
            segments.add(Segment(view, i))
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    /** Segments before from show as already watched. */
    fun startStories(from: Int) {
        // from must lie in 0 until count, or this throws IndexOutOfBoundsException.
        for (i in 0 until from) segments[i].fill()
        segments[from].start()
    }

    fun skip() {
        if (isComplete || current < 0) return
        // On the last segment this leads to onComplete.
        segments[current].fill()
        finished(current)
    }

    fun reverse() {
        if (isComplete || current < 0) return
        val index = current
        segments[index].empty()
        // On the first segment it restarts that same segment, and onPrev is still called.
        if (index > 0) segments[index - 1].start() else segments[index].start()
        listener?.onPrev()
    }

    fun pause() {
        if (current >= 0) segments[current].pause()
    }

    fun resume() {
        if (current >= 0) segments[current].resume()
    }

    fun destroy() {
        // Stops every tick. Call it when the view goes away so that no callback runs afterwards.
        for (segment in segments) segment.stop()
    }

    /**
     * The next segment starts before onNext, so a listener that pauses while it loads the next
     * story holds that story's segment.
     */
    private fun finished(index: Int) {
        if (index + 1 < segments.size) {
            segments[index + 1].start()
            listener?.onNext()
        } else {
            isComplete = true
            listener?.onComplete()
        }
    }

    /**
     * One story's bar. It counts the time it has run on the main looper itself rather than through
     * an animator, so a system animation scale (0 when animations are off) does not change it.
     */
    private inner class Segment(view: View, private val index: Int) {
        private val front: View = view.findViewById(R.id.front_progress)
        private val max: View = view.findViewById(R.id.max_progress)
        private var elapsed = 0L
        private var resumedAt = 0L
        private var running = false
        private val tick = object : Runnable {
            override fun run() {
                // Time run so far. Example: 1200 ms before a pause plus 500 ms since resume gives
                // 1700 ms, so with 5000 ms stories the bar is 0.34 full.
                val done = elapsed + SystemClock.uptimeMillis() - resumedAt
                // A duration of 0 finishes on the first tick, so the division below never divides
                // by 0.
                if (done >= storyDuration) {
                    fill()
                    finished(index)
                } else {
                    front.scaleX = done.toFloat() / storyDuration
                    ticker.postDelayed(this, FRAME_MILLIS)
                }
            }
        }

        fun start() {
            // Clears a tick that may still be posted, so one segment never runs two loops.
            stop()
            current = index
            elapsed = 0
            max.visibility = GONE
            front.visibility = VISIBLE
            // Scales from the left edge so the bar grows to the right.
            front.pivotX = 0f
            front.scaleX = 0f
            resume()
        }

        fun pause() {
            if (!running) return
            stop()
            // Banks the time run so far; resume starts a new interval from now.
            elapsed += SystemClock.uptimeMillis() - resumedAt
        }

        fun resume() {
            // Stops a second tick loop from being posted.
            if (running) return
            running = true
            resumedAt = SystemClock.uptimeMillis()
            ticker.post(tick)
        }

        fun fill() {
            stop()
            front.visibility = GONE
            max.visibility = VISIBLE
        }

        fun empty() {
            stop()
            front.visibility = INVISIBLE
            max.visibility = GONE
        }

        fun stop() {
            running = false
            ticker.removeCallbacks(tick)
        }
    }

    companion object {
        private const val FRAME_MILLIS = 16L
    }

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }
}
