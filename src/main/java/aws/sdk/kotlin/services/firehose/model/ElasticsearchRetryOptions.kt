/*
 * Holds one optional retry duration in seconds as an immutable value, created through Builder via
 * invoke or copy. No range check applies, so zero or negative values are kept as given.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ElasticsearchRetryOptions private constructor(builder: Builder) {
    public val durationInSeconds: Int? = builder.durationInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ElasticsearchRetryOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ElasticsearchRetryOptions(")
        append("durationInSeconds=$durationInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int is its own hash, with null counted as 0. A duration of 0 and an unset duration
        // therefore hash alike, but they are not equal.
        var result = durationInSeconds ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ElasticsearchRetryOptions

        if (durationInSeconds != other.durationInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ElasticsearchRetryOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationInSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ElasticsearchRetryOptions) : this() {
            this.durationInSeconds = x.durationInSeconds
        }

        @PublishedApi
        internal fun build(): ElasticsearchRetryOptions = ElasticsearchRetryOptions(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
