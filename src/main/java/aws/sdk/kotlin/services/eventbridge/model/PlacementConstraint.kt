/*
 * Pairs a constraint expression string with a PlacementConstraintType as an immutable value built
 * from a nested Builder. invoke and copy both configure a Builder and call build, with copy
 * starting from this instance's fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementConstraint private constructor(builder: Builder) {
    public val expression: String? = builder.expression
    /**
     * PlacementConstraintType.fromValue wraps every string in SdkUnknown. Equality on this field
     * therefore comes down to comparing the wrapped strings through the data class equals.
     */
    public val type: PlacementConstraintType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PlacementConstraint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PlacementConstraint(")
        append("expression=$expression,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expression?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacementConstraint

        // Both fields must match, and a null on one side equals only a null on the other.
        if (expression != other.expression) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PlacementConstraint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expression: String? = null
        public var type: PlacementConstraintType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PlacementConstraint) : this() {
            this.expression = x.expression
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): PlacementConstraint = PlacementConstraint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
