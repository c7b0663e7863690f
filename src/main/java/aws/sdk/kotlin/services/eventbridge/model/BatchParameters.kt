/*
 * Immutable value holding job settings, built only through the nested Builder. Callers pass a
 * lambda to the companion invoke or to copy, the lambda sets builder fields, and build() hands the
 * builder to the private constructor, which reads each field once. jobDefinition and jobName must
 * be set before build() or construction fails. The two nested objects are optional and can be
 * assigned directly or filled through their own builder lambdas.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchParameters private constructor(builder: Builder) {
    public val arrayProperties: BatchArrayProperties? = builder.arrayProperties
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder field is
     * still null, so a missing required field fails at build time.
     */
    public val jobDefinition: String = requireNotNull(builder.jobDefinition) { "A non-null value must be provided for jobDefinition" }
    public val jobName: String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }
    public val retryStrategy: BatchRetryStrategy? = builder.retryStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchParameters(")
        append("arrayProperties=$arrayProperties,")
        append("jobDefinition=$jobDefinition,")
        append("jobName=$jobName,")
        append("retryStrategy=$retryStrategy")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with a null optional
     * field counting as 0. It uses the same four fields as equals, so equal values hash alike.
     */
    override fun hashCode(): Int {
        var result = arrayProperties?.hashCode() ?: 0
        result = 31 * result + jobDefinition.hashCode()
        result = 31 * result + jobName.hashCode()
        result = 31 * result + (retryStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchParameters

        if (arrayProperties != other.arrayProperties) return false
        if (jobDefinition != other.jobDefinition) return false
        if (jobName != other.jobName) return false
        if (retryStrategy != other.retryStrategy) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's fields, so the block changes only what
     * it assigns; the required fields are already non-null here.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arrayProperties: BatchArrayProperties? = null
        public var jobDefinition: String? = null
        public var jobName: String? = null
        public var retryStrategy: BatchRetryStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchParameters) : this() {
            this.arrayProperties = x.arrayProperties
            this.jobDefinition = x.jobDefinition
            this.jobName = x.jobName
            this.retryStrategy = x.retryStrategy
        }

        @PublishedApi
        internal fun build(): BatchParameters = BatchParameters(this)

        public fun arrayProperties(block: BatchArrayProperties.Builder.() -> Unit) {
            this.arrayProperties = BatchArrayProperties.Builder().apply(block).build()
        }

        public fun retryStrategy(block: BatchRetryStrategy.Builder.() -> Unit) {
            this.retryStrategy = BatchRetryStrategy.Builder().apply(block).build()
        }

        // Replaces a null jobDefinition or jobName with an empty string so a later build() passes
        // requireNotNull; the optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (jobDefinition == null) jobDefinition = ""
            if (jobName == null) jobName = ""
            return this
        }
    }
}
