/*
 * Immutable record of twelve optional fields describing one execution: identifiers, names, counts,
 * timestamps and a status. A mutable Builder collects the values, and build() hands it to the
 * private constructor, which copies each field once. equals, hashCode and toString each visit the
 * fields in the same alphabetical order, and the Builder's copy constructor mirrors that list.
 * Adding a field means updating the property, the builder var, the copy constructor, equals,
 * hashCode and toString together; otherwise copies and comparisons will silently ignore the new
 * field.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ExecutionListItem private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn
    /**
     * Declared as Int?, so a missing count stays null rather than defaulting to 0.
     */
    public val itemCount: Int? = builder.itemCount
    public val mapRunArn: String? = builder.mapRunArn
    public val name: String? = builder.name
    public val redriveCount: Int? = builder.redriveCount
    public val redriveDate: Instant? = builder.redriveDate
    public val startDate: Instant? = builder.startDate
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn
    public val stateMachineArn: String? = builder.stateMachineArn
    public val stateMachineVersionArn: String? = builder.stateMachineVersionArn
    /**
     * With the shown ExecutionStatus, equality on this field compares the wrapped string, because
     * SdkUnknown is a data class.
     */
    public val status: ExecutionStatus? = builder.status
    public val stopDate: Instant? = builder.stopDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionListItem(")
        append("executionArn=$executionArn,")
        append("itemCount=$itemCount,")
        append("mapRunArn=$mapRunArn,")
        append("name=$name,")
        append("redriveCount=$redriveCount,")
        append("redriveDate=$redriveDate,")
        append("startDate=$startDate,")
        append("stateMachineAliasArn=$stateMachineAliasArn,")
        append("stateMachineArn=$stateMachineArn,")
        append("stateMachineVersionArn=$stateMachineVersionArn,")
        append("status=$status,")
        append("stopDate=$stopDate")
        append(")")
    }

    /**
     * Folds each field in as result = 31*result + fieldHash, with nulls counted as 0. For example,
     * if only itemCount = 2 is set, the result is 0 after executionArn and 2 after itemCount. It
     * is then multiplied by 31 at each of the ten later steps, overflowing Int and wrapping
     * without error.
     */
    override fun hashCode(): Int {
        var result = executionArn?.hashCode() ?: 0
        // Int fields are added as their own value, so null and 0 hash alike while equals still
        // tells them apart.
        result = 31 * result + (itemCount ?: 0)
        result = 31 * result + (mapRunArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (redriveCount ?: 0)
        result = 31 * result + (redriveDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (stateMachineAliasArn?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (stateMachineVersionArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or different-class argument returns false before the cast below can fail.
        if (other == null || this::class != other::class) return false

        other as ExecutionListItem

        if (executionArn != other.executionArn) return false
        if (itemCount != other.itemCount) return false
        if (mapRunArn != other.mapRunArn) return false
        if (name != other.name) return false
        if (redriveCount != other.redriveCount) return false
        if (redriveDate != other.redriveDate) return false
        if (startDate != other.startDate) return false
        if (stateMachineAliasArn != other.stateMachineAliasArn) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (stateMachineVersionArn != other.stateMachineVersionArn) return false
        if (status != other.status) return false
        if (stopDate != other.stopDate) return false

        return true
    }

    /**
     * Keeps every field not assigned in the block; for example, copy { status = x } changes only
     * status.
     */
    public fun copy(block: Builder.() -> Unit = {}): ExecutionListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionArn: String? = null
        public var itemCount: Int? = null
        public var mapRunArn: String? = null
        public var name: String? = null
        public var redriveCount: Int? = null
        public var redriveDate: Instant? = null
        public var startDate: Instant? = null
        public var stateMachineAliasArn: String? = null
        public var stateMachineArn: String? = null
        public var stateMachineVersionArn: String? = null
        public var status: ExecutionStatus? = null
        public var stopDate: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies all twelve fields so that copy() starts from an exact duplicate. A field left out
        // here would be reset to null by copy.
        @PublishedApi
        internal constructor(x: ExecutionListItem) : this() {
            this.executionArn = x.executionArn
            this.itemCount = x.itemCount
            this.mapRunArn = x.mapRunArn
            this.name = x.name
            this.redriveCount = x.redriveCount
            this.redriveDate = x.redriveDate
            this.startDate = x.startDate
            this.stateMachineAliasArn = x.stateMachineAliasArn
            this.stateMachineArn = x.stateMachineArn
            this.stateMachineVersionArn = x.stateMachineVersionArn
            this.status = x.status
            this.stopDate = x.stopDate
        }

        @PublishedApi
        internal fun build(): ExecutionListItem = ExecutionListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
