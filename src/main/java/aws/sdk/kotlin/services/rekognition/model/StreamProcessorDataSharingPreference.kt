/*
 * Wraps a required optIn Boolean. The constructor throws IllegalArgumentException through
 * requireNotNull when the Builder's optIn is still null. correctErrors, if run before build,
 * replaces a null with false so that build succeeds.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamProcessorDataSharingPreference private constructor(builder: Builder) {
    /**
     * Unless optIn is set, invoke with an empty block fails here with the message shown; the
     * stored field is a non-null Boolean.
     */
    public val optIn: Boolean = requireNotNull(builder.optIn) { "A non-null value must be provided for optIn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StreamProcessorDataSharingPreference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamProcessorDataSharingPreference(")
        append("optIn=$optIn")
        append(")")
    }

    override fun hashCode(): Int {
        // No null branch is needed because optIn cannot be null after construction; true hashes to
        // 1231 and false to 1237.
        var result = optIn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamProcessorDataSharingPreference

        if (optIn != other.optIn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StreamProcessorDataSharingPreference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var optIn: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamProcessorDataSharingPreference) : this() {
            this.optIn = x.optIn
        }

        @PublishedApi
        internal fun build(): StreamProcessorDataSharingPreference = StreamProcessorDataSharingPreference(this)

        internal fun correctErrors(): Builder {
            // Only a null is replaced; an explicit true or false is left alone.
            if (optIn == null) optIn = false
            return this
        }
    }
}
