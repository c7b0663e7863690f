/*
 * Wraps a backup state string: fromValue returns SdkUnknown for every input, and values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

public sealed class BackupState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BackupState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BackupState = SdkUnknown(value)

        public fun values(): List<BackupState> = listOf()
    }
}
