/*
 * Wraps a raw service string in a sealed type: fromValue puts every input into SdkUnknown
 * unchanged, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class PersistentAppUiType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PersistentAppUiType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PersistentAppUiType = SdkUnknown(value)

        public fun values(): List<PersistentAppUiType> = listOf()
    }
}
