/*
 * Holds the result of a flywheel iteration history listing as an immutable value: a nullable list
 * of iteration properties and a continuation token. The nested Builder is the only way to make
 * one, through the companion invoke or copy, and its two fields are read into read-only properties
 * when build runs. toString, hashCode and equals all use both fields, list first.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlywheelIterationHistoryResponse private constructor(builder: Builder) {
    public val flywheelIterationPropertiesList: List<FlywheelIterationProperties>? = builder.flywheelIterationPropertiesList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFlywheelIterationHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFlywheelIterationHistoryResponse(")
        append("flywheelIterationPropertiesList=$flywheelIterationPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list and an empty list hash differently here, since null maps to 0 while an empty
        // Kotlin List has hash 1.
        var result = flywheelIterationPropertiesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFlywheelIterationHistoryResponse

        // Kotlin List equality compares elements in order, so the same items in a different order
        // make the responses unequal.
        if (flywheelIterationPropertiesList != other.flywheelIterationPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builds a new response from this one's fields as changed by block, leaving this object
     * untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListFlywheelIterationHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelIterationPropertiesList: List<FlywheelIterationProperties>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Seeds both builder fields from an existing response so copy starts from its current
        // values.
        @PublishedApi
        internal constructor(x: ListFlywheelIterationHistoryResponse) : this() {
            this.flywheelIterationPropertiesList = x.flywheelIterationPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFlywheelIterationHistoryResponse = ListFlywheelIterationHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
