/*
 * Immutable summary of three optional ARN strings and two optional Instants, created through a
 * Builder by invoke or copy and compared across all five fields. Nothing ties startDate to
 * stopDate: either may be null, and no order between them is checked.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class MapRunListItem private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn
    public val mapRunArn: String? = builder.mapRunArn
    public val startDate: Instant? = builder.startDate
    public val stateMachineArn: String? = builder.stateMachineArn
    public val stopDate: Instant? = builder.stopDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MapRunListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MapRunListItem(")
        append("executionArn=$executionArn,")
        append("mapRunArn=$mapRunArn,")
        append("startDate=$startDate,")
        append("stateMachineArn=$stateMachineArn,")
        append("stopDate=$stopDate")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the five hashes in declaration order as 31*result plus the next, nulls as 0; with
        // only mapRunArn "a" set, 97 becomes 3007, 93217 and finally 2889727.
        var result = executionArn?.hashCode() ?: 0
        result = 31 * result + (mapRunArn?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (stopDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MapRunListItem

        if (executionArn != other.executionArn) return false
        if (mapRunArn != other.mapRunArn) return false
        if (startDate != other.startDate) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (stopDate != other.stopDate) return false

        return true
    }

    /**
     * Copies all five values into a new Builder, runs the block, and builds; the Instants and
     * strings are handed over as the same references.
     */
    public fun copy(block: Builder.() -> Unit = {}): MapRunListItem = Builder(this).apply(block).build()

    /**
     * Mutable staging area with one nullable var per field, all null until set; nothing is
     * required at build().
     */
    @SdkDsl
    public class Builder {
        public var executionArn: String? = null
        public var mapRunArn: String? = null
        public var startDate: Instant? = null
        public var stateMachineArn: String? = null
        public var stopDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MapRunListItem) : this() {
            this.executionArn = x.executionArn
            this.mapRunArn = x.mapRunArn
            this.startDate = x.startDate
            this.stateMachineArn = x.stateMachineArn
            this.stopDate = x.stopDate
        }

        @PublishedApi
        internal fun build(): MapRunListItem = MapRunListItem(this)

        // No field has a default, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
