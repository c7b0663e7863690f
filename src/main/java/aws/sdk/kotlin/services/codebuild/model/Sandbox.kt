/*
 * Describes a sandbox and its current session as an immutable value built from a Builder. The
 * Builder starts empty through the companion invoke, or is seeded from an existing instance
 * through copy. The nested currentSession(...) helper lets a caller build the SandboxSession
 * inline instead of constructing it first. equals and hashCode both cover all eight fields, and
 * Instant and SandboxSession values are compared through their own equals.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Sandbox private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val currentSession: SandboxSession? = builder.currentSession
    public val endTime: Instant? = builder.endTime
    public val id: String? = builder.id
    public val projectName: String? = builder.projectName
    public val requestTime: Instant? = builder.requestTime
    public val startTime: Instant? = builder.startTime
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Sandbox = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Sandbox(")
        append("arn=$arn,")
        append("currentSession=$currentSession,")
        append("endTime=$endTime,")
        append("id=$id,")
        append("projectName=$projectName,")
        append("requestTime=$requestTime,")
        append("startTime=$startTime,")
        append("status=$status")
        append(")")
    }

    /**
     * With only status set the result is status.hashCode(). With only startTime and status set it
     * is 31 * startTime.hashCode() + status.hashCode(), because each earlier null adds 0 before
     * being multiplied.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (currentSession?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (requestTime?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the cast below, so
        // that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Sandbox

        if (arn != other.arn) return false
        if (currentSession != other.currentSession) return false
        if (endTime != other.endTime) return false
        if (id != other.id) return false
        if (projectName != other.projectName) return false
        if (requestTime != other.requestTime) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Sandbox = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var currentSession: SandboxSession? = null
        public var endTime: Instant? = null
        public var id: String? = null
        public var projectName: String? = null
        public var requestTime: Instant? = null
        public var startTime: Instant? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Sandbox) : this() {
            this.arn = x.arn
            this.currentSession = x.currentSession
            this.endTime = x.endTime
            this.id = x.id
            this.projectName = x.projectName
            this.requestTime = x.requestTime
            this.startTime = x.startTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Sandbox = Sandbox(this)

        // Replaces currentSession with a session built from an empty SandboxSession.Builder.
        // Fields set by an earlier call, or carried over by copy(), are not merged in.
        public fun currentSession(block: SandboxSession.Builder.() -> Unit) {
            this.currentSession = SandboxSession.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
