/*
 * Every string passed to fromValue is wrapped unchanged in SdkUnknown, and values() returns an
 * empty list, so no named constants exist.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class MachineType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MachineType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MachineType = SdkUnknown(value)

        public fun values(): List<MachineType> = listOf()
    }
}
