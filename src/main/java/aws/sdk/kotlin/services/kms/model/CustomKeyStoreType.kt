/*
 * Maps the KMS custom key store type strings to a closed set of singletons. Any string it does not
 * recognise is kept in SdkUnknown, so values it has no case for still parse. fromValue turns the
 * wire text into a type, and value gives that text back.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class CustomKeyStoreType {
    public abstract val value: kotlin.String
    public object AwsCloudhsm : CustomKeyStoreType() {
        override val value: kotlin.String = "AWS_CLOUDHSM"

        override fun toString(): kotlin.String = "AwsCloudhsm"
    }

    public object ExternalKeyStore : CustomKeyStoreType() {
        override val value: kotlin.String = "EXTERNAL_KEY_STORE"

        override fun toString(): kotlin.String = "ExternalKeyStore"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CustomKeyStoreType() {
        override fun toString(): kotlin.String = "SdkUnknown(${value})"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "aws_cloudhsm" becomes
         * SdkUnknown("aws_cloudhsm").
         */
        public fun fromValue(value: kotlin.String): CustomKeyStoreType = when (value) {
            "AWS_CLOUDHSM" -> AwsCloudhsm
            "EXTERNAL_KEY_STORE" -> ExternalKeyStore
            else -> SdkUnknown(value)
        }

        public fun values(): List<CustomKeyStoreType> = values

        /**
         * Lists only the known singletons and never SdkUnknown; the list is built once, on first
         * use.
         */
        private val values: List<CustomKeyStoreType> by lazy {
            listOf(
                AwsCloudhsm,
                ExternalKeyStore
            )
        }
    }
}
