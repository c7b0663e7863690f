/*
 * Carries ten optional Long counters that pass from Builder to instance unchanged, with no checks,
 * so each may be null, zero or negative. Instances come from invoke, which configures an empty
 * Builder, or copy, which first loads the current values into one; either way build() is the path
 * to the private constructor. equals and hashCode both walk the ten fields in declaration order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MapRunExecutionCounts private constructor(builder: Builder) {
    public val aborted: Long? = builder.aborted
    public val failed: Long? = builder.failed
    public val failuresNotRedrivable: Long? = builder.failuresNotRedrivable
    public val pending: Long? = builder.pending
    public val pendingRedrive: Long? = builder.pendingRedrive
    public val resultsWritten: Long? = builder.resultsWritten
    public val running: Long? = builder.running
    public val succeeded: Long? = builder.succeeded
    public val timedOut: Long? = builder.timedOut
    public val total: Long? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MapRunExecutionCounts = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MapRunExecutionCounts(")
        append("aborted=$aborted,")
        append("failed=$failed,")
        append("failuresNotRedrivable=$failuresNotRedrivable,")
        append("pending=$pending,")
        append("pendingRedrive=$pendingRedrive,")
        append("resultsWritten=$resultsWritten,")
        append("running=$running,")
        append("succeeded=$succeeded,")
        append("timedOut=$timedOut,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order as 31*result plus the field hash, null as 0.
        // Long.hashCode mixes the high 32 bits into the low, so small non-negative counts hash to
        // themselves: only timedOut=1 and total=5 set gives 31*1+5 = 36. Int overflow wraps
        // silently on large inputs.
        var result = aborted?.hashCode() ?: 0
        result = 31 * result + (failed?.hashCode() ?: 0)
        result = 31 * result + (failuresNotRedrivable?.hashCode() ?: 0)
        result = 31 * result + (pending?.hashCode() ?: 0)
        result = 31 * result + (pendingRedrive?.hashCode() ?: 0)
        result = 31 * result + (resultsWritten?.hashCode() ?: 0)
        result = 31 * result + (running?.hashCode() ?: 0)
        result = 31 * result + (succeeded?.hashCode() ?: 0)
        result = 31 * result + (timedOut?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast, so the field comparisons below only ever
        // see two MapRunExecutionCounts.
        if (other == null || this::class != other::class) return false

        other as MapRunExecutionCounts

        if (aborted != other.aborted) return false
        if (failed != other.failed) return false
        if (failuresNotRedrivable != other.failuresNotRedrivable) return false
        if (pending != other.pending) return false
        if (pendingRedrive != other.pendingRedrive) return false
        if (resultsWritten != other.resultsWritten) return false
        if (running != other.running) return false
        if (succeeded != other.succeeded) return false
        if (timedOut != other.timedOut) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Leaves the receiver as is and returns a new instance; fields the block does not touch keep
     * this object's values, and setting one to null clears it.
     */
    public fun copy(block: Builder.() -> Unit = {}): MapRunExecutionCounts = Builder(this).apply(block).build()

    /**
     * Mutable staging area whose ten vars mirror the instance fields; all start null, and its
     * constructors are internal, so code outside the module gets one by passing a block, as invoke
     * and copy take.
     */
    @SdkDsl
    public class Builder {
        public var aborted: Long? = null
        public var failed: Long? = null
        public var failuresNotRedrivable: Long? = null
        public var pending: Long? = null
        public var pendingRedrive: Long? = null
        public var resultsWritten: Long? = null
        public var running: Long? = null
        public var succeeded: Long? = null
        public var timedOut: Long? = null
        public var total: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MapRunExecutionCounts) : this() {
            this.aborted = x.aborted
            this.failed = x.failed
            this.failuresNotRedrivable = x.failuresNotRedrivable
            this.pending = x.pending
            this.pendingRedrive = x.pendingRedrive
            this.resultsWritten = x.resultsWritten
            this.running = x.running
            this.succeeded = x.succeeded
            this.timedOut = x.timedOut
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): MapRunExecutionCounts = MapRunExecutionCounts(this)

        // No counter has a default, so nothing is filled in and the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
