/*
 * Wraps a scope string in a sealed class whose only variant, SdkUnknown, keeps the raw text;
 * fromValue wraps every input and values lists none.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class QuotaContextScope {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : QuotaContextScope() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): QuotaContextScope = SdkUnknown(value)

        public fun values(): List<QuotaContextScope> = listOf()
    }
}
