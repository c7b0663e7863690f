/*
 * Holds one optional durationInSeconds value in an immutable object built through a Builder. The
 * inline companion invoke reaches the internal Builder constructor and build() through
 * @PublishedApi.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AmazonopensearchserviceRetryOptions private constructor(builder: Builder) {
    public val durationInSeconds: Int? = builder.durationInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AmazonopensearchserviceRetryOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AmazonopensearchserviceRetryOptions(")
        append("durationInSeconds=$durationInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the value itself, or 0 when unset, so durationInSeconds = 60 hashes to 60.
        var result = durationInSeconds ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AmazonopensearchserviceRetryOptions

        if (durationInSeconds != other.durationInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AmazonopensearchserviceRetryOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationInSeconds: Int? = null

        @PublishedApi
        internal constructor()

        // Copy constructor used by copy, so copy with an empty block yields an equal but distinct
        // instance.
        @PublishedApi
        internal constructor(x: AmazonopensearchserviceRetryOptions) : this() {
            this.durationInSeconds = x.durationInSeconds
        }

        @PublishedApi
        internal fun build(): AmazonopensearchserviceRetryOptions = AmazonopensearchserviceRetryOptions(this)

        // No required field, so the builder is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
