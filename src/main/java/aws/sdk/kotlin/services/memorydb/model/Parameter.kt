/*
 * Holds a Parameter record of six nullable strings, the same shape as MultiRegionParameter without
 * source. Parameter { ... } and copy both fill a Builder and call build, which copies each field
 * into a read-only property without any checks.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Parameter private constructor(builder: Builder) {
    public val allowedValues: String? = builder.allowedValues
    public val dataType: String? = builder.dataType
    public val description: String? = builder.description
    public val minimumEngineVersion: String? = builder.minimumEngineVersion
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Parameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Parameter(")
        append("allowedValues=$allowedValues,")
        append("dataType=$dataType,")
        append("description=$description,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * Folded in declaration order with multiplier 31, nulls as 0; with only value = "a" the hash
     * is 97, and with only name = "a" it is 97 × 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class comparison keeps a MultiRegionParameter with matching fields from being
        // equal to a Parameter.
        if (other == null || this::class != other::class) return false

        other as Parameter

        if (allowedValues != other.allowedValues) return false
        if (dataType != other.dataType) return false
        if (description != other.description) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Calling copy() with no block returns a new Parameter equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Parameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedValues: String? = null
        public var dataType: String? = null
        public var description: String? = null
        public var minimumEngineVersion: String? = null
        public var name: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        // Takes over all six fields from an existing Parameter, the starting point for copy.
        @PublishedApi
        internal constructor(x: Parameter) : this() {
            this.allowedValues = x.allowedValues
            this.dataType = x.dataType
            this.description = x.description
            this.minimumEngineVersion = x.minimumEngineVersion
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        // Returns this builder untouched, so build sees exactly the fields that were set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
