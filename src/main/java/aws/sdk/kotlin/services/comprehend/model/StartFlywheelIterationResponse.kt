/*
 * Carries the flywheel ARN and iteration id returned when a flywheel iteration starts, as values
 * fixed when build() hands the Builder to the private constructor. Instances come from the
 * companion invoke or from copy, and value equality, hashing and printing all use the same two
 * properties.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartFlywheelIterationResponse private constructor(builder: Builder) {
    public val flywheelArn: String? = builder.flywheelArn
    public val flywheelIterationId: String? = builder.flywheelIterationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartFlywheelIterationResponse = Builder().apply(block).build()
    }

    /**
     * Prints null for unset values, for example
     * StartFlywheelIterationResponse(flywheelArn=null,flywheelIterationId=null) for an empty
     * builder.
     */
    override fun toString(): String = buildString {
        append("StartFlywheelIterationResponse(")
        append("flywheelArn=$flywheelArn,")
        append("flywheelIterationId=$flywheelIterationId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = flywheelArn?.hashCode() ?: 0
        // flywheelIterationId "a" with a null flywheelArn gives 31 * 0 + 97 = 97.
        result = 31 * result + (flywheelIterationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartFlywheelIterationResponse

        if (flywheelArn != other.flywheelArn) return false
        if (flywheelIterationId != other.flywheelIterationId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartFlywheelIterationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelArn: String? = null
        public var flywheelIterationId: String? = null

        // Internal, so code outside the module obtains a builder only through invoke or copy;
        // @PublishedApi still lets public inline functions call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartFlywheelIterationResponse) : this() {
            this.flywheelArn = x.flywheelArn
            this.flywheelIterationId = x.flywheelIterationId
        }

        @PublishedApi
        internal fun build(): StartFlywheelIterationResponse = StartFlywheelIterationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
