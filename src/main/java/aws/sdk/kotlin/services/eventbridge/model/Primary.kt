/*
 * Holds a required healthCheck string. The Builder keeps it nullable, and the private constructor
 * rejects null with requireNotNull, which throws IllegalArgumentException with the given message.
 * Instances come from the companion invoke or from copy, both ending in build.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Primary private constructor(builder: Builder) {
    public val healthCheck: String = requireNotNull(builder.healthCheck) { "A non-null value must be provided for healthCheck" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Primary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Primary(")
        append("healthCheck=$healthCheck")
        append(")")
    }

    override fun hashCode(): Int {
        // healthCheck is non-null here, so its hash needs no null fallback.
        var result = healthCheck.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Primary

        if (healthCheck != other.healthCheck) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Primary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var healthCheck: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Primary) : this() {
            this.healthCheck = x.healthCheck
        }

        @PublishedApi
        internal fun build(): Primary = Primary(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing healthCheck with an empty string, so a later build passes the
            // null check instead of throwing.
            if (healthCheck == null) healthCheck = ""
            return this
        }
    }
}
