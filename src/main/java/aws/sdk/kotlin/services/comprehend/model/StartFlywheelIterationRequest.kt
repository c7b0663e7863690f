/*
 * Holds the two inputs for starting a flywheel iteration as an immutable object, created through
 * the companion invoke or copy from a mutable Builder. equals and hashCode both use
 * clientRequestToken then flywheelArn, which keeps them consistent with each other.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartFlywheelIterationRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val flywheelArn: String? = builder.flywheelArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartFlywheelIterationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartFlywheelIterationRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("flywheelArn=$flywheelArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        // Order matters: clientRequestToken "a" with a null flywheelArn gives 31 * 97 + 0 = 3007,
        // while the same value in flywheelArn alone gives 97.
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartFlywheelIterationRequest

        // Fields are compared with ==, so two nulls count as a match.
        if (clientRequestToken != other.clientRequestToken) return false
        if (flywheelArn != other.flywheelArn) return false

        return true
    }

    /**
     * Runs the block on a builder preloaded from this request, so fields the block leaves alone
     * keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartFlywheelIterationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var flywheelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartFlywheelIterationRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.flywheelArn = x.flywheelArn
        }

        @PublishedApi
        internal fun build(): StartFlywheelIterationRequest = StartFlywheelIterationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
