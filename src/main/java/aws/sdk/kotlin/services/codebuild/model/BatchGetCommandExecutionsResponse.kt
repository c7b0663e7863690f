/*
 * Carries the command executions a batch lookup found and the ids it reports as not found, both as
 * nullable lists in an immutable value. The value is built through its Builder by the companion
 * invoke or by copy. equals, hashCode and toString read the two fields in the same declaration
 * order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetCommandExecutionsResponse private constructor(builder: Builder) {
    public val commandExecutions: List<CommandExecution>? = builder.commandExecutions
    public val commandExecutionsNotFound: List<String>? = builder.commandExecutionsNotFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetCommandExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetCommandExecutionsResponse(")
        append("commandExecutions=$commandExecutions,")
        append("commandExecutionsNotFound=$commandExecutionsNotFound")
        append(")")
    }

    override fun hashCode(): Int {
        var result = commandExecutions?.hashCode() ?: 0
        // Example: commandExecutions null and commandExecutionsNotFound an empty list gives 31 * 0
        // + 1 = 1, because an empty list hashes to 1 under the List contract.
        result = 31 * result + (commandExecutionsNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetCommandExecutionsResponse

        if (commandExecutions != other.commandExecutions) return false
        if (commandExecutionsNotFound != other.commandExecutionsNotFound) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetCommandExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandExecutions: List<CommandExecution>? = null
        public var commandExecutionsNotFound: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetCommandExecutionsResponse) : this() {
            // Copies references, not list contents, so a copy shares the same list instances as
            // the response it came from.
            this.commandExecutions = x.commandExecutions
            this.commandExecutionsNotFound = x.commandExecutionsNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetCommandExecutionsResponse = BatchGetCommandExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
