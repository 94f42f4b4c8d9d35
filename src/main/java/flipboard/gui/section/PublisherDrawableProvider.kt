/*
 * Supplies the attribution publisher icon on demand, looking it up again against the publisher's
 * context on every call.
 */
package flipboard.gui.section

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.DrawableIds

internal class PublisherDrawableProvider(private val publisher: AttributionPublisher) :
    () -> Drawable? {

    override operator fun invoke(): Drawable? {
        return ContextCompat.getDrawable(publisher.context, DrawableIds.attribution_publisher_icon)
    }
}
