/*
 * Carries the single optional time value of a stop-execution response, built through a Builder
 * whose field the private constructor copies once. Equality, hashing and text output depend on
 * that one time value, and copy rebuilds from it.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StopExecutionResponse private constructor(builder: Builder) {
    public val stopDate: Instant? = builder.stopDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopExecutionResponse(")
        append("stopDate=$stopDate")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is the Instant's own hash, or 0 when no time is present.
        var result = stopDate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopExecutionResponse

        if (stopDate != other.stopDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stopDate: Instant? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing response so that copy can change the time and
        // rebuild.
        @PublishedApi
        internal constructor(x: StopExecutionResponse) : this() {
            this.stopDate = x.stopDate
        }

        @PublishedApi
        internal fun build(): StopExecutionResponse = StopExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
