/*
 * Holds a recorder's nine optional settings as an immutable value. Three of them, recordingGroup,
 * recordingMode and scopeConfiguration, are nested objects with their own builder-block setters.
 * Callers fill a Builder through invoke or copy, and build passes it to the private constructor.
 * equals, hashCode and toString use all nine properties in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationRecorder private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val connectorArn: String? = builder.connectorArn
    public val name: String? = builder.name
    public val recordingGroup: RecordingGroup? = builder.recordingGroup
    public val recordingMode: RecordingMode? = builder.recordingMode
    /**
     * Unlike recordingGroup, recordingMode and scopeConfiguration, this property has no
     * builder-block setter and can only be set by assignment.
     */
    public val recordingScope: RecordingScope? = builder.recordingScope
    public val roleArn: String? = builder.roleArn
    public val scopeConfiguration: ScopeConfiguration? = builder.scopeConfiguration
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationRecorder = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationRecorder(")
        append("arn=$arn,")
        append("connectorArn=$connectorArn,")
        append("name=$name,")
        append("recordingGroup=$recordingGroup,")
        append("recordingMode=$recordingMode,")
        append("recordingScope=$recordingScope,")
        append("roleArn=$roleArn,")
        append("scopeConfiguration=$scopeConfiguration,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Example: with only name set, hash n, arn and connectorArn leave 0, name gives n, and the six
     * later steps make n * 31^6, with wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (connectorArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recordingGroup?.hashCode() ?: 0)
        result = 31 * result + (recordingMode?.hashCode() ?: 0)
        result = 31 * result + (recordingScope?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (scopeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurationRecorder

        if (arn != other.arn) return false
        if (connectorArn != other.connectorArn) return false
        if (name != other.name) return false
        // Nested values are compared through their own equals, so two recorders match only if
        // those objects are equal as their own types define it.
        if (recordingGroup != other.recordingGroup) return false
        if (recordingMode != other.recordingMode) return false
        if (recordingScope != other.recordingScope) return false
        if (roleArn != other.roleArn) return false
        if (scopeConfiguration != other.scopeConfiguration) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    /**
     * Nested objects are carried over by reference. A block that calls recordingGroup { } replaces
     * the copied group rather than editing it.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigurationRecorder = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var connectorArn: String? = null
        public var name: String? = null
        public var recordingGroup: RecordingGroup? = null
        public var recordingMode: RecordingMode? = null
        public var recordingScope: RecordingScope? = null
        public var roleArn: String? = null
        public var scopeConfiguration: ScopeConfiguration? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigurationRecorder) : this() {
            this.arn = x.arn
            this.connectorArn = x.connectorArn
            this.name = x.name
            this.recordingGroup = x.recordingGroup
            this.recordingMode = x.recordingMode
            this.recordingScope = x.recordingScope
            this.roleArn = x.roleArn
            this.scopeConfiguration = x.scopeConfiguration
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): ConfigurationRecorder = ConfigurationRecorder(this)

        // Each call builds a new RecordingGroup from a fresh builder. Any field not set in this
        // block ends up null, even if an earlier group had a value for it.
        public fun recordingGroup(block: RecordingGroup.Builder.() -> Unit) {
            this.recordingGroup = RecordingGroup.Builder().apply(block).build()
        }

        // Replaces the current RecordingMode rather than merging into it, in the same way as
        // recordingGroup.
        public fun recordingMode(block: RecordingMode.Builder.() -> Unit) {
            this.recordingMode = RecordingMode.Builder().apply(block).build()
        }

        // Replaces the current ScopeConfiguration rather than merging into it. To keep an existing
        // object, assign scopeConfiguration directly.
        public fun scopeConfiguration(block: ScopeConfiguration.Builder.() -> Unit) {
            this.scopeConfiguration = ScopeConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
