/*
 * Describes one persistent application UI through eight nullable fields, including two lists and a
 * status kept as a plain String. It is built only through Builder.build, reached from invoke or
 * copy, and the constructor stores each builder value as is. The lists are the same list objects
 * the builder held, not duplicates. toString, hashCode and equals walk the eight fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PersistentAppUi private constructor(builder: Builder) {
    public val authorId: String? = builder.authorId
    public val creationTime: Instant? = builder.creationTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val lastStateChangeReason: String? = builder.lastStateChangeReason
    public val persistentAppUiId: String? = builder.persistentAppUiId
    public val persistentAppUiStatus: String? = builder.persistentAppUiStatus
    /**
     * Holds whatever list was assigned to the builder. An empty list and null are distinct values
     * here, and they compare unequal in equals.
     */
    public val persistentAppUiTypeList: List<PersistentAppUiType>? = builder.persistentAppUiTypeList
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PersistentAppUi = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PersistentAppUi(")
        append("authorId=$authorId,")
        append("creationTime=$creationTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("persistentAppUiId=$persistentAppUiId,")
        append("persistentAppUiStatus=$persistentAppUiStatus,")
        append("persistentAppUiTypeList=$persistentAppUiTypeList,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null.
     * The list fields contribute their standard content-based list hashes, so equal contents give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = authorId?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (persistentAppUiId?.hashCode() ?: 0)
        result = 31 * result + (persistentAppUiStatus?.hashCode() ?: 0)
        result = 31 * result + (persistentAppUiTypeList?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared; null is rejected in
        // the same check.
        if (other == null || this::class != other::class) return false

        other as PersistentAppUi

        if (authorId != other.authorId) return false
        if (creationTime != other.creationTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (persistentAppUiId != other.persistentAppUiId) return false
        if (persistentAppUiStatus != other.persistentAppUiStatus) return false
        // List inequality compares elements in order, so the same types listed in a different
        // order make the two objects unequal.
        if (persistentAppUiTypeList != other.persistentAppUiTypeList) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy receives the same list references as this instance. Assigning a new list in the
     * block replaces it, and lists the block does not touch stay shared.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): PersistentAppUi = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorId: String? = null
        public var creationTime: Instant? = null
        public var lastModifiedTime: Instant? = null
        public var lastStateChangeReason: String? = null
        public var persistentAppUiId: String? = null
        public var persistentAppUiStatus: String? = null
        public var persistentAppUiTypeList: List<PersistentAppUiType>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Copies all eight fields by plain assignment; list fields therefore point at the original
        // instance's lists.
        @PublishedApi
        internal constructor(x: PersistentAppUi) : this() {
            this.authorId = x.authorId
            this.creationTime = x.creationTime
            this.lastModifiedTime = x.lastModifiedTime
            this.lastStateChangeReason = x.lastStateChangeReason
            this.persistentAppUiId = x.persistentAppUiId
            this.persistentAppUiStatus = x.persistentAppUiStatus
            this.persistentAppUiTypeList = x.persistentAppUiTypeList
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PersistentAppUi = PersistentAppUi(this)

        // Returns the builder without changes; null fields and empty lists are left as they are.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
