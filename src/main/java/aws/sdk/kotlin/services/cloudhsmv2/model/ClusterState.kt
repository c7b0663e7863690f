/*
 * Wraps a raw state string: fromValue always returns SdkUnknown, and values() returns an empty
 * list.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

public sealed class ClusterState {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : ClusterState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ClusterState = SdkUnknown(value)

        public fun values(): List<ClusterState> = listOf()
    }
}
