/*
 * Holds an immutable pair of optional string lists, exclude and include, created only through the
 * nested Builder. The companion invoke runs the caller's block on an empty Builder and then calls
 * build, whose private constructor reads each Builder field once. copy does the same starting from
 * a Builder seeded with this instance's values, so the original is left unchanged. Equality,
 * hashing and toString all cover both lists, and null counts as a value of its own.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides a list of <code>DatabaseTable</code> configurations where the operation runs
 */
public class DatabaseTableList private constructor(builder: Builder) {
    /**
     * Provides a list of <code>DatabaseTable</code> configurations where the operation runs are excluded
     */
    public val exclude: List<kotlin.String>? = builder.exclude
    /**
     * Provides a list of <code>DatabaseTable</code> configurations where the operation runs are not excluded
     */
    public val include: List<kotlin.String>? = builder.include

    public override fun toString(): kotlin.String = buildString {
        append("DatabaseTableList(")
        append("exclude=${ exclude },")
        append("include=${ include }")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Null counts as 0. With exclude null and include hashing to h, the result is 31 * 0 + h =
        // h. Lists hash by their elements, so equal contents give equal hashes.
        var result = exclude?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseTableList

        // Lists compare by elements and order, so two instances holding separate but equal lists
        // are equal.
        if (exclude != other.exclude) return false
        if (include != other.include) return false

        return true
    }

    public inline fun copy(block: DatabaseTableList.Builder.() -> Unit = {}): DatabaseTableList = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: DatabaseTableList.Builder.() -> Unit): DatabaseTableList = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Provides a list of <code>DatabaseTable</code> configurations where the operation runs are excluded
         */
        public var exclude: List<kotlin.String>? = null
        /**
         * Provides a list of <code>DatabaseTable</code> configurations where the operation runs are not excluded
         */
        public var include: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseTableList) : this() {
            // The seeded Builder holds the same list objects this instance holds.
            this.exclude = x.exclude
            this.include = x.include
        }

        @PublishedApi
        internal fun build(): DatabaseTableList = DatabaseTableList(this)

        internal fun correctErrors(): Builder  {
            return this
        }
    }
}
