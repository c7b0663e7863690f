/*
 * Declares one pipeline action: a required name plus twelve optional settings, several of them
 * lists or maps. Callers fill a Builder through invoke or copy, and can build the nested type id
 * in place with actionTypeId(block). build then hands the builder to the private constructor,
 * which takes each field and rejects a null name. Lists and maps are held as the references given,
 * so equality and hashing follow their contents.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionDeclaration private constructor(builder: Builder) {
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    public val commands: List<String>? = builder.commands
    public val configuration: Map<String, String>? = builder.configuration
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables
    public val inputArtifacts: List<InputArtifact>? = builder.inputArtifacts
    /**
     * The only required field: a null name makes requireNotNull throw IllegalArgumentException
     * during build.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val namespace: String? = builder.namespace
    public val outputArtifacts: List<OutputArtifact>? = builder.outputArtifacts
    public val outputVariables: List<String>? = builder.outputVariables
    public val region: String? = builder.region
    public val roleArn: String? = builder.roleArn
    public val runOrder: Int? = builder.runOrder
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionDeclaration(")
        append("actionTypeId=$actionTypeId,")
        append("commands=$commands,")
        append("configuration=$configuration,")
        append("environmentVariables=$environmentVariables,")
        append("inputArtifacts=$inputArtifacts,")
        append("name=$name,")
        append("namespace=$namespace,")
        append("outputArtifacts=$outputArtifacts,")
        append("outputVariables=$outputVariables,")
        append("region=$region,")
        append("roleArn=$roleArn,")
        append("runOrder=$runOrder,")
        append("timeoutInMinutes=$timeoutInMinutes")
        append(")")
    }

    /**
     * Int fields are added directly, since an Int hashes to its own value; e.g. a running result
     * of 5 and runOrder = 2 give 31 * 5 + 2 = 157, and a null timeout then gives 31 * 157 + 0 =
     * 4867.
     */
    override fun hashCode(): Int {
        var result = actionTypeId?.hashCode() ?: 0
        result = 31 * result + (commands?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (inputArtifacts?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (outputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (outputVariables?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runOrder ?: 0)
        result = 31 * result + (timeoutInMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDeclaration

        // Lists and maps compare by content through ==, so declarations built from equal but
        // distinct lists are equal and hash the same.
        if (actionTypeId != other.actionTypeId) return false
        if (commands != other.commands) return false
        if (configuration != other.configuration) return false
        if (environmentVariables != other.environmentVariables) return false
        if (inputArtifacts != other.inputArtifacts) return false
        if (name != other.name) return false
        if (namespace != other.namespace) return false
        if (outputArtifacts != other.outputArtifacts) return false
        if (outputVariables != other.outputVariables) return false
        if (region != other.region) return false
        if (roleArn != other.roleArn) return false
        if (runOrder != other.runOrder) return false
        if (timeoutInMinutes != other.timeoutInMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionTypeId: ActionTypeId? = null
        public var commands: List<String>? = null
        public var configuration: Map<String, String>? = null
        public var environmentVariables: List<EnvironmentVariable>? = null
        public var inputArtifacts: List<InputArtifact>? = null
        public var name: String? = null
        public var namespace: String? = null
        public var outputArtifacts: List<OutputArtifact>? = null
        public var outputVariables: List<String>? = null
        public var region: String? = null
        public var roleArn: String? = null
        public var runOrder: Int? = null
        public var timeoutInMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionDeclaration) : this() {
            // Reuses the source's list and map references instead of making new collections, so
            // copy shares them with the original until the block assigns new ones.
            this.actionTypeId = x.actionTypeId
            this.commands = x.commands
            this.configuration = x.configuration
            this.environmentVariables = x.environmentVariables
            this.inputArtifacts = x.inputArtifacts
            this.name = x.name
            this.namespace = x.namespace
            this.outputArtifacts = x.outputArtifacts
            this.outputVariables = x.outputVariables
            this.region = x.region
            this.roleArn = x.roleArn
            this.runOrder = x.runOrder
            this.timeoutInMinutes = x.timeoutInMinutes
        }

        @PublishedApi
        internal fun build(): ActionDeclaration = ActionDeclaration(this)

        // Builds a new ActionTypeId from a fresh nested builder and replaces any earlier
        // actionTypeId instead of editing the previous value.
        public fun actionTypeId(block: ActionTypeId.Builder.() -> Unit) {
            this.actionTypeId = ActionTypeId.Builder().apply(block).build()
        }

        // Only name gets a default here: a null name becomes an empty string, so build passes
        // requireNotNull. Every optional field stays as it is.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
