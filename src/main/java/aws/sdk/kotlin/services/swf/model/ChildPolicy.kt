/*
 * A string-backed type in which fromValue wraps every string as SdkUnknown and values lists none.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ChildPolicy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ChildPolicy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ChildPolicy = SdkUnknown(value)

        public fun values(): List<ChildPolicy> = listOf()
    }
}
