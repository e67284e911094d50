/*
 * Ties one of two kinds of UI work to a lifecycle, chosen by tag. With tag 0 it attaches a
 * SnapHelper to a RecyclerView on start and detaches it on stop. With any other tag it registers
 * the object from callback.a() on a button's animated icon on start, and on stop halts the icon
 * and unregisters that object. In both modes the observer removes itself on ON_DESTROY, so owner
 * must be the lifecycle it was added to.
 */
package app.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.button.MaterialButton

import animation.IconAnimationCallback

/**
 * first and second are untyped, and their expected types depend on tag; a mismatch fails with
 * ClassCastException at the first handled event.
 */
internal class LifecycleCallback(
    private val first: Any,
    private val second: Any,
    private val owner: Lifecycle,
    private val tag: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (tag) {
            0 -> {
                val item = first as SnapHelper

                when (event) {
                    Lifecycle.Event.ON_START -> item.attachToRecyclerView(second as RecyclerView)
                    // Destroy is the last lifecycle event, so this observer removes itself from
                    // owner there.
                    Lifecycle.Event.ON_DESTROY -> owner.removeObserver(this)
                    // Passing null detaches the helper, so each start and stop pair attaches once
                    // and detaches once.
                    Lifecycle.Event.ON_STOP -> item.attachToRecyclerView(null)
                    else -> Unit
                }
            }
            else -> {
                val callback = second as IconAnimationCallback
                val icon = first as MaterialButton

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        val drawable = icon.icon
                        // The icon is read again on every event, and any Animatable is cast to
                        // AnimatedVectorDrawable, so only that drawable type may be set as the
                        // icon.
                        if (drawable != null && drawable is Animatable) {
                            (drawable as AnimatedVectorDrawable).registerAnimationCallback(callback.a())
                        }
                    }

                    Lifecycle.Event.ON_STOP -> {
                        if (icon.icon is Animatable) {
                            (icon.icon as Animatable).stop()
                        }
                        // The unregister only matches the registration if callback.a() returns the
                        // same object it returned on start.
                        val drawable = icon.icon
                        if (drawable != null && drawable is Animatable) {
                            (drawable as AnimatedVectorDrawable).unregisterAnimationCallback(callback.a())
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> owner.removeObserver(this)
                    else -> Unit
                }
            }
        }
    }
}
