/*
 * Holds two optional values, a createdByArn string and a creationDateTime Instant, in an immutable
 * object that can only be made through its nested Builder. The companion invoke runs a caller
 * lambda on a fresh Builder, and copy runs one on a Builder seeded from an existing object. In
 * both cases build passes the Builder to the private constructor, which reads each field once.
 * equals, hashCode and toString all cover both fields, and null counts as a value of its own.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BlockPublicAccessConfigurationMetadata private constructor(builder: Builder) {
    public val createdByArn: String? = builder.createdByArn
    public val creationDateTime: Instant? = builder.creationDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BlockPublicAccessConfigurationMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlockPublicAccessConfigurationMetadata(")
        append("createdByArn=$createdByArn,")
        append("creationDateTime=$creationDateTime")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31, with null counting as 0. For example,
     * createdByArn "a" (hash 97) and no creationDateTime give 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = createdByArn?.hashCode() ?: 0
        result = 31 * result + (creationDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BlockPublicAccessConfigurationMetadata

        if (createdByArn != other.createdByArn) return false
        if (creationDateTime != other.creationDateTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BlockPublicAccessConfigurationMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdByArn: String? = null
        public var creationDateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlockPublicAccessConfigurationMetadata) : this() {
            this.createdByArn = x.createdByArn
            this.creationDateTime = x.creationDateTime
        }

        @PublishedApi
        internal fun build(): BlockPublicAccessConfigurationMetadata = BlockPublicAccessConfigurationMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
