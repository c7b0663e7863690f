/*
 * Holds optional include and exclude lists of column names as an immutable value built through a
 * DSL Builder. Both lists are kept by reference and compared by content and order in equals.
 * hashCode combines them as 31 * hash(exclude) + hash(include). No field is required, so build
 * never fails.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabaseColumnList private constructor(builder: Builder) {
    public val exclude: List<String>? = builder.exclude
    public val include: List<String>? = builder.include

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatabaseColumnList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatabaseColumnList(")
        append("exclude=$exclude,")
        append("include=$include")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order matters. Exclude hash 1 with include hash 2 gives 33, while the reverse
        // gives 63.
        var result = exclude?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseColumnList

        if (exclude != other.exclude) return false
        if (include != other.include) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatabaseColumnList = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exclude: List<String>? = null
        public var include: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseColumnList) : this() {
            this.exclude = x.exclude
            this.include = x.include
        }

        @PublishedApi
        internal fun build(): DatabaseColumnList = DatabaseColumnList(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
