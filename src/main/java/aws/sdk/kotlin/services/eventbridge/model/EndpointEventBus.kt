/*
 * Wraps a single required event bus ARN. Building fails with IllegalArgumentException when the
 * builder's eventBusArn is still null. Equality and hashing depend on that string alone.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EndpointEventBus private constructor(builder: Builder) {
    public val eventBusArn: String = requireNotNull(builder.eventBusArn) { "A non-null value must be provided for eventBusArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointEventBus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointEventBus(")
        append("eventBusArn=$eventBusArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointEventBus

        if (eventBusArn != other.eventBusArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EndpointEventBus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointEventBus) : this() {
            // No null check is needed: the source instance's field is non-null, so a copy() that
            // doesn't touch it always builds.
            this.eventBusArn = x.eventBusArn
        }

        @PublishedApi
        internal fun build(): EndpointEventBus = EndpointEventBus(this)

        // Swaps a null eventBusArn for an empty string so a later build() passes the non-null
        // check instead of throwing. A value that is already set is left as is.
        internal fun correctErrors(): Builder {
            if (eventBusArn == null) eventBusArn = ""
            return this
        }
    }
}
