/*
 * Holds one required route string, created through the Builder. build throws
 * IllegalArgumentException while route is null, unless correctErrors has first turned a null route
 * into an empty string.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Secondary private constructor(builder: Builder) {
    public val route: String = requireNotNull(builder.route) { "A non-null value must be provided for route" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Secondary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Secondary(")
        append("route=$route")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly the route string's hash, so two instances with equal routes hash and
        // compare equal.
        var result = route.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Secondary

        if (route != other.route) return false

        return true
    }

    /**
     * Copying with the default empty block yields an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): Secondary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var route: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Secondary) : this() {
            this.route = x.route
        }

        @PublishedApi
        internal fun build(): Secondary = Secondary(this)

        internal fun correctErrors(): Builder {
            if (route == null) route = ""
            return this
        }
    }
}
