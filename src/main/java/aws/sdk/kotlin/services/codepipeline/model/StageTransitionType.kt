/*
 * Represents transition types only as SdkUnknown wrappers: fromValue wraps any string unchanged,
 * and equality follows the wrapped string; values() is empty.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageTransitionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StageTransitionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StageTransitionType = SdkUnknown(value)

        public fun values(): List<StageTransitionType> = listOf()
    }
}
