/*
 * Wraps a retention type string: fromValue turns every input into SdkUnknown, because it has no
 * other case and values() lists none.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

public sealed class BackupRetentionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BackupRetentionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BackupRetentionType = SdkUnknown(value)

        public fun values(): List<BackupRetentionType> = listOf()
    }
}
