/*
 * Pairs a type string with a list of string values as an immutable object built through the nested
 * Builder. It is made either from an empty Builder via the companion invoke or from an existing
 * instance via copy. Equality and hashing use both fields, and the values list is compared by the
 * list's own equals.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataResource private constructor(builder: Builder) {
    public val type: String? = builder.type
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataResource(")
        append("type=$type,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only values set it equals the list's hash,
        // because 31 times 0 adds nothing.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataResource

        if (type != other.type) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, including the same list
     * reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): DataResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataResource) : this() {
            this.type = x.type
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): DataResource = DataResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
