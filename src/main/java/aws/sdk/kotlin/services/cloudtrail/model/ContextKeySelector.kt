/*
 * Pairs an optional list of strings with an optional Type value, both taken from a Builder at
 * construction. Neither is required, so invoke and copy never fail because of missing values.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContextKeySelector private constructor(builder: Builder) {
    /**
     * This property shares its name with the equals method; inside equals, the bare name refers to
     * this list.
     */
    public val equals: List<String>? = builder.equals
    public val type: Type? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContextKeySelector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContextKeySelector(")
        append("equals=$equals,")
        append("type=$type")
        append(")")
    }

    /**
     * Starts from the list hash, then takes 31 times that plus the type hash; with both values
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = equals?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContextKeySelector

        if (equals != other.equals) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ContextKeySelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var equals: List<String>? = null
        public var type: Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContextKeySelector) : this() {
            this.equals = x.equals
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ContextKeySelector = ContextKeySelector(this)

        // Both values may stay null, so nothing is set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
