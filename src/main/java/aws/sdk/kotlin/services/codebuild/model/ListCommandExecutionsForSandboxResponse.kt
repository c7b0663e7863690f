/*
 * Holds a nullable list of CommandExecution objects and a nextToken string, built once from a
 * Builder. The companion invoke and copy both go through build; copy loads the current list and
 * token into the Builder first, so a block that sets only nextToken keeps the same list.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommandExecutionsForSandboxResponse private constructor(builder: Builder) {
    public val commandExecutions: List<CommandExecution>? = builder.commandExecutions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCommandExecutionsForSandboxResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommandExecutionsForSandboxResponse(")
        append("commandExecutions=$commandExecutions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash is 31 * hash(commandExecutions) + hash(nextToken), nulls as 0; the list hash
        // depends on each CommandExecution's own hashCode.
        var result = commandExecutions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCommandExecutionsForSandboxResponse

        // Uses list equality, so each CommandExecution pair is compared with its own equals in
        // order.
        if (commandExecutions != other.commandExecutions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCommandExecutionsForSandboxResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandExecutions: List<CommandExecution>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCommandExecutionsForSandboxResponse) : this() {
            // The Builder gets the same list reference, not a new list.
            this.commandExecutions = x.commandExecutions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCommandExecutionsForSandboxResponse = ListCommandExecutionsForSandboxResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
