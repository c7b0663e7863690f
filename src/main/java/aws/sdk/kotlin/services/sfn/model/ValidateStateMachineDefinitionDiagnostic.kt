/*
 * Describes one diagnostic entry with a code, a location, a message and a severity, all nullable.
 * ValidateStateMachineDefinitionResponse holds a list of these. Each entry is made by running a
 * block on a Builder whose four vars the private constructor reads once.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateStateMachineDefinitionDiagnostic private constructor(builder: Builder) {
    public val code: String? = builder.code
    public val location: String? = builder.location
    public val message: String? = builder.message
    /**
     * Severity is a sealed type whose fromValue wraps every string in the data class SdkUnknown.
     * Two severities compare equal when their wrapped strings match.
     */
    public val severity: ValidateStateMachineDefinitionSeverity? = builder.severity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateStateMachineDefinitionDiagnostic = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateStateMachineDefinitionDiagnostic(")
        append("code=$code,")
        append("location=$location,")
        append("message=$message,")
        append("severity=$severity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        // Folds the four fields in order with the multiplier 31, and nulls count as 0. SdkUnknown
        // is a data class, so the severity's hash comes from its wrapped string.
        result = 31 * result + (severity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateStateMachineDefinitionDiagnostic

        if (code != other.code) return false
        if (location != other.location) return false
        if (message != other.message) return false
        if (severity != other.severity) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one rather than the
     * same object.
     */
    public fun copy(block: Builder.() -> Unit = {}): ValidateStateMachineDefinitionDiagnostic = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var location: String? = null
        public var message: String? = null
        public var severity: ValidateStateMachineDefinitionSeverity? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateStateMachineDefinitionDiagnostic) : this() {
            this.code = x.code
            this.location = x.location
            this.message = x.message
            this.severity = x.severity
        }

        @PublishedApi
        internal fun build(): ValidateStateMachineDefinitionDiagnostic = ValidateStateMachineDefinitionDiagnostic(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
