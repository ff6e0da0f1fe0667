package app.items

/** A settings row: icon, title, the switch's starting state, and what a change of it runs. */
class SwitchItem(
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val checked: Boolean,
    action: Function1<*, *>
) {
    /**
     * The cast is unchecked: a function expecting a narrower argument fails only when called with
     * another type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onCheckedChange = action as Function1<Any?, Any?>
}
