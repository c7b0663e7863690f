/*
 * Holds an immutable summary of a workgroup whose six nullable members are copied from a Builder
 * when it is constructed. The constructor is private, so instances come only from the companion
 * invoke or from copy. Both run a DSL block on a Builder and then call build. equals, hashCode and
 * toString all cover the same six members, so two summaries with equal members compare equal and
 * hash alike.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkGroupSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val engineVersion: EngineVersion? = builder.engineVersion
    public val identityCenterApplicationArn: String? = builder.identityCenterApplicationArn
    public val name: String? = builder.name
    public val state: WorkGroupState? = builder.state

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any member the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): WorkGroupSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkGroupSummary(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("engineVersion=$engineVersion,")
        append("identityCenterApplicationArn=$identityCenterApplicationArn,")
        append("name=$name,")
        append("state=$state")
        append(")")
    }

    /**
     * Folds each member into the running hash with multiplier 31 and uses 0 for a null member, so
     * a summary with every member null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (identityCenterApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkGroupSummary

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (engineVersion != other.engineVersion) return false
        if (identityCenterApplicationArn != other.identityCenterApplicationArn) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts a Builder from this instance's members, so the block overrides only what it sets and
     * this instance is left unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkGroupSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var description: String? = null
        public var engineVersion: EngineVersion? = null
        public var identityCenterApplicationArn: String? = null
        public var name: String? = null
        public var state: WorkGroupState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkGroupSummary) : this() {
            this.creationTime = x.creationTime
            this.description = x.description
            this.engineVersion = x.engineVersion
            this.identityCenterApplicationArn = x.identityCenterApplicationArn
            this.name = x.name
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): WorkGroupSummary = WorkGroupSummary(this)

        // Replaces engineVersion with a new value built from the nested block; it does not edit an
        // engineVersion that was already set.
        public fun engineVersion(block: EngineVersion.Builder.() -> Unit) {
            this.engineVersion = EngineVersion.Builder().apply(block).build()
        }

        // Returns the builder unchanged; it makes no corrections for this type.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
