/*
 * Holds two optional nested configurations, one for job workers and one for lambda executors, and
 * both may be set or both may be null. Besides plain property assignment, the Builder offers
 * functions that take a block and build each nested object in place. equals and hashCode delegate
 * to the nested objects' own implementations, and copy carries over the existing nested object
 * references.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutorConfiguration private constructor(builder: Builder) {
    public val jobWorkerExecutorConfiguration: JobWorkerExecutorConfiguration? = builder.jobWorkerExecutorConfiguration
    public val lambdaExecutorConfiguration: LambdaExecutorConfiguration? = builder.lambdaExecutorConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutorConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutorConfiguration(")
        append("jobWorkerExecutorConfiguration=$jobWorkerExecutorConfiguration,")
        append("lambdaExecutorConfiguration=$lambdaExecutorConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the nested hashes as 31 * h(jobWorker) + h(lambda), with a null configuration
        // counting as 0.
        var result = jobWorkerExecutorConfiguration?.hashCode() ?: 0
        result = 31 * result + (lambdaExecutorConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutorConfiguration

        if (jobWorkerExecutorConfiguration != other.jobWorkerExecutorConfiguration) return false
        if (lambdaExecutorConfiguration != other.lambdaExecutorConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutorConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobWorkerExecutorConfiguration: JobWorkerExecutorConfiguration? = null
        public var lambdaExecutorConfiguration: LambdaExecutorConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutorConfiguration) : this() {
            this.jobWorkerExecutorConfiguration = x.jobWorkerExecutorConfiguration
            this.lambdaExecutorConfiguration = x.lambdaExecutorConfiguration
        }

        @PublishedApi
        internal fun build(): ExecutorConfiguration = ExecutorConfiguration(this)

        // Builds from an empty nested Builder rather than from the current value. Calling it after
        // an earlier assignment therefore replaces every nested field instead of merging with
        // them.
        public fun jobWorkerExecutorConfiguration(block: JobWorkerExecutorConfiguration.Builder.() -> Unit) {
            this.jobWorkerExecutorConfiguration = JobWorkerExecutorConfiguration.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule as the job worker function above.
        public fun lambdaExecutorConfiguration(block: LambdaExecutorConfiguration.Builder.() -> Unit) {
            this.lambdaExecutorConfiguration = LambdaExecutorConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because neither nested configuration is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
