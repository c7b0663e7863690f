/*
 * Records one sandbox session, including its phases, logs location and network interface, as an
 * immutable value. Instances come only from the Builder: the companion invoke starts empty, copy
 * starts from an existing session, and build() hands the builder to the private constructor. The
 * logs and networkInterface helpers build those nested values inline. equals and hashCode cover
 * the same nine fields, so sessions with equal values hash alike.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SandboxSession private constructor(builder: Builder) {
    public val currentPhase: String? = builder.currentPhase
    public val endTime: Instant? = builder.endTime
    public val id: String? = builder.id
    public val logs: LogsLocation? = builder.logs
    public val networkInterface: NetworkInterface? = builder.networkInterface
    /**
     * Holds the list reference given to the builder. Equality and hashing go through the list's
     * own equals and hashCode, so the same phases in a different order give a different session.
     */
    public val phases: List<SandboxSessionPhase>? = builder.phases
    public val resolvedSourceVersion: String? = builder.resolvedSourceVersion
    public val startTime: Instant? = builder.startTime
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SandboxSession = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SandboxSession(")
        append("currentPhase=$currentPhase,")
        append("endTime=$endTime,")
        append("id=$id,")
        append("logs=$logs,")
        append("networkInterface=$networkInterface,")
        append("phases=$phases,")
        append("resolvedSourceVersion=$resolvedSourceVersion,")
        append("startTime=$startTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Starts from currentPhase and folds each later field as 31 * result + hash, with null adding
     * 0. With only status set the result is status.hashCode(), and any overflow wraps.
     */
    override fun hashCode(): Int {
        var result = currentPhase?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logs?.hashCode() ?: 0)
        result = 31 * result + (networkInterface?.hashCode() ?: 0)
        result = 31 * result + (phases?.hashCode() ?: 0)
        result = 31 * result + (resolvedSourceVersion?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SandboxSession

        if (currentPhase != other.currentPhase) return false
        if (endTime != other.endTime) return false
        if (id != other.id) return false
        if (logs != other.logs) return false
        if (networkInterface != other.networkInterface) return false
        if (phases != other.phases) return false
        if (resolvedSourceVersion != other.resolvedSourceVersion) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a builder with every field of this session, so only the fields the block assigns
     * differ in the result.
     */
    public fun copy(block: Builder.() -> Unit = {}): SandboxSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentPhase: String? = null
        public var endTime: Instant? = null
        public var id: String? = null
        public var logs: LogsLocation? = null
        public var networkInterface: NetworkInterface? = null
        public var phases: List<SandboxSessionPhase>? = null
        public var resolvedSourceVersion: String? = null
        public var startTime: Instant? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SandboxSession) : this() {
            this.currentPhase = x.currentPhase
            this.endTime = x.endTime
            this.id = x.id
            this.logs = x.logs
            this.networkInterface = x.networkInterface
            this.phases = x.phases
            this.resolvedSourceVersion = x.resolvedSourceVersion
            this.startTime = x.startTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SandboxSession = SandboxSession(this)

        // Each call builds a fresh LogsLocation from an empty builder and overwrites logs.
        // Anything set before is dropped, including values seeded by copy().
        public fun logs(block: LogsLocation.Builder.() -> Unit) {
            this.logs = LogsLocation.Builder().apply(block).build()
        }

        // Behaves like logs(): rather than merging, it overwrites networkInterface with a value
        // built from an empty NetworkInterface.Builder.
        public fun networkInterface(block: NetworkInterface.Builder.() -> Unit) {
            this.networkInterface = NetworkInterface.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
