/*
 * Holds four optional output settings, two of which are nested values with their own builders, and
 * fixes them once built. Nested values can be assigned directly or built in place through the
 * block helpers, which always start from an empty nested builder. Equality, hash and text form
 * cover all four fields in declaration order, and nothing checks that any field is set.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultConfiguration private constructor(builder: Builder) {
    public val aclConfiguration: AclConfiguration? = builder.aclConfiguration
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    /**
     * Kept exactly as given; no format check runs on this string here.
     */
    public val outputLocation: String? = builder.outputLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultConfiguration(")
        append("aclConfiguration=$aclConfiguration,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("outputLocation=$outputLocation")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nested value adds 0, and a set one adds its own hashCode, folded in field order
        // with the 31 multiplier.
        var result = aclConfiguration?.hashCode() ?: 0
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (outputLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultConfiguration

        if (aclConfiguration != other.aclConfiguration) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (outputLocation != other.outputLocation) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResultConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclConfiguration: AclConfiguration? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var expectedBucketOwner: String? = null
        public var outputLocation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultConfiguration) : this() {
            this.aclConfiguration = x.aclConfiguration
            this.encryptionConfiguration = x.encryptionConfiguration
            this.expectedBucketOwner = x.expectedBucketOwner
            this.outputLocation = x.outputLocation
        }

        @PublishedApi
        internal fun build(): ResultConfiguration = ResultConfiguration(this)

        // Replaces aclConfiguration with a value built from scratch, so in copy { aclConfiguration
        // { ... } } any fields of the earlier value that the block does not set are lost.
        public fun aclConfiguration(block: AclConfiguration.Builder.() -> Unit) {
            this.aclConfiguration = AclConfiguration.Builder().apply(block).build()
        }

        // Follows the same replace-from-empty rule as aclConfiguration; assigning
        // encryptionConfiguration = null instead clears the field.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
