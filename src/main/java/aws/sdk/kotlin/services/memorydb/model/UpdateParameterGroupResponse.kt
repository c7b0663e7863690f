/*
 * Wraps the parameter group returned by an update as an immutable value with one nullable field,
 * built only through its Builder via the companion invoke or copy. equals requires the exact same
 * class and an equal parameterGroup. hashCode is that field's hash, or 0 when it is null, so two
 * empty responses are equal and both hash to 0.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateParameterGroupResponse private constructor(builder: Builder) {
    public val parameterGroup: ParameterGroup? = builder.parameterGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateParameterGroupResponse(")
        append("parameterGroup=$parameterGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateParameterGroupResponse

        if (parameterGroup != other.parameterGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterGroup: ParameterGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateParameterGroupResponse) : this() {
            this.parameterGroup = x.parameterGroup
        }

        @PublishedApi
        internal fun build(): UpdateParameterGroupResponse = UpdateParameterGroupResponse(this)

        // Builds a ParameterGroup from a fresh nested Builder and replaces any earlier value
        // outright, so fields set on a previous parameterGroup are not carried over.
        public fun parameterGroup(block: ParameterGroup.Builder.() -> Unit) {
            this.parameterGroup = ParameterGroup.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
