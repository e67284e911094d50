/*
 * Binds each Uri the fragment holds to a row. For every row it builds a request chain over the
 * single image engine and loads the drawable in a coroutine on the scope it is given.
 * request.c.k() runs after an image is shown and request.c.f() after a failure, and each runs only
 * while the holder still sits at the bound position.
 */
package com.none.tom.rentevik.imageProcessingDetails.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.details.ImageDetailsViewHolder
import app.details.TypedDelegate
import app.state.ImageEngine
import app.state.RequestChain
import binding.ImageDetailsBinding
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One row per processed image, each loaded through the image engine in [scope]. */
class DetailsAdapter(
    private val fragment: ImageProcessingDetailsFragment,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<ImageDetailsViewHolder>() {
    /**
     * Created once per adapter and shared by every row's chain.
     */
    private val engines = listOf(ImageEngine())

    override fun getItemCount() = fragment.uris.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageDetailsViewHolder(ImageDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false), fragment)

    override fun onBindViewHolder(holder: ImageDetailsViewHolder, position: Int) {
        val request = W0.j_2(holder.itemView.context, fragment.uris[position], TypedDelegate(0, holder))
        val chain = RequestChain(request, engines, 0, request, N0.c_2.NONE)
        // Cleared first so that a recycled holder does not keep showing the previous row's image
        // while this load runs.
        holder.binding.image.setImageDrawable(null)
        scope.launch {
            try {
                // Kotlin sees the Java proceed(request, continuation) as a suspend fun.
                val result = chain.proceed(request)
                // A holder rebound meanwhile shows its new row instead.
                if (holder.bindingAdapterPosition != position) return@launch
                holder.binding.image.setImageDrawable(result.drawable)
                request.c.k()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope ends the coroutine instead of counting as a
                // failed load.
                throw e
            } catch (e: Exception) {
                if (holder.bindingAdapterPosition == position) request.c.f()
            }
        }
    }
}
