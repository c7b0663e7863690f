/*
 * Wraps a required snsTopicArn string. requireNotNull in the constructor throws
 * IllegalArgumentException when the Builder's value is still null. correctErrors, when called
 * before build, turns a null into an empty string so construction passes.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamProcessorNotificationChannel private constructor(builder: Builder) {
    /**
     * Only null is rejected; any string, including an empty one, is accepted as is.
     */
    public val snsTopicArn: String = requireNotNull(builder.snsTopicArn) { "A non-null value must be provided for snsTopicArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StreamProcessorNotificationChannel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamProcessorNotificationChannel(")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed because the field is non-null, so the hash is simply the
        // string's hash.
        var result = snsTopicArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamProcessorNotificationChannel

        if (snsTopicArn != other.snsTopicArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StreamProcessorNotificationChannel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var snsTopicArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamProcessorNotificationChannel) : this() {
            this.snsTopicArn = x.snsTopicArn
        }

        @PublishedApi
        internal fun build(): StreamProcessorNotificationChannel = StreamProcessorNotificationChannel(this)

        internal fun correctErrors(): Builder {
            // After this step build cannot fail on snsTopicArn, but the stored value is then the
            // empty string.
            if (snsTopicArn == null) snsTopicArn = ""
            return this
        }
    }
}
