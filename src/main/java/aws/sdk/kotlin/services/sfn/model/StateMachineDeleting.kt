/*
 * Defines an exception whose single optional message goes through the Builder into SfnException's
 * constructor. Two instances are equal when they have the same class and the same message, even
 * though they are distinct throwables. Hashing follows the message alone.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StateMachineDeleting private constructor(builder: Builder) : SfnException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StateMachineDeleting = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateMachineDeleting(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check keeps this from equalling another SfnException subclass that
        // carries the same message.
        if (other == null || this::class != other::class) return false

        other as StateMachineDeleting

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) copies the message first, so a block that sets nothing yields an equal
     * exception.
     */
    public fun copy(block: Builder.() -> Unit = {}): StateMachineDeleting = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StateMachineDeleting) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): StateMachineDeleting = StateMachineDeleting(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
