package app.items

/** A list row: icon, title, an optional badge on the right, and the action a click runs. */
class ImageItem(
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val badgeRes: Int? = null,
    @JvmField val action: Function0<*>
)
