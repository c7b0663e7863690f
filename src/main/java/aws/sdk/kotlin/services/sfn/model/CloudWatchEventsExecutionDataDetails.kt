/*
 * Wraps one nullable included flag with value equality, built through a Builder that both the
 * companion invoke and copy drive.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchEventsExecutionDataDetails private constructor(builder: Builder) {
    public val included: Boolean? = builder.included

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchEventsExecutionDataDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchEventsExecutionDataDetails(")
        append("included=$included")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset flag hashes to 0, so it never collides with true (1231) or false (1237).
        var result = included?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchEventsExecutionDataDetails

        // A null flag is a value of its own and equals only another null, not false.
        if (included != other.included) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CloudWatchEventsExecutionDataDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var included: Boolean? = null

        @PublishedApi
        internal constructor()

        // Carries the current flag into the builder, so copy with an empty block returns an equal
        // instance.
        @PublishedApi
        internal constructor(x: CloudWatchEventsExecutionDataDetails) : this() {
            this.included = x.included
        }

        @PublishedApi
        internal fun build(): CloudWatchEventsExecutionDataDetails = CloudWatchEventsExecutionDataDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
