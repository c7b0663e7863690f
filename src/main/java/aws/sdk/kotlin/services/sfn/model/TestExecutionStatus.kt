/*
 * Models a status as a sealed type whose subtype SdkUnknown holds the raw string and, being a data
 * class, compares and hashes by that string.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class TestExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TestExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TestExecutionStatus = SdkUnknown(value)

        public fun values(): List<TestExecutionStatus> = listOf()
    }
}
