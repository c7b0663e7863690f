/*
 * Immutable pair of an optional index and name, made by invoke or copy through the Builder and
 * compared field by field.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MapIterationEventDetails private constructor(builder: Builder) {
    public val index: Int? = builder.index
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MapIterationEventDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MapIterationEventDetails(")
        append("index=$index,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int index serves as its own hash, null counting as 0: index 3 with name null gives
        // 31*3+0 = 93. Null and 0 hash alike, yet equals still separates them.
        var result = index ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MapIterationEventDetails

        if (index != other.index) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, lets the block override any of them, and builds a
     * new instance; this one is untouched since its fields are vals.
     */
    public fun copy(block: Builder.() -> Unit = {}): MapIterationEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var index: Int? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MapIterationEventDetails) : this() {
            this.index = x.index
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): MapIterationEventDetails = MapIterationEventDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
