/*
 * Describes a time range with a required oldestDate and an optional latestDate, both Instants. The
 * constructor rejects a missing oldestDate. The builder's correctErrors can fill that field with
 * the epoch first, so whether build throws depends on whether correctErrors ran before it.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ExecutionTimeFilter private constructor(builder: Builder) {
    public val latestDate: Instant? = builder.latestDate
    /**
     * requireNotNull throws an IllegalArgumentException with this message when the builder's
     * oldestDate is null. For example, ExecutionTimeFilter { latestDate = t } fails at this line.
     */
    public val oldestDate: Instant = requireNotNull(builder.oldestDate) { "A non-null value must be provided for oldestDate" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExecutionTimeFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionTimeFilter(")
        append("latestDate=$latestDate,")
        append("oldestDate=$oldestDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = latestDate?.hashCode() ?: 0
        // oldestDate is non-null here, so its hash is used directly with no fallback to 0.
        result = 31 * result + oldestDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionTimeFilter

        if (latestDate != other.latestDate) return false
        if (oldestDate != other.oldestDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionTimeFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var latestDate: Instant? = null
        public var oldestDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionTimeFilter) : this() {
            this.latestDate = x.latestDate
            this.oldestDate = x.oldestDate
        }

        @PublishedApi
        internal fun build(): ExecutionTimeFilter = ExecutionTimeFilter(this)

        internal fun correctErrors(): Builder {
            // Fills a missing oldestDate with Instant.fromEpochSeconds(0), the epoch, so a later
            // build passes requireNotNull. A value that is already set is kept, latestDate is not
            // touched, and nothing compares latestDate with oldestDate.
            if (oldestDate == null) oldestDate = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
