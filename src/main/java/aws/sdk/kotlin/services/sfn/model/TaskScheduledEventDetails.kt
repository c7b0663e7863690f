/*
 * Carries the seven optional settings of a scheduled task event as an immutable value: two are
 * Long counts and one is a nested TaskCredentials. Instances come only from a Builder. The
 * companion invoke starts from an empty one and copy starts from an existing instance, and both
 * run the caller's block before build passes the Builder to the private constructor. equals and
 * hashCode compare all seven fields, the nested one through its own equals.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskScheduledEventDetails private constructor(builder: Builder) {
    public val heartbeatInSeconds: Long? = builder.heartbeatInSeconds
    public val parameters: String? = builder.parameters
    public val region: String? = builder.region
    public val resource: String? = builder.resource
    public val resourceType: String? = builder.resourceType
    public val taskCredentials: TaskCredentials? = builder.taskCredentials
    public val timeoutInSeconds: Long? = builder.timeoutInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaskScheduledEventDetails = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so an empty instance prints each key followed by null.
     */
    override fun toString(): String = buildString {
        append("TaskScheduledEventDetails(")
        append("heartbeatInSeconds=$heartbeatInSeconds,")
        append("parameters=$parameters,")
        append("region=$region,")
        append("resource=$resource,")
        append("resourceType=$resourceType,")
        append("taskCredentials=$taskCredentials,")
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the Long's hash, or 0, and folds in each later field as 31 * result + hash.
        // With every field null the result is 0.
        var result = heartbeatInSeconds?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (taskCredentials?.hashCode() ?: 0)
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before the
        // field-by-field checks.
        if (other == null || this::class != other::class) return false

        other as TaskScheduledEventDetails

        if (heartbeatInSeconds != other.heartbeatInSeconds) return false
        if (parameters != other.parameters) return false
        if (region != other.region) return false
        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false
        if (taskCredentials != other.taskCredentials) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskScheduledEventDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var heartbeatInSeconds: Long? = null
        public var parameters: String? = null
        public var region: String? = null
        public var resource: String? = null
        public var resourceType: String? = null
        public var taskCredentials: TaskCredentials? = null
        public var timeoutInSeconds: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskScheduledEventDetails) : this() {
            this.heartbeatInSeconds = x.heartbeatInSeconds
            this.parameters = x.parameters
            this.region = x.region
            this.resource = x.resource
            this.resourceType = x.resourceType
            this.taskCredentials = x.taskCredentials
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        @PublishedApi
        internal fun build(): TaskScheduledEventDetails = TaskScheduledEventDetails(this)

        // Builds a fresh TaskCredentials from an empty builder and replaces any value set before.
        // It does not merge with an earlier taskCredentials.
        public fun taskCredentials(block: TaskCredentials.Builder.() -> Unit) {
            this.taskCredentials = TaskCredentials.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
