/*
 * Reports the state of an import after it starts: the request fields echoed back, plus an
 * ImportStatus and created and updated timestamps. All eight fields are nullable and pass from the
 * Builder to the instance unchecked, so callers must handle any missing value. Instances come from
 * the companion invoke, which runs a DSL block on a new Builder, or from copy, which first loads
 * this instance's fields. toString, hashCode and equals each walk the fields in the same
 * alphabetical order, and equality needs every field to match.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StartImportResponse private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val destinations: List<String>? = builder.destinations
    public val endEventTime: Instant? = builder.endEventTime
    public val importId: String? = builder.importId
    public val importSource: ImportSource? = builder.importSource
    public val importStatus: ImportStatus? = builder.importStatus
    public val startEventTime: Instant? = builder.startEventTime
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartImportResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, showing nulls as null; the last entry has no trailing comma before the
     * closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("StartImportResponse(")
        append("createdTimestamp=$createdTimestamp,")
        append("destinations=$destinations,")
        append("endEventTime=$endEventTime,")
        append("importId=$importId,")
        append("importSource=$importSource,")
        append("importStatus=$importStatus,")
        append("startEventTime=$startEventTime,")
        append("updatedTimestamp=$updatedTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // An eight-step fold with the 31 multiplier, starting from createdTimestamp, where a null
        // field adds 0. A response with only updatedTimestamp set therefore hashes to exactly that
        // Instant's hash.
        var result = createdTimestamp?.hashCode() ?: 0
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (endEventTime?.hashCode() ?: 0)
        result = 31 * result + (importId?.hashCode() ?: 0)
        result = 31 * result + (importSource?.hashCode() ?: 0)
        result = 31 * result + (importStatus?.hashCode() ?: 0)
        result = 31 * result + (startEventTime?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then the exact class, then compares field by field, returning
        // false on the first mismatch.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartImportResponse

        if (createdTimestamp != other.createdTimestamp) return false
        if (destinations != other.destinations) return false
        if (endEventTime != other.endEventTime) return false
        if (importId != other.importId) return false
        if (importSource != other.importSource) return false
        if (importStatus != other.importStatus) return false
        if (startEventTime != other.startEventTime) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartImportResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdTimestamp: Instant? = null
        public var destinations: List<String>? = null
        public var endEventTime: Instant? = null
        public var importId: String? = null
        public var importSource: ImportSource? = null
        public var importStatus: ImportStatus? = null
        public var startEventTime: Instant? = null
        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns references directly, so a copy shares the destinations list and the ImportSource
        // with the original.
        @PublishedApi
        internal constructor(x: StartImportResponse) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.destinations = x.destinations
            this.endEventTime = x.endEventTime
            this.importId = x.importId
            this.importSource = x.importSource
            this.importStatus = x.importStatus
            this.startEventTime = x.startEventTime
            this.updatedTimestamp = x.updatedTimestamp
        }

        @PublishedApi
        internal fun build(): StartImportResponse = StartImportResponse(this)

        // Builds a new ImportSource from the block and overwrites the field; the current
        // importSource is not used as a starting point.
        public fun importSource(block: ImportSource.Builder.() -> Unit) {
            this.importSource = ImportSource.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
