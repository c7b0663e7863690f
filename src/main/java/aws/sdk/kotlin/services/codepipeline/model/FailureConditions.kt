/*
 * Groups an optional list of Condition values, an optional Result and an optional
 * RetryConfiguration. The Builder accepts them directly or builds the retry configuration from a
 * block. copy seeds a Builder from an existing instance, and equals compares the list through the
 * list's own equals.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureConditions private constructor(builder: Builder) {
    public val conditions: List<Condition>? = builder.conditions
    public val result: Result? = builder.result
    public val retryConfiguration: RetryConfiguration? = builder.retryConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailureConditions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureConditions(")
        append("conditions=$conditions,")
        append("result=$result,")
        append("retryConfiguration=$retryConfiguration")
        append(")")
    }

    /**
     * The local named result shadows the result property, so this.result is needed to read the
     * field. Without this., the line would hash the running total instead.
     */
    override fun hashCode(): Int {
        var result = conditions?.hashCode() ?: 0
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (retryConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureConditions

        if (conditions != other.conditions) return false
        if (result != other.result) return false
        if (retryConfiguration != other.retryConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailureConditions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conditions: List<Condition>? = null
        public var result: Result? = null
        public var retryConfiguration: RetryConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailureConditions) : this() {
            // Assigns the list reference directly, so a copy and its original share one list
            // object.
            this.conditions = x.conditions
            this.result = x.result
            this.retryConfiguration = x.retryConfiguration
        }

        @PublishedApi
        internal fun build(): FailureConditions = FailureConditions(this)

        // Starts from a fresh RetryConfiguration.Builder, so it replaces any retry configuration
        // already set instead of editing it.
        public fun retryConfiguration(block: RetryConfiguration.Builder.() -> Unit) {
            this.retryConfiguration = RetryConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
