/*
 * Returns a page of CalculationSummary items together with an optional token string in an
 * immutable response. Both fields are filled on a Builder inside invoke or copy and taken once by
 * the private constructor. equals and hashCode look at the list's contents and not at its
 * identity.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCalculationExecutionsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values here: they print differently, and equals treats
     * them as unequal.
     */
    public val calculations: List<CalculationSummary>? = builder.calculations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCalculationExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCalculationExecutionsResponse(")
        append("calculations=$calculations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash comes from its elements in order, so two lists with the same items in a
        // different order usually hash differently.
        var result = calculations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCalculationExecutionsResponse

        if (calculations != other.calculations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCalculationExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var calculations: List<CalculationSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCalculationExecutionsResponse) : this() {
            // Assigns the same list reference, so the copy and the original share one list unless
            // the block assigns a new one.
            this.calculations = x.calculations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCalculationExecutionsResponse = ListCalculationExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
