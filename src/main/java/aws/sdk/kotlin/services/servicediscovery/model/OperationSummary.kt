/*
 * Holds an operation id and its status as an immutable pair, both nullable. Instances come only
 * from Builder, through the companion invoke block or through copy, and equality, hashing and the
 * text form all use both fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OperationSummary private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val status: OperationStatus? = builder.status

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start as null, then builds, so any field
         * the block never sets stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): OperationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationSummary(")
        append("id=$id,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // A null field counts as 0. With id hashing to 5 and status to 7, the result is 31*5+7 =
        // 162.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OperationSummary

        if (id != other.id) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values before the block runs, so the block changes only
     * what it assigns and this instance is left as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): OperationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var status: OperationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationSummary) : this() {
            this.id = x.id
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): OperationSummary = OperationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
