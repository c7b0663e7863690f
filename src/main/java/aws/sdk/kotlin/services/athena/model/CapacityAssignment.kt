/*
 * Holds an optional list of work group names that is filled in through Builder. invoke runs a
 * block on a new, empty builder, while copy runs the block on a builder seeded from an existing
 * instance. In both cases build() then passes the builder to the private constructor, which reads
 * its field once. Equality and hashing defer to the list's own equals and hashCode.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityAssignment private constructor(builder: Builder) {
    /**
     * Keeps the same list reference the builder held; null means the field was never set and
     * hashes to 0.
     */
    public val workGroupNames: List<String>? = builder.workGroupNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CapacityAssignment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CapacityAssignment(")
        append("workGroupNames=$workGroupNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = workGroupNames?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityAssignment

        if (workGroupNames != other.workGroupNames) return false

        return true
    }

    /**
     * The receiver is never changed. With the default empty block, the result equals this instance
     * but is a separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CapacityAssignment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workGroupNames: List<String>? = null

        // These constructors are internal, so code outside the module gets a builder only through
        // invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CapacityAssignment) : this() {
            this.workGroupNames = x.workGroupNames
        }

        @PublishedApi
        internal fun build(): CapacityAssignment = CapacityAssignment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
