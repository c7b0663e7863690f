/*
 * Holds one alias record of five optional fields as an immutable value, built only through the
 * nested Builder. The companion invoke and copy both run a caller block against a Builder and then
 * call build, which hands the builder to the private constructor to read each field once. equals,
 * hashCode and toString all cover the same five fields in the same order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AliasListEntry private constructor(builder: Builder) {
    public val aliasArn: String? = builder.aliasArn
    public val aliasName: String? = builder.aliasName
    public val creationDate: Instant? = builder.creationDate
    public val lastUpdatedDate: Instant? = builder.lastUpdatedDate
    public val targetKeyId: String? = builder.targetKeyId

    public companion object {
        /**
         * Starts from an all-null Builder, so any field the block does not set stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> Unit): AliasListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AliasListEntry(")
        append("aliasArn=$aliasArn,")
        append("aliasName=$aliasName,")
        append("creationDate=$creationDate,")
        append("lastUpdatedDate=$lastUpdatedDate,")
        append("targetKeyId=$targetKeyId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines fields with the 31 multiplier, and a null field counts as 0. With only
        // aliasName set to a string of hash h, the result is h*31^3 = 29791h, wrapping on Int
        // overflow.
        var result = aliasArn?.hashCode() ?: 0
        result = 31 * result + (aliasName?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedDate?.hashCode() ?: 0)
        result = 31 * result + (targetKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match rather than an is-check, so only two AliasListEntry instances
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as AliasListEntry

        if (aliasArn != other.aliasArn) return false
        if (aliasName != other.aliasName) return false
        if (creationDate != other.creationDate) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false
        if (targetKeyId != other.targetKeyId) return false

        return true
    }

    /**
     * Seeds a Builder from this entry, lets the block override fields, and builds a new entry,
     * leaving this one as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): AliasListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aliasArn: String? = null
        public var aliasName: String? = null
        public var creationDate: Instant? = null
        public var lastUpdatedDate: Instant? = null
        public var targetKeyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AliasListEntry) : this() {
            this.aliasArn = x.aliasArn
            this.aliasName = x.aliasName
            this.creationDate = x.creationDate
            this.lastUpdatedDate = x.lastUpdatedDate
            this.targetKeyId = x.targetKeyId
        }

        @PublishedApi
        internal fun build(): AliasListEntry = AliasListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
