/*
 * Bundles the inputs for starting a session into an immutable request of ten optional fields. The
 * Builder holds mutable versions of the same fields. The companion invoke and copy run a caller
 * lambda on it and then call build, whose private constructor reads each field once. The engine
 * and monitoring configurations also get lambda setters that build the nested value in place. This
 * code validates no field and requires none.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSessionRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * This field is a nullable Boolean, so equals and hashCode see three distinct states: null,
     * false and true.
     */
    public val copyWorkGroupTags: Boolean? = builder.copyWorkGroupTags
    public val description: String? = builder.description
    public val engineConfiguration: EngineConfiguration? = builder.engineConfiguration
    public val executionRole: String? = builder.executionRole
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val notebookVersion: String? = builder.notebookVersion
    public val sessionIdleTimeoutInMinutes: Int? = builder.sessionIdleTimeoutInMinutes
    /**
     * The tag list is kept by reference from the builder.
     */
    public val tags: List<Tag>? = builder.tags
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSessionRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("copyWorkGroupTags=$copyWorkGroupTags,")
        append("description=$description,")
        append("engineConfiguration=$engineConfiguration,")
        append("executionRole=$executionRole,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("notebookVersion=$notebookVersion,")
        append("sessionIdleTimeoutInMinutes=$sessionIdleTimeoutInMinutes,")
        append("tags=$tags,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * A ten-step fold in declaration order with a multiplier of 31, with null counting as 0. The
     * result wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (copyWorkGroupTags?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engineConfiguration?.hashCode() ?: 0)
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (notebookVersion?.hashCode() ?: 0)
        // The Int is added as it is. Example: with only sessionIdleTimeoutInMinutes = 15 set, the
        // result is 0 up to notebookVersion and 15 here. It then becomes 15 * 31 = 465 after tags
        // and 465 * 31 = 14415 after workGroup.
        result = 31 * result + (sessionIdleTimeoutInMinutes ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the exact-class check, the ten fields are compared in order, and the first field
        // that differs returns false.
        if (other == null || this::class != other::class) return false

        other as StartSessionRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (copyWorkGroupTags != other.copyWorkGroupTags) return false
        if (description != other.description) return false
        if (engineConfiguration != other.engineConfiguration) return false
        if (executionRole != other.executionRole) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (notebookVersion != other.notebookVersion) return false
        if (sessionIdleTimeoutInMinutes != other.sessionIdleTimeoutInMinutes) return false
        if (tags != other.tags) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var copyWorkGroupTags: Boolean? = null
        public var description: String? = null
        public var engineConfiguration: EngineConfiguration? = null
        public var executionRole: String? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var notebookVersion: String? = null
        public var sessionIdleTimeoutInMinutes: Int? = null
        public var tags: List<Tag>? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Copies all ten references, so copy's lambda overrides only the fields it sets.
        @PublishedApi
        internal constructor(x: StartSessionRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.copyWorkGroupTags = x.copyWorkGroupTags
            this.description = x.description
            this.engineConfiguration = x.engineConfiguration
            this.executionRole = x.executionRole
            this.monitoringConfiguration = x.monitoringConfiguration
            this.notebookVersion = x.notebookVersion
            this.sessionIdleTimeoutInMinutes = x.sessionIdleTimeoutInMinutes
            this.tags = x.tags
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): StartSessionRequest = StartSessionRequest(this)

        // Replaces engineConfiguration with one newly built from an empty Builder. Any earlier
        // value is discarded, not merged.
        public fun engineConfiguration(block: EngineConfiguration.Builder.() -> Unit) {
            this.engineConfiguration = EngineConfiguration.Builder().apply(block).build()
        }

        // Builds the monitoring value from an empty Builder on each call, so two calls keep only
        // the second.
        public fun monitoringConfiguration(block: MonitoringConfiguration.Builder.() -> Unit) {
            this.monitoringConfiguration = MonitoringConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
