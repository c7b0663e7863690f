/*
 * Carries an error as a ConfigException holding one optional message, built only through the
 * nested Builder because the constructor is private. The companion invoke applies a configuring
 * lambda to a fresh Builder. copy() seeds a Builder from an existing instance, so fields the block
 * leaves alone carry over.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidRecordingGroupException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidRecordingGroupException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidRecordingGroupException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps this exception from equaling a different
        // ConfigException subtype that happens to carry the same message.
        if (other == null || this::class != other::class) return false

        other as InvalidRecordingGroupException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidRecordingGroupException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidRecordingGroupException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidRecordingGroupException = InvalidRecordingGroupException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
