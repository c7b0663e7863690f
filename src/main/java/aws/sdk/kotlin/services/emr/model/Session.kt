/*
 * Holds one immutable snapshot of a session record with nineteen nullable fields, each read once
 * from a Builder when the private constructor runs. A caller fills a Builder through the companion
 * invoke or through copy, and build hands that Builder to the constructor. equals, hashCode and
 * toString walk the same field list in the same order. Adding a field therefore means changing the
 * class, the Builder, the copying constructor and all three methods together. Lists and nested
 * objects are kept by reference as handed in, not copied.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so every instance comes from Builder.build. With only val
 * properties, a Session never changes after that call.
 */
public class Session private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val arn: String? = builder.arn
    public val clusterId: String? = builder.clusterId
    public val createdAt: Instant? = builder.createdAt
    public val endedAt: Instant? = builder.endedAt
    /**
     * The list is stored as given. If a caller passed a mutable list and changes it later, this
     * Session, its copies and its hash code all see the change.
     */
    public val engineConfigurations: List<Configuration>? = builder.engineConfigurations
    public val executionRoleArn: String? = builder.executionRoleArn
    public val id: String? = builder.id
    public val idleSince: Instant? = builder.idleSince
    public val monitoringConfiguration: SessionMonitoringConfiguration? = builder.monitoringConfiguration
    public val name: String? = builder.name
    public val releaseLabel: String? = builder.releaseLabel
    public val serverUrl: String? = builder.serverUrl
    /**
     * No range check is made here: null, zero and negative values all pass through unchanged.
     */
    public val sessionIdleTimeoutInMinutes: Long? = builder.sessionIdleTimeoutInMinutes
    public val startedAt: Instant? = builder.startedAt
    public val state: SessionState? = builder.state
    public val stateChangeReason: String? = builder.stateChangeReason
    public val tags: List<Tag>? = builder.tags
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write Session { name = "x" }: a fresh Builder with every field null runs
         * the block and is then built, so any field the block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Session = Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls shown as null, separated by commas with no trailing comma,
     * e.g. Session(accountId=null,arn=null,...,updatedAt=null).
     */
    override fun toString(): String = buildString {
        append("Session(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("clusterId=$clusterId,")
        append("createdAt=$createdAt,")
        append("endedAt=$endedAt,")
        append("engineConfigurations=$engineConfigurations,")
        append("executionRoleArn=$executionRoleArn,")
        append("id=$id,")
        append("idleSince=$idleSince,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("name=$name,")
        append("releaseLabel=$releaseLabel,")
        append("serverUrl=$serverUrl,")
        append("sessionIdleTimeoutInMinutes=$sessionIdleTimeoutInMinutes,")
        append("startedAt=$startedAt,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash, or 0 when it is null, then folds in each later field
        // as 31 * result + hash, again counting null as 0. Sessions that are equal field by field
        // therefore hash alike. Int overflow wraps silently rather than throwing.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (engineConfigurations?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (idleSince?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (serverUrl?.hashCode() ?: 0)
        result = 31 * result + (sessionIdleTimeoutInMinutes?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field with ==, which handles
        // null on either side. Lists compare element by element with the elements' own equals.
        if (other == null || this::class != other::class) return false

        other as Session

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (clusterId != other.clusterId) return false
        if (createdAt != other.createdAt) return false
        if (endedAt != other.endedAt) return false
        if (engineConfigurations != other.engineConfigurations) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (id != other.id) return false
        if (idleSince != other.idleSince) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (name != other.name) return false
        if (releaseLabel != other.releaseLabel) return false
        if (serverUrl != other.serverUrl) return false
        if (sessionIdleTimeoutInMinutes != other.sessionIdleTimeoutInMinutes) return false
        if (startedAt != other.startedAt) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Seeds a Builder with this Session's values, lets the block override some of them, and builds
     * a new Session, leaving the receiver as it was. With the default empty block the result is
     * equal but a distinct object. Nested values are shared, not deep-copied.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Session = Builder(this).apply(block).build()

    /**
     * Mutable holder for the fields. Anything left unset is null in the built Session, and build
     * does no validation.
     */
    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var arn: String? = null
        public var clusterId: String? = null
        public var createdAt: Instant? = null
        public var endedAt: Instant? = null
        public var engineConfigurations: List<Configuration>? = null
        public var executionRoleArn: String? = null
        public var id: String? = null
        public var idleSince: Instant? = null
        public var monitoringConfiguration: SessionMonitoringConfiguration? = null
        public var name: String? = null
        public var releaseLabel: String? = null
        public var serverUrl: String? = null
        public var sessionIdleTimeoutInMinutes: Long? = null
        public var startedAt: Instant? = null
        public var state: SessionState? = null
        public var stateChangeReason: String? = null
        public var tags: List<Tag>? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Session) : this() {
            this.accountId = x.accountId
            this.arn = x.arn
            this.clusterId = x.clusterId
            this.createdAt = x.createdAt
            this.endedAt = x.endedAt
            this.engineConfigurations = x.engineConfigurations
            this.executionRoleArn = x.executionRoleArn
            this.id = x.id
            this.idleSince = x.idleSince
            this.monitoringConfiguration = x.monitoringConfiguration
            this.name = x.name
            this.releaseLabel = x.releaseLabel
            this.serverUrl = x.serverUrl
            this.sessionIdleTimeoutInMinutes = x.sessionIdleTimeoutInMinutes
            this.startedAt = x.startedAt
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }

        // The private constructor reads each field once, so later changes to this builder do not
        // reach a Session already built.
        @PublishedApi
        internal fun build(): Session = Session(this)

        // Builds a fresh SessionMonitoringConfiguration from the block and replaces the field. It
        // does not start from the current value, so calling it twice keeps only the second result.
        public fun monitoringConfiguration(block: SessionMonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.monitoringConfiguration = SessionMonitoringConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
