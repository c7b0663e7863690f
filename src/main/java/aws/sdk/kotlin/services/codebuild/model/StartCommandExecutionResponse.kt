/*
 * Holds one nullable CommandExecution as the result of starting a command execution. Instances can
 * only be made through the nested Builder: the companion invoke or copy applies a block to it, and
 * build then passes it to the private constructor. Equality, hash and toString depend on
 * commandExecution alone.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartCommandExecutionResponse private constructor(builder: Builder) {
    public val commandExecution: CommandExecution? = builder.commandExecution

    override fun toString(): String = buildString {
        append("StartCommandExecutionResponse(")
        append("commandExecution=$commandExecution")
        append(")")
    }

    override fun hashCode(): Int {
        var result = commandExecution?.hashCode() ?: 0
        return result
    }

    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCommandExecutionResponse

        if (commandExecution != other.commandExecution) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartCommandExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commandExecution: CommandExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartCommandExecutionResponse): this() {
            this.commandExecution = x.commandExecution
        }

        @PublishedApi
        internal fun build(): StartCommandExecutionResponse = StartCommandExecutionResponse(this)

        // Sets commandExecution to a fresh value made by passing the block to invoke on the
        // CommandExecution companion. The earlier value is replaced, not changed in place.
        public fun commandExecution(block: CommandExecution.Builder.() -> kotlin.Unit) {
            this.commandExecution = awsSdkKotlinServicesCodebuildModelCommandExecutionDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartCommandExecutionResponse = Builder().apply(block).build()
    }
}

/**
 * Top-level internal reference to the CommandExecution companion, used by the block setter in the
 * nested Builder.
 */
internal val awsSdkKotlinServicesCodebuildModelCommandExecutionDslBuilderRef = CommandExecution.Companion
