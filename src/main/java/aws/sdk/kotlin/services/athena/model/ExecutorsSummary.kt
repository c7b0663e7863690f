/*
 * Summarizes one executor: an id, a size, a state, a type and two Long timestamps, all optional. A
 * Builder collects them and build copies each into a read-only property. toString, hashCode and
 * equals then walk the six properties in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutorsSummary private constructor(builder: Builder) {
    public val executorId: String? = builder.executorId
    /**
     * Long rather than Int, so the hash below folds the upper and lower 32 bits together.
     */
    public val executorSize: Long? = builder.executorSize
    /**
     * SdkUnknown is a data class, so two states built from the same string compare equal and hash
     * alike.
     */
    public val executorState: ExecutorState? = builder.executorState
    public val executorType: ExecutorType? = builder.executorType
    public val startDateTime: Long? = builder.startDateTime
    public val terminationDateTime: Long? = builder.terminationDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutorsSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutorsSummary(")
        append("executorId=$executorId,")
        append("executorSize=$executorSize,")
        append("executorState=$executorState,")
        append("executorType=$executorType,")
        append("startDateTime=$startDateTime,")
        append("terminationDateTime=$terminationDateTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = executorId?.hashCode() ?: 0
        // A Long's hash is the XOR of its high and low 32-bit halves, which for a small value like
        // 4 is 4. With only executorSize = 4 set, the running result goes 0, 4, 124, 3844, 119164
        // and ends at 3694084.
        result = 31 * result + (executorSize?.hashCode() ?: 0)
        result = 31 * result + (executorState?.hashCode() ?: 0)
        result = 31 * result + (executorType?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (terminationDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutorsSummary

        if (executorId != other.executorId) return false
        if (executorSize != other.executorSize) return false
        if (executorState != other.executorState) return false
        if (executorType != other.executorType) return false
        // The timestamps are compared as raw Long values, so two summaries differing only in
        // startDateTime are unequal.
        if (startDateTime != other.startDateTime) return false
        if (terminationDateTime != other.terminationDateTime) return false

        return true
    }

    /**
     * Seeds a Builder with all six current values, lets the block override any of them, and builds
     * a new summary without touching this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ExecutorsSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executorId: String? = null
        public var executorSize: Long? = null
        public var executorState: ExecutorState? = null
        public var executorType: ExecutorType? = null
        public var startDateTime: Long? = null
        public var terminationDateTime: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutorsSummary) : this() {
            // Copies every field in the same order they are declared, so a copy with an empty
            // block matches the source under equals.
            this.executorId = x.executorId
            this.executorSize = x.executorSize
            this.executorState = x.executorState
            this.executorType = x.executorType
            this.startDateTime = x.startDateTime
            this.terminationDateTime = x.terminationDateTime
        }

        @PublishedApi
        internal fun build(): ExecutorsSummary = ExecutorsSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
