/*
 * Maps the service's string codes for grouping keys to typed singletons, so parsing never fails.
 * Any code that is not recognized becomes an SdkUnknown that keeps the raw string. fromValue turns
 * a code into a key and value turns it back, while toString shows the Kotlin name instead of the
 * code.
 */
package aws.sdk.kotlin.services.configservice.model

/**
 * The group key used to group the resource counts based on the field specified.
 */
public sealed class ResourceCountGroupKey {
    public abstract val value: kotlin.String
    public object AccountId : ResourceCountGroupKey() {
        override val value: kotlin.String = "ACCOUNT_ID"
        override fun toString(): kotlin.String = "AccountId"
    }

    public object AwsRegion : ResourceCountGroupKey() {
        override val value: kotlin.String = "AWS_REGION"
        override fun toString(): kotlin.String = "AwsRegion"
    }

    public object ResourceType : ResourceCountGroupKey() {
        override val value: kotlin.String = "RESOURCE_TYPE"
        override fun toString(): kotlin.String = "ResourceType"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceCountGroupKey() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "account_id" gives
         * SdkUnknown("account_id"), not AccountId.
         */
        public fun fromValue(value: kotlin.String): ResourceCountGroupKey = when (value) {
            "ACCOUNT_ID" -> AccountId
            "RESOURCE_TYPE" -> ResourceType
            "AWS_REGION" -> AwsRegion
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceCountGroupKey> = values

        /**
         * Built on first use. It lists only the known keys and never includes SdkUnknown.
         */
        private val values: List<ResourceCountGroupKey> by lazy { listOf(AccountId, AwsRegion, ResourceType) }
    }
}
