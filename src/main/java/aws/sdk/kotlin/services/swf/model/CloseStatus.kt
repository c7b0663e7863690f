/*
 * Every string passed to fromValue comes back as SdkUnknown holding it unchanged, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class CloseStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CloseStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CloseStatus = SdkUnknown(value)

        public fun values(): List<CloseStatus> = listOf()
    }
}
