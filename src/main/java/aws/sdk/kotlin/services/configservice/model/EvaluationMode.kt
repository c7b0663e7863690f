/*
 * Open set of evaluation mode strings in which fromValue turns every value into an SdkUnknown
 * wrapper and values() lists none.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class EvaluationMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EvaluationMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EvaluationMode = SdkUnknown(value)

        public fun values(): List<EvaluationMode> = listOf()
    }
}
