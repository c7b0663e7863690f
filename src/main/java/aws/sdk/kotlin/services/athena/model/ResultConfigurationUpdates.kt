/*
 * Carries four optional replacement values, each paired with a Boolean remove flag, all fixed when
 * built. The class only holds these values: nothing here reads the flags or stops a caller from
 * setting both a new value and its remove flag, so build accepts any combination. Instances come
 * from invoke or copy, and equality, hash and text form span all eight fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultConfigurationUpdates private constructor(builder: Builder) {
    public val aclConfiguration: AclConfiguration? = builder.aclConfiguration
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val outputLocation: String? = builder.outputLocation
    /**
     * Here null and false are distinct: equals treats them as different values, and hashCode gives
     * 0 for null but 1237 for false.
     */
    public val removeAclConfiguration: Boolean? = builder.removeAclConfiguration
    public val removeEncryptionConfiguration: Boolean? = builder.removeEncryptionConfiguration
    public val removeExpectedBucketOwner: Boolean? = builder.removeExpectedBucketOwner
    public val removeOutputLocation: Boolean? = builder.removeOutputLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultConfigurationUpdates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultConfigurationUpdates(")
        append("aclConfiguration=$aclConfiguration,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("outputLocation=$outputLocation,")
        append("removeAclConfiguration=$removeAclConfiguration,")
        append("removeEncryptionConfiguration=$removeEncryptionConfiguration,")
        append("removeExpectedBucketOwner=$removeExpectedBucketOwner,")
        append("removeOutputLocation=$removeOutputLocation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aclConfiguration?.hashCode() ?: 0
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (outputLocation?.hashCode() ?: 0)
        // With eight fields folded, the first field's hash is multiplied by 31 seven times, and
        // Int overflow wraps silently, which a hash code allows.
        result = 31 * result + (removeAclConfiguration?.hashCode() ?: 0)
        result = 31 * result + (removeEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (removeExpectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (removeOutputLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultConfigurationUpdates

        // Compares the four values first and then the four flags; any single difference, including
        // null versus false, returns false.
        if (aclConfiguration != other.aclConfiguration) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (outputLocation != other.outputLocation) return false
        if (removeAclConfiguration != other.removeAclConfiguration) return false
        if (removeEncryptionConfiguration != other.removeEncryptionConfiguration) return false
        if (removeExpectedBucketOwner != other.removeExpectedBucketOwner) return false
        if (removeOutputLocation != other.removeOutputLocation) return false

        return true
    }

    /**
     * For example, copy { removeOutputLocation = true } keeps every other field, including the
     * existing outputLocation value.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResultConfigurationUpdates = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aclConfiguration: AclConfiguration? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var expectedBucketOwner: String? = null
        public var outputLocation: String? = null
        public var removeAclConfiguration: Boolean? = null
        public var removeEncryptionConfiguration: Boolean? = null
        public var removeExpectedBucketOwner: Boolean? = null
        public var removeOutputLocation: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultConfigurationUpdates) : this() {
            // Copies all eight fields, so a copy starts identical to its source before its block
            // runs.
            this.aclConfiguration = x.aclConfiguration
            this.encryptionConfiguration = x.encryptionConfiguration
            this.expectedBucketOwner = x.expectedBucketOwner
            this.outputLocation = x.outputLocation
            this.removeAclConfiguration = x.removeAclConfiguration
            this.removeEncryptionConfiguration = x.removeEncryptionConfiguration
            this.removeExpectedBucketOwner = x.removeExpectedBucketOwner
            this.removeOutputLocation = x.removeOutputLocation
        }

        @PublishedApi
        internal fun build(): ResultConfigurationUpdates = ResultConfigurationUpdates(this)

        // Builds a new value from an empty builder and assigns it; removeAclConfiguration is left
        // as it was.
        public fun aclConfiguration(block: AclConfiguration.Builder.() -> Unit) {
            this.aclConfiguration = AclConfiguration.Builder().apply(block).build()
        }

        // As with aclConfiguration, the new value replaces the old one wholesale and the matching
        // remove flag is untouched.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        // Returns this unchanged, so the builder is not adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
