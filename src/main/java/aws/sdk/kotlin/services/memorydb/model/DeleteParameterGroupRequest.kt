/*
 * Request value with a single optional parameter group name, produced through a Builder from the
 * companion invoke or copy. toString, hashCode and equals all depend on that name only.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteParameterGroupRequest = Builder().apply(block).build()
    }

    /**
     * Prints DeleteParameterGroupRequest(parameterGroupName=null) when no name has been set.
     */
    override fun toString(): String = buildString {
        append("DeleteParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    /**
     * Equals the name's hash, or 0 for a null name, so two empty requests share hash 0 and are
     * also equal.
     */
    override fun hashCode(): Int {
        var result = parameterGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteParameterGroupRequest

        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    /**
     * Returns a new request holding this name unless the block assigns a different one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the existing name so that copy starts from it.
        @PublishedApi
        internal constructor(x: DeleteParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): DeleteParameterGroupRequest = DeleteParameterGroupRequest(this)

        // Returns the receiver unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
