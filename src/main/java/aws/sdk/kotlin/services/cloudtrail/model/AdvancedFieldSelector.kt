/*
 * Holds one field name and six optional lists of string values, one list per match kind, all set
 * once from a Builder. Construction goes through the companion invoke or copy, which fill a
 * Builder and call build. Nothing is required, so any mix of nulls is accepted. Equality and
 * hashing cover all seven values in declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdvancedFieldSelector private constructor(builder: Builder) {
    public val endsWith: List<String>? = builder.endsWith
    /**
     * This property shares its name with the equals method; inside equals, a bare equals means
     * this list, not the function.
     */
    public val equals: List<String>? = builder.equals
    public val field: String? = builder.field
    public val notEndsWith: List<String>? = builder.notEndsWith
    public val notEquals: List<String>? = builder.notEquals
    public val notStartsWith: List<String>? = builder.notStartsWith
    public val startsWith: List<String>? = builder.startsWith

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdvancedFieldSelector = Builder().apply(block).build()
    }

    /**
     * Each list prints through its own toString, for example endsWith=[a, b], and an unset list
     * prints as null.
     */
    override fun toString(): String = buildString {
        append("AdvancedFieldSelector(")
        append("endsWith=$endsWith,")
        append("equals=$equals,")
        append("field=$field,")
        append("notEndsWith=$notEndsWith,")
        append("notEquals=$notEquals,")
        append("notStartsWith=$notStartsWith,")
        append("startsWith=$startsWith")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next value's hash, with null counting as 0. For
     * example, with only field = "x" (String hash 120), the 120 is multiplied by 31 four more
     * times, giving 110822520.
     */
    override fun hashCode(): Int {
        var result = endsWith?.hashCode() ?: 0
        result = 31 * result + (equals?.hashCode() ?: 0)
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (notEndsWith?.hashCode() ?: 0)
        result = 31 * result + (notEquals?.hashCode() ?: 0)
        result = 31 * result + (notStartsWith?.hashCode() ?: 0)
        result = 31 * result + (startsWith?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdvancedFieldSelector

        if (endsWith != other.endsWith) return false
        // Compares the two equals lists element by element, using List equality.
        if (equals != other.equals) return false
        if (field != other.field) return false
        if (notEndsWith != other.notEndsWith) return false
        if (notEquals != other.notEquals) return false
        if (notStartsWith != other.notStartsWith) return false
        if (startsWith != other.startsWith) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AdvancedFieldSelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endsWith: List<String>? = null
        public var equals: List<String>? = null
        public var field: String? = null
        public var notEndsWith: List<String>? = null
        public var notEquals: List<String>? = null
        public var notStartsWith: List<String>? = null
        public var startsWith: List<String>? = null

        @PublishedApi
        internal constructor()

        // Copies every reference across, so a build with no changes gives an instance equal to x.
        @PublishedApi
        internal constructor(x: AdvancedFieldSelector) : this() {
            this.endsWith = x.endsWith
            this.equals = x.equals
            this.field = x.field
            this.notEndsWith = x.notEndsWith
            this.notEquals = x.notEquals
            this.notStartsWith = x.notStartsWith
            this.startsWith = x.startsWith
        }

        @PublishedApi
        internal fun build(): AdvancedFieldSelector = AdvancedFieldSelector(this)

        // No value is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
