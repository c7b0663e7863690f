/*
 * Holds an optional nextToken and a list of StateMachineListItem. Both are set on the Builder and
 * then fixed into this object by build. invoke starts empty and copy starts from existing values.
 * Equality and hashing use the token first and the list second.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStateMachinesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stateMachines: List<StateMachineListItem>? = builder.stateMachines

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStateMachinesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStateMachinesResponse(")
        append("nextToken=$nextToken,")
        append("stateMachines=$stateMachines")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token and a null list give 0. An empty list, unlike null, adds the hash of an
        // empty list.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stateMachines?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStateMachinesResponse

        if (nextToken != other.nextToken) return false
        // List comparison is element by element in order, so equal contents match across different
        // list objects.
        if (stateMachines != other.stateMachines) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListStateMachinesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stateMachines: List<StateMachineListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStateMachinesResponse) : this() {
            this.nextToken = x.nextToken
            // The new builder holds the same list reference as the source.
            this.stateMachines = x.stateMachines
        }

        @PublishedApi
        internal fun build(): ListStateMachinesResponse = ListStateMachinesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
