/*
 * Immutable request to reset parameters in a named parameter group. It can cover all of them
 * through the allParameters flag, or only a list of parameter names. The constructor requires no
 * field and does not check that the flag and the name list agree, so any combination builds,
 * including all null. Instances come from Builder through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetParameterGroupRequest private constructor(builder: Builder) {
    public val allParameters: Boolean? = builder.allParameters
    public val parameterGroupName: String? = builder.parameterGroupName
    public val parameterNames: List<String>? = builder.parameterNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResetParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResetParameterGroupRequest(")
        append("allParameters=$allParameters,")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterNames=$parameterNames")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean?.hashCode() gives true and false different hashes and null gives 0, so the three
        // states of allParameters hash apart.
        var result = allParameters?.hashCode() ?: 0
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (parameterNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResetParameterGroupRequest

        if (allParameters != other.allParameters) return false
        if (parameterGroupName != other.parameterGroupName) return false
        // Name lists are compared in order, so the same names listed in a different order make two
        // requests unequal.
        if (parameterNames != other.parameterNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResetParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allParameters: Boolean? = null
        public var parameterGroupName: String? = null
        public var parameterNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetParameterGroupRequest) : this() {
            this.allParameters = x.allParameters
            this.parameterGroupName = x.parameterGroupName
            // The new Builder reuses the parameterNames list by reference, so a copied request
            // shares it with its source.
            this.parameterNames = x.parameterNames
        }

        @PublishedApi
        internal fun build(): ResetParameterGroupRequest = ResetParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
