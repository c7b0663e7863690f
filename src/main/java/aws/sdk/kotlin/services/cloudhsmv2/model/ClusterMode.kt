/*
 * Wraps a raw mode string: fromValue always returns SdkUnknown, and values() returns an empty
 * list.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

public sealed class ClusterMode {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : ClusterMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ClusterMode = SdkUnknown(value)

        public fun values(): List<ClusterMode> = listOf()
    }
}
