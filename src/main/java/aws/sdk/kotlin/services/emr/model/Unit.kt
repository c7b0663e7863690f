/*
 * Represents a unit as an open wrapper around its raw string, so any text read is kept.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class Unit {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Unit() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every input becomes SdkUnknown holding that exact string.
         */
        public fun fromValue(value: String): Unit = SdkUnknown(value)

        public fun values(): List<Unit> = listOf()
    }
}
