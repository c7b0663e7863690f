/*
 * Carries the command text, sandbox id and CommandType for starting a command execution, each of
 * them nullable, as an immutable value. The value is put together through the nested Builder,
 * either by the companion invoke or by copy. Equality and hash use all three fields, while
 * toString masks command with a fixed redaction marker.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartCommandExecutionRequest private constructor(builder: Builder) {
    public val command: String? = builder.command

    public val sandboxId: String? = builder.sandboxId

    public val type: CommandType? = builder.type

    override fun toString(): String = buildString {
        append("StartCommandExecutionRequest(")
        // Writes a fixed placeholder in place of command, so the command text never shows in the
        // string form, though equals and hashCode still compare it.
        append("command=*** Sensitive Data Redacted ***,")
        append("sandboxId=$sandboxId,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields in order with multiplier 31, counting null as 0. For example, if command
     * and type are null and sandboxId hashes to 5, the result is 31*(31*0+5)+0 = 155.
     */
    override fun hashCode(): Int {
        var result = command?.hashCode() ?: 0
        result = 31 * result + (sandboxId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCommandExecutionRequest

        if (command != other.command) return false
        if (sandboxId != other.sandboxId) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartCommandExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var command: String? = null

        public var sandboxId: String? = null

        public var type: CommandType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartCommandExecutionRequest): this() {
            this.command = x.command
            this.sandboxId = x.sandboxId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StartCommandExecutionRequest = StartCommandExecutionRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCommandExecutionRequest = Builder().apply(block).build()
    }
}
