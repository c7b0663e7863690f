/*
 * Defines a settings object with no properties, built through the same Builder pattern as the
 * other model types. Any two instances are equal, and toString always gives
 * "CloudWatchLoggingOptions()".
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchLoggingOptions private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudWatchLoggingOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchLoggingOptions(")
        append(")")
    }

    /**
     * Uses the class's hash so that every instance, since all are equal, hashes the same.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLoggingOptions

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CloudWatchLoggingOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores its argument, because there are no fields to copy, so copy yields a fresh, equal
        // instance.
        @PublishedApi
        internal constructor(x: CloudWatchLoggingOptions) : this()

        @PublishedApi
        internal fun build(): CloudWatchLoggingOptions = CloudWatchLoggingOptions(this)

        internal fun correctErrors(): Builder = this
    }
}
