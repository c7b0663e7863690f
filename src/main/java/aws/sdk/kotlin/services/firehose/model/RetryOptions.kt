/*
 * Holds the retry window, in seconds, applied after a failed delivery, as an immutable value. The
 * companion invoke and copy both fill a Builder, and build hands it to the private constructor,
 * which reads its field once.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The retry behavior after a failed delivery.
 *
 * @param durationInSeconds The length of time, in seconds, during which delivery is retried after a failure.
 */
public class RetryOptions private constructor(builder: Builder) {
    public val durationInSeconds: Int? = builder.durationInSeconds

    override fun toString(): String = buildString {
        append("RetryOptions(")
        append("durationInSeconds=$durationInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null duration hashes to 0, the same as an explicit 0; equals still tells them apart,
        // and 300 hashes to 300.
        var result = durationInSeconds ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RetryOptions

        // Int? comparison treats two nulls as equal, so two unset options are equal.
        if (durationInSeconds != other.durationInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetryOptions {
        // Seeds the builder with this instance's value, so the block only changes what it sets;
        // this instance is left unchanged.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var durationInSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryOptions) : this() {
            this.durationInSeconds = x.durationInSeconds
        }

        @PublishedApi
        internal fun build(): RetryOptions = RetryOptions(this)

        internal fun correctErrors(): Builder {
             return this
        }
    }

    companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RetryOptions = Builder().apply(block).build()
    }
}
