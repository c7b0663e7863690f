/*
 * Pairs an optional name with an optional StreamProcessorStatus in an immutable value, created
 * through its Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamProcessor private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * StreamProcessorStatus.fromValue always yields SdkUnknown, so a status made from a string is
     * an SdkUnknown wrapper and compares by its text.
     */
    public val status: StreamProcessorStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StreamProcessor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamProcessor(")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        // With name and status both null the hash is 0; when a status is present, the status term
        // adds the SdkUnknown data-class hash.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamProcessor

        if (name != other.name) return false
        // Two processors are equal only when both name and status match, and null matches only
        // null.
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StreamProcessor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var status: StreamProcessorStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamProcessor) : this() {
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): StreamProcessor = StreamProcessor(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
