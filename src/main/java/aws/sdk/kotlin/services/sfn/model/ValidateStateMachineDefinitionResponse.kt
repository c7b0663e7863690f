/*
 * Carries the outcome of a definition-validation call: a list of diagnostics, a result code and a
 * truncated flag, each nullable. The private constructor reads the Builder's fields once into
 * vals. invoke and copy are the two entry points, and both end in build.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateStateMachineDefinitionResponse private constructor(builder: Builder) {
    public val diagnostics: List<ValidateStateMachineDefinitionDiagnostic>? = builder.diagnostics
    public val result: ValidateStateMachineDefinitionResultCode? = builder.result
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateStateMachineDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateStateMachineDefinitionResponse(")
        append("diagnostics=$diagnostics,")
        append("result=$result,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        // The diagnostics list hashes from its elements in order, each using the diagnostic
        // class's own hashCode.
        var result = diagnostics?.hashCode() ?: 0
        // this.result is needed because the local var named result shadows the property. Without
        // the qualifier, the line would hash the running total instead of the result code.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateStateMachineDefinitionResponse

        if (diagnostics != other.diagnostics) return false
        // No local shadows the property here, so result refers to the field and is compared with
        // other.result.
        if (result != other.result) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ValidateStateMachineDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var diagnostics: List<ValidateStateMachineDefinitionDiagnostic>? = null
        public var result: ValidateStateMachineDefinitionResultCode? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateStateMachineDefinitionResponse) : this() {
            this.diagnostics = x.diagnostics
            this.result = x.result
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ValidateStateMachineDefinitionResponse = ValidateStateMachineDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
