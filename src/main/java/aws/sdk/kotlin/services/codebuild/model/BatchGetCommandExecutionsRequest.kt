/*
 * Holds the nullable list of command execution ids and the nullable sandbox id sent with a batch
 * lookup of command executions, as an immutable value built through its Builder. The companion
 * invoke and copy both run the caller's block on a Builder and then call build, which reads both
 * builder fields once.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetCommandExecutionsRequest private constructor(builder: Builder) {
    public val commandExecutionIds: List<String>? = builder.commandExecutionIds
    public val sandboxId: String? = builder.sandboxId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetCommandExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetCommandExecutionsRequest(")
        append("commandExecutionIds=$commandExecutionIds,")
        append("sandboxId=$sandboxId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = commandExecutionIds?.hashCode() ?: 0
        // With commandExecutionIds null the result is just the sandboxId string hash, since 31 * 0
        // adds nothing; a null sandboxId adds 0.
        result = 31 * result + (sandboxId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetCommandExecutionsRequest

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (commandExecutionIds != other.commandExecutionIds) return false
        if (sandboxId != other.sandboxId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetCommandExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandExecutionIds: List<String>? = null
        public var sandboxId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetCommandExecutionsRequest) : this() {
            this.commandExecutionIds = x.commandExecutionIds
            this.sandboxId = x.sandboxId
        }

        @PublishedApi
        internal fun build(): BatchGetCommandExecutionsRequest = BatchGetCommandExecutionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
