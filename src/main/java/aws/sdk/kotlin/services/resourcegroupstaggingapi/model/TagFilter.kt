/*
 * Pairs a tag key with a list of accepted values for filtering, built through a nested Builder
 * whose fields become read-only properties when build runs.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagFilter private constructor(builder: Builder) {
    public val key: String? = builder.key
    /**
     * Null and an empty list are different states here: equals treats them as unequal, and
     * toString prints null for one and [] for the other.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagFilter(")
        append("key=$key,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        // A null key or a null list each add 0 to the hash.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagFilter

        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TagFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagFilter) : this() {
            this.key = x.key
            // The copy keeps the same list reference as the source instead of making a new list.
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): TagFilter = TagFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
