/*
 * Wraps optional events detection job properties as an immutable response value. A Builder
 * collects the field, either assigned directly or built from a nested builder block, and build
 * hands the builder to the private constructor. copy and the companion invoke both apply a caller
 * block to a Builder before build. Equality, hashing and toString use only the properties field,
 * so they rely on that type's own equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.comprehend.model

public class DescribeEventsDetectionJobResponse private constructor(builder: Builder) {
    /**
     * An object that contains the properties associated with an event detection job.
     */
    public val eventsDetectionJobProperties: aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobProperties? = builder.eventsDetectionJobProperties

    override fun toString(): kotlin.String = buildString {
        append("DescribeEventsDetectionJobResponse(")
        append("eventsDetectionJobProperties=$eventsDetectionJobProperties")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null properties hash to 0.
        var result = eventsDetectionJobProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventsDetectionJobResponse

        // Delegates to the properties type's equals, so two responses match when their properties
        // match.
        if (eventsDetectionJobProperties != other.eventsDetectionJobProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEventsDetectionJobResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An object that contains the properties associated with an event detection job.
         */
        public var eventsDetectionJobProperties: aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsDetectionJobResponse) : this() {
            this.eventsDetectionJobProperties = x.eventsDetectionJobProperties
        }

        @PublishedApi
        internal fun build(): DescribeEventsDetectionJobResponse = DescribeEventsDetectionJobResponse(this)

        /**
         * An object that contains the properties associated with an event detection job.
         */
        public fun eventsDetectionJobProperties(block: aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobProperties.Builder.() -> kotlin.Unit) {
            // Replaces any properties set earlier with a new value built from the block alone;
            // fields assigned to an earlier value are not merged in.
            this.eventsDetectionJobProperties = awsSdkKotlinServicesComprehendModelEventsDetectionJobPropertiesDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEventsDetectionJobResponse = Builder().apply(block).build()
    }
}

/**
 * References the EventsDetectionJobProperties companion, whose invoke receives the builder block
 * from the properties setter above.
 */
private val awsSdkKotlinServicesComprehendModelEventsDetectionJobPropertiesDslBuilderRef = aws.sdk.kotlin.services.comprehend.model.EventsDetectionJobProperties
