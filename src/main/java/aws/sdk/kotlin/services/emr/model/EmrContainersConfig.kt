/*
 * Holds one optional job run id, set through a Builder lambda. equals, hashCode and toString all
 * use that id alone.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmrContainersConfig private constructor(builder: Builder) {
    public val jobRunId: String? = builder.jobRunId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmrContainersConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmrContainersConfig(")
        // Prints "EmrContainersConfig(jobRunId=null)" when unset.
        append("jobRunId=$jobRunId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0; otherwise the string's own hash is used, so "a" gives 97.
        var result = jobRunId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EmrContainersConfig

        if (jobRunId != other.jobRunId) return false

        return true
    }

    /**
     * Copies the id first, then lets the block overwrite it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EmrContainersConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobRunId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmrContainersConfig) : this() {
            // Carries the current id into the builder used by copy.
            this.jobRunId = x.jobRunId
        }

        @PublishedApi
        internal fun build(): EmrContainersConfig = EmrContainersConfig(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
