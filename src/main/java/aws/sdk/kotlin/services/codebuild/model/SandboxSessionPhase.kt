/*
 * Describes one phase of a sandbox session, with its type, status, timing and contexts, as an
 * immutable value built through a Builder. The companion invoke starts from an empty builder and
 * copy starts from an existing phase. Both end in build(), which passes the builder to the private
 * constructor. equals and hashCode cover the same six fields in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SandboxSessionPhase private constructor(builder: Builder) {
    public val contexts: List<PhaseContext>? = builder.contexts
    /**
     * Stored as given, with no check against startTime or endTime.
     */
    public val durationInSeconds: Long? = builder.durationInSeconds
    public val endTime: Instant? = builder.endTime
    public val phaseStatus: StatusType? = builder.phaseStatus
    public val phaseType: String? = builder.phaseType
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SandboxSessionPhase = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SandboxSessionPhase(")
        append("contexts=$contexts,")
        append("durationInSeconds=$durationInSeconds,")
        append("endTime=$endTime,")
        append("phaseStatus=$phaseStatus,")
        append("phaseType=$phaseType,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * With only phaseType set the result is 31 * phaseType.hashCode(). A null in any field adds 0
     * at its step before later multiplications.
     */
    override fun hashCode(): Int {
        var result = contexts?.hashCode() ?: 0
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (phaseStatus?.hashCode() ?: 0)
        result = 31 * result + (phaseType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SandboxSessionPhase

        // contexts is compared element by element and in order, so equal contexts listed in a
        // different order make the phases unequal.
        if (contexts != other.contexts) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (endTime != other.endTime) return false
        if (phaseStatus != other.phaseStatus) return false
        if (phaseType != other.phaseType) return false
        if (startTime != other.startTime) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SandboxSessionPhase = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contexts: List<PhaseContext>? = null
        public var durationInSeconds: Long? = null
        public var endTime: Instant? = null
        public var phaseStatus: StatusType? = null
        public var phaseType: String? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference, so the built copy shares the contexts list and the Instant
        // values with the source phase.
        @PublishedApi
        internal constructor(x: SandboxSessionPhase) : this() {
            this.contexts = x.contexts
            this.durationInSeconds = x.durationInSeconds
            this.endTime = x.endTime
            this.phaseStatus = x.phaseStatus
            this.phaseType = x.phaseType
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): SandboxSessionPhase = SandboxSessionPhase(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
