/*
 * Describes one import entry as an immutable value: creation and update Instants, a list of
 * destination strings, an id and an ImportStatus. It is built like the other model types, with a
 * lambda on a Builder whose build() feeds the private constructor. toString, hashCode and equals
 * use the five fields in the same order. Since ImportStatus.SdkUnknown is a data class, two items
 * whose status wraps the same string compare equal.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ImportsListItem private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp
    /**
     * Holds the list reference given to the Builder. copy and the Builder's copy constructor pass
     * that same reference along.
     */
    public val destinations: List<String>? = builder.destinations
    public val importId: String? = builder.importId
    public val importStatus: ImportStatus? = builder.importStatus
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportsListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportsListItem(")
        append("createdTimestamp=$createdTimestamp,")
        append("destinations=$destinations,")
        append("importId=$importId,")
        append("importStatus=$importStatus,")
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    /**
     * Combines the fields with the factor 31 and counts nulls as 0. An empty destinations list
     * hashes to 1 and a null one to 0, so the two give different results.
     */
    override fun hashCode(): Int {
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (importId?.hashCode() ?: 0)
        result = 31 * result + (importStatus?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportsListItem

        if (createdTimestamp != other.createdTimestamp) return false
        // Lists compare by content and order, so the same destinations in another order make two
        // items unequal.
        if (destinations != other.destinations) return false
        if (importId != other.importId) return false
        if (importStatus != other.importStatus) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ImportsListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null
        public var destinations: List<String>? = null
        public var importId: String? = null
        public var importStatus: ImportStatus? = null
        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportsListItem) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.destinations = x.destinations
            this.importId = x.importId
            this.importStatus = x.importStatus
            this.updatedTimestamp = x.updatedTimestamp
        }

        @PublishedApi
        internal fun build(): ImportsListItem = ImportsListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
