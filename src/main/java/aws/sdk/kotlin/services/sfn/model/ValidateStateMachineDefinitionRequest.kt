/*
 * Collects the optional inputs for a definition-validation call: the definition text, a result
 * cap, a severity and a state machine type. A Builder gathers them and build passes it to the
 * private constructor. copy reseeds a Builder from an existing request, so one field can be
 * changed while the others carry over.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateStateMachineDefinitionRequest private constructor(builder: Builder) {
    public val definition: String? = builder.definition
    public val maxResults: Int? = builder.maxResults
    public val severity: ValidateStateMachineDefinitionSeverity? = builder.severity
    /**
     * A null severity or type adds 0 to the hash, and in equals it matches only another null.
     */
    public val type: StateMachineType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateStateMachineDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateStateMachineDefinitionRequest(")
        append("definition=$definition,")
        append("maxResults=$maxResults,")
        append("severity=$severity,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = definition?.hashCode() ?: 0
        // maxResults enters the hash as its raw Int. With only maxResults = 10 set, the steps give
        // 0, then 10, then 31*10 = 310, then 31*310 = 9610.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateStateMachineDefinitionRequest

        if (definition != other.definition) return false
        if (maxResults != other.maxResults) return false
        if (severity != other.severity) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ValidateStateMachineDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var definition: String? = null
        public var maxResults: Int? = null
        public var severity: ValidateStateMachineDefinitionSeverity? = null
        public var type: StateMachineType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateStateMachineDefinitionRequest) : this() {
            this.definition = x.definition
            this.maxResults = x.maxResults
            this.severity = x.severity
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ValidateStateMachineDefinitionRequest = ValidateStateMachineDefinitionRequest(this)

        // Returns this Builder without filling or checking any field. A request can therefore be
        // built with every property still null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
