/*
 * Carries the inputs of a parameter group update as an immutable value: a group name and a list of
 * name/value pairs, both nullable. Instances come only from Builder.build, reached through the
 * companion invoke or through copy. copy seeds a new Builder from this instance, so the lambda
 * changes only what it sets.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName
    public val parameterNameValues: List<ParameterNameValue>? = builder.parameterNameValues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterNameValues=$parameterNameValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterGroupName?.hashCode() ?: 0
        // Example: a name hash of 5 and a null list give 31 * 5 + 0 = 155. The list's own hashCode
        // depends on its elements, so two requests with equal lists hash alike.
        result = 31 * result + (parameterNameValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateParameterGroupRequest

        if (parameterGroupName != other.parameterGroupName) return false
        if (parameterNameValues != other.parameterNameValues) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var parameterGroupName: String? = null
        public var parameterNameValues: List<ParameterNameValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
            // Assigns the same list reference, so a copy shares the list with its source rather
            // than holding its own duplicate.
            this.parameterNameValues = x.parameterNameValues
        }

        @PublishedApi
        internal fun build(): UpdateParameterGroupRequest = UpdateParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
