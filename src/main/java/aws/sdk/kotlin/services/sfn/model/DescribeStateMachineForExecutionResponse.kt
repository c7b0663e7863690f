/*
 * Represents the state machine definition and settings tied to an execution as an immutable value
 * of twelve nullable fields. Three of those fields are nested configuration objects and one is a
 * map of lists. Callers fill a Builder in a lambda given to the companion invoke or to copy, and
 * build passes it to the private constructor, which reads each field once. The three
 * nested-builder helpers replace a whole configuration object at a time. toString, hashCode and
 * equals walk the fields in the same order, and each new field must be added to them, to Builder
 * and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeStateMachineForExecutionResponse private constructor(builder: Builder) {
    public val definition: String? = builder.definition
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    public val label: String? = builder.label
    public val loggingConfiguration: LoggingConfiguration? = builder.loggingConfiguration
    public val mapRunArn: String? = builder.mapRunArn
    public val name: String? = builder.name
    public val revisionId: String? = builder.revisionId
    public val roleArn: String? = builder.roleArn
    public val stateMachineArn: String? = builder.stateMachineArn
    public val tracingConfiguration: TracingConfiguration? = builder.tracingConfiguration
    public val updateDate: Instant? = builder.updateDate
    /**
     * Maps each key to a list of strings and is stored as given. Its equality and hash depend on
     * the map's entries and on each list's ordered elements.
     */
    public val variableReferences: Map<String, List<String>>? = builder.variableReferences

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStateMachineForExecutionResponse = Builder().apply(block).build()
    }

    /**
     * Prints the full definition string and the whole variableReferences map, so the output's
     * length grows with them.
     */
    override fun toString(): String = buildString {
        append("DescribeStateMachineForExecutionResponse(")
        append("definition=$definition,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("label=$label,")
        append("loggingConfiguration=$loggingConfiguration,")
        append("mapRunArn=$mapRunArn,")
        append("name=$name,")
        append("revisionId=$revisionId,")
        append("roleArn=$roleArn,")
        append("stateMachineArn=$stateMachineArn,")
        append("tracingConfiguration=$tracingConfiguration,")
        append("updateDate=$updateDate,")
        append("variableReferences=$variableReferences")
        append(")")
    }

    override fun hashCode(): Int {
        // With only variableReferences set, every earlier step leaves result at 0 and the last
        // step adds the map's hash, so the result equals that hash. If only definition is set, its
        // hash is instead multiplied by 31 eleven times.
        var result = definition?.hashCode() ?: 0
        // EncryptionConfiguration has no fields, so any non-null value adds the same class-based
        // hash here, and equals treats any two non-null values as equal.
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (loggingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (mapRunArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (tracingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (variableReferences?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStateMachineForExecutionResponse

        if (definition != other.definition) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (label != other.label) return false
        if (loggingConfiguration != other.loggingConfiguration) return false
        if (mapRunArn != other.mapRunArn) return false
        if (name != other.name) return false
        if (revisionId != other.revisionId) return false
        if (roleArn != other.roleArn) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (tracingConfiguration != other.tracingConfiguration) return false
        if (updateDate != other.updateDate) return false
        if (variableReferences != other.variableReferences) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeStateMachineForExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var definition: String? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var label: String? = null
        public var loggingConfiguration: LoggingConfiguration? = null
        public var mapRunArn: String? = null
        public var name: String? = null
        public var revisionId: String? = null
        public var roleArn: String? = null
        public var stateMachineArn: String? = null
        public var tracingConfiguration: TracingConfiguration? = null
        public var updateDate: Instant? = null
        public var variableReferences: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStateMachineForExecutionResponse) : this() {
            this.definition = x.definition
            this.encryptionConfiguration = x.encryptionConfiguration
            this.label = x.label
            this.loggingConfiguration = x.loggingConfiguration
            this.mapRunArn = x.mapRunArn
            this.name = x.name
            this.revisionId = x.revisionId
            this.roleArn = x.roleArn
            this.stateMachineArn = x.stateMachineArn
            this.tracingConfiguration = x.tracingConfiguration
            this.updateDate = x.updateDate
            this.variableReferences = x.variableReferences
        }

        @PublishedApi
        internal fun build(): DescribeStateMachineForExecutionResponse = DescribeStateMachineForExecutionResponse(this)

        // Each of the three helpers builds its object from an empty builder and overwrites the
        // field, discarding any earlier value rather than merging into it.
        public fun encryptionConfiguration(block: EncryptionConfiguration.Builder.() -> Unit) {
            this.encryptionConfiguration = EncryptionConfiguration.Builder().apply(block).build()
        }

        public fun loggingConfiguration(block: LoggingConfiguration.Builder.() -> Unit) {
            this.loggingConfiguration = LoggingConfiguration.Builder().apply(block).build()
        }

        public fun tracingConfiguration(block: TracingConfiguration.Builder.() -> Unit) {
            this.tracingConfiguration = TracingConfiguration.Builder().apply(block).build()
        }

        // Returns the builder as is; no field is validated or filled.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
