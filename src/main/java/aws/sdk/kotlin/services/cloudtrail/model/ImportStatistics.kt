/*
 * Records five optional Long counters for an import as an immutable value. A lambda fills a
 * mutable Builder, and build() passes it to the private constructor. Each property copies its
 * field once, so later Builder changes do not reach a built instance. No counter is checked for
 * range or sign, and an unset counter stays null rather than 0. toString, hashCode and equals
 * cover the counters in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportStatistics private constructor(builder: Builder) {
    public val eventsCompleted: Long? = builder.eventsCompleted
    public val failedEntries: Long? = builder.failedEntries
    public val filesCompleted: Long? = builder.filesCompleted
    public val prefixesCompleted: Long? = builder.prefixesCompleted
    public val prefixesFound: Long? = builder.prefixesFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportStatistics(")
        append("eventsCompleted=$eventsCompleted,")
        append("failedEntries=$failedEntries,")
        append("filesCompleted=$filesCompleted,")
        append("prefixesCompleted=$prefixesCompleted,")
        append("prefixesFound=$prefixesFound")
        append(")")
    }

    /**
     * Uses Long.hashCode for each set counter and 0 for null, combining them with the factor 31.
     * With only failedEntries = 2 set, the steps give 0, 2, 62, 1922 and 59582.
     */
    override fun hashCode(): Int {
        var result = eventsCompleted?.hashCode() ?: 0
        result = 31 * result + (failedEntries?.hashCode() ?: 0)
        result = 31 * result + (filesCompleted?.hashCode() ?: 0)
        result = 31 * result + (prefixesCompleted?.hashCode() ?: 0)
        result = 31 * result + (prefixesFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportStatistics

        if (eventsCompleted != other.eventsCompleted) return false
        if (failedEntries != other.failedEntries) return false
        if (filesCompleted != other.filesCompleted) return false
        if (prefixesCompleted != other.prefixesCompleted) return false
        if (prefixesFound != other.prefixesFound) return false

        return true
    }

    /**
     * Leaves the receiver untouched and returns a new instance. With the default empty block, the
     * result equals the receiver field by field.
     */
    public fun copy(block: Builder.() -> Unit = {}): ImportStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventsCompleted: Long? = null
        public var failedEntries: Long? = null
        public var filesCompleted: Long? = null
        public var prefixesCompleted: Long? = null
        public var prefixesFound: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportStatistics) : this() {
            this.eventsCompleted = x.eventsCompleted
            this.failedEntries = x.failedEntries
            this.filesCompleted = x.filesCompleted
            this.prefixesCompleted = x.prefixesCompleted
            this.prefixesFound = x.prefixesFound
        }

        @PublishedApi
        internal fun build(): ImportStatistics = ImportStatistics(this)

        // Returns the same builder without changing any field, so null counters stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
