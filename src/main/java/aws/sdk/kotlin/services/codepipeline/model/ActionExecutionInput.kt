/*
 * Describes what an action execution received: its type id, the configuration as given and a
 * resolved configuration, input artifact details, namespace, region and role. The nested Builder
 * holds these until build passes it to the private constructor. invoke starts empty, copy starts
 * from an existing input, and actionTypeId(block) builds the type id in place. The constructor has
 * no required field, so any combination of nulls is accepted.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionExecutionInput private constructor(builder: Builder) {
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    public val configuration: Map<String, String>? = builder.configuration
    public val inputArtifacts: List<ArtifactDetail>? = builder.inputArtifacts
    public val namespace: String? = builder.namespace
    public val region: String? = builder.region
    /**
     * A second, separate map; equals compares it only with the other instance's
     * resolvedConfiguration, never with configuration.
     */
    public val resolvedConfiguration: Map<String, String>? = builder.resolvedConfiguration
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionExecutionInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionExecutionInput(")
        append("actionTypeId=$actionTypeId,")
        append("configuration=$configuration,")
        append("inputArtifacts=$inputArtifacts,")
        append("namespace=$namespace,")
        append("region=$region,")
        append("resolvedConfiguration=$resolvedConfiguration,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * Each step multiplies by 31 before adding, so field order matters; e.g. field hashes 1 then 2
     * give 31 * 1 + 2 = 33, while 2 then 1 give 63.
     */
    override fun hashCode(): Int {
        var result = actionTypeId?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (inputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resolvedConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionExecutionInput

        if (actionTypeId != other.actionTypeId) return false
        if (configuration != other.configuration) return false
        if (inputArtifacts != other.inputArtifacts) return false
        if (namespace != other.namespace) return false
        if (region != other.region) return false
        if (resolvedConfiguration != other.resolvedConfiguration) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionExecutionInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionTypeId: ActionTypeId? = null
        public var configuration: Map<String, String>? = null
        public var inputArtifacts: List<ArtifactDetail>? = null
        public var namespace: String? = null
        public var region: String? = null
        public var resolvedConfiguration: Map<String, String>? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionExecutionInput) : this() {
            // Map and list references pass straight from the source, so a copy and its source
            // share them until the block assigns new ones.
            this.actionTypeId = x.actionTypeId
            this.configuration = x.configuration
            this.inputArtifacts = x.inputArtifacts
            this.namespace = x.namespace
            this.region = x.region
            this.resolvedConfiguration = x.resolvedConfiguration
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): ActionExecutionInput = ActionExecutionInput(this)

        // Replaces actionTypeId with an object built from a fresh ActionTypeId builder; earlier
        // values are not merged in.
        public fun actionTypeId(block: ActionTypeId.Builder.() -> Unit) {
            this.actionTypeId = ActionTypeId.Builder().apply(block).build()
        }

        // No field has a default, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
