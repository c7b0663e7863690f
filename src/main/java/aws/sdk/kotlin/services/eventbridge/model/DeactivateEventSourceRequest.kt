/*
 * Holds the one nullable name of the partner event source to deactivate, set through a Builder via
 * the companion invoke or copy and read-only afterwards. Its equality, hash and printed form all
 * come from that name alone, and nothing here rejects a null or empty name.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeactivateEventSourceRequest private constructor(builder: Builder) {
    /**
     * The name of the partner event source to deactivate.
     */
    val name: kotlin.String? = builder.name

    override fun toString(): String = buildString {
        append("DeactivateEventSourceRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeactivateEventSourceRequest

        if (name != other.name) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): DeactivateEventSourceRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeactivateEventSourceRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeactivateEventSourceRequest = DeactivateEventSourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    companion object {
        /**
         * Starts from a fresh Builder whose name is null, runs the block on it, then builds. An
         * empty block therefore yields a request whose name is null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeactivateEventSourceRequest = Builder().apply(block).build()
    }
}
