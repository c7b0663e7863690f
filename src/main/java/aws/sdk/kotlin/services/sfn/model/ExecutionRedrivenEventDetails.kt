/*
 * Immutable holder of one optional Int, redriveCount, created through a Builder whose value is
 * read when build() calls the private constructor. invoke builds from an empty builder, and copy
 * builds from one seeded with the current count.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionRedrivenEventDetails private constructor(builder: Builder) {
    public val redriveCount: Int? = builder.redriveCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionRedrivenEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionRedrivenEventDetails(")
        append("redriveCount=$redriveCount")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the count itself, so a count of 3 gives 3. Null gives 0, the same as a count
        // of 0, though equals still separates null from 0.
        var result = redriveCount ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionRedrivenEventDetails

        // Compares Int? by value, so boxed counts of equal value match.
        if (redriveCount != other.redriveCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionRedrivenEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var redriveCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionRedrivenEventDetails) : this() {
            this.redriveCount = x.redriveCount
        }

        @PublishedApi
        internal fun build(): ExecutionRedrivenEventDetails = ExecutionRedrivenEventDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
