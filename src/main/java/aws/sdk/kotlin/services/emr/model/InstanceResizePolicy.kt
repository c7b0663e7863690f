/*
 * Immutable value with an optional termination timeout and two optional lists of instance ids, one
 * to protect and one to terminate, built through companion invoke or copy. Both lists are kept by
 * reference. Nothing checks that the lists are disjoint, so one id can appear in both.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceResizePolicy private constructor(builder: Builder) {
    /**
     * The timeout is kept exactly as the Builder held it; no range check rejects zero or negative
     * values.
     */
    public val instanceTerminationTimeout: Int? = builder.instanceTerminationTimeout
    public val instancesToProtect: List<String>? = builder.instancesToProtect
    public val instancesToTerminate: List<String>? = builder.instancesToTerminate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceResizePolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceResizePolicy(")
        append("instanceTerminationTimeout=$instanceTerminationTimeout,")
        append("instancesToProtect=$instancesToProtect,")
        append("instancesToTerminate=$instancesToTerminate")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the raw timeout. For example, a timeout of 5 with both lists null gives 5,
        // then 155, then 4805. A null timeout and a timeout of 0 start from the same value.
        var result = instanceTerminationTimeout ?: 0
        result = 31 * result + (instancesToProtect?.hashCode() ?: 0)
        result = 31 * result + (instancesToTerminate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceResizePolicy

        if (instanceTerminationTimeout != other.instanceTerminationTimeout) return false
        // An empty list is not equal to null here. Its hash of 1 also differs from the 0 that null
        // contributes.
        if (instancesToProtect != other.instancesToProtect) return false
        if (instancesToTerminate != other.instancesToTerminate) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceResizePolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceTerminationTimeout: Int? = null
        public var instancesToProtect: List<String>? = null
        public var instancesToTerminate: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceResizePolicy) : this() {
            this.instanceTerminationTimeout = x.instanceTerminationTimeout
            this.instancesToProtect = x.instancesToProtect
            this.instancesToTerminate = x.instancesToTerminate
        }

        @PublishedApi
        internal fun build(): InstanceResizePolicy = InstanceResizePolicy(this)

        // Returns this Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
