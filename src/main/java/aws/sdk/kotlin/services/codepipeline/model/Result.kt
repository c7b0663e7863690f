/*
 * Wraps a raw string: fromValue turns every input into SdkUnknown holding it, and values() lists
 * no entries.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class Result {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Result() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Result = SdkUnknown(value)

        public fun values(): List<Result> = listOf()
    }
}
