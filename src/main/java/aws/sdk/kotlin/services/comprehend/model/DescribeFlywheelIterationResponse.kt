/*
 * Wraps an optional FlywheelIterationProperties object as a response value that is built and
 * copied through a Builder. The only state is that nested reference. equals and hashCode defer to
 * the nested object, and toString embeds its string form. copy hands the same reference to the new
 * Builder.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeFlywheelIterationResponse private constructor(builder: Builder) {
    public val flywheelIterationProperties: FlywheelIterationProperties? = builder.flywheelIterationProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeFlywheelIterationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeFlywheelIterationResponse(")
        append("flywheelIterationProperties=$flywheelIterationProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = flywheelIterationProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeFlywheelIterationResponse

        if (flywheelIterationProperties != other.flywheelIterationProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeFlywheelIterationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelIterationProperties: FlywheelIterationProperties? = null

        @PublishedApi
        internal constructor()

        // Copies the reference only, so a copied response shares its FlywheelIterationProperties
        // with the source unless the copy block sets a new one.
        @PublishedApi
        internal constructor(x: DescribeFlywheelIterationResponse) : this() {
            this.flywheelIterationProperties = x.flywheelIterationProperties
        }

        @PublishedApi
        internal fun build(): DescribeFlywheelIterationResponse = DescribeFlywheelIterationResponse(this)

        // Builds the nested object from a fresh builder configured by block and overwrites the
        // field, discarding anything assigned earlier on this Builder.
        public fun flywheelIterationProperties(block: FlywheelIterationProperties.Builder.() -> Unit) {
            this.flywheelIterationProperties = FlywheelIterationProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
