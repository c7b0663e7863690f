/*
 * Holds an optional nextToken and a list of StateMachineVersionListItem. Values pass through the
 * Builder before build creates this immutable response. invoke and copy are the only public ways
 * to create one. equals and hashCode use nextToken first and the list second.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStateMachineVersionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val stateMachineVersions: List<StateMachineVersionListItem>? = builder.stateMachineVersions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStateMachineVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStateMachineVersionsResponse(")
        append("nextToken=$nextToken,")
        append("stateMachineVersions=$stateMachineVersions")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken leads the hash here. A token with hash h and a null list gives 31*h.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (stateMachineVersions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListStateMachineVersionsResponse

        if (nextToken != other.nextToken) return false
        // The lists compare by their elements in order, and a null list matches only null.
        if (stateMachineVersions != other.stateMachineVersions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListStateMachineVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var stateMachineVersions: List<StateMachineVersionListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStateMachineVersionsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is reused, not copied element by element.
            this.stateMachineVersions = x.stateMachineVersions
        }

        @PublishedApi
        internal fun build(): ListStateMachineVersionsResponse = ListStateMachineVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
