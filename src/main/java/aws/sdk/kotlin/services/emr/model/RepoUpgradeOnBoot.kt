/*
 * String-valued choice type in which fromValue wraps every input string unchanged in SdkUnknown,
 * and values returns an empty list of known members.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class RepoUpgradeOnBoot {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RepoUpgradeOnBoot() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RepoUpgradeOnBoot = SdkUnknown(value)

        public fun values(): List<RepoUpgradeOnBoot> = listOf()
    }
}
