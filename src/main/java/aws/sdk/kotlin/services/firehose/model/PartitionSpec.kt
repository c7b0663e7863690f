/*
 * Immutable partition spec holding an optional list of PartitionField entries. It is built through
 * the Builder DSL, and equality and hashing delegate to that list.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartitionSpec private constructor(builder: Builder) {
    /**
     * The list is stored by reference; equality compares it element by element in order, so the
     * same fields in a different order make the specs unequal.
     */
    public val identity: List<PartitionField>? = builder.identity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartitionSpec = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionSpec(")
        append("identity=$identity")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the list's hash, or 0 when identity is null; an empty list hashes
        // differently from null.
        var result = identity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionSpec

        if (identity != other.identity) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PartitionSpec = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identity: List<PartitionField>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartitionSpec) : this() {
            // The copy shares the same list instance.
            this.identity = x.identity
        }

        @PublishedApi
        internal fun build(): PartitionSpec = PartitionSpec(this)

        // Returns the builder unchanged; the elements are not checked here, and each
        // PartitionField enforces its own sourceName when it is built.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
