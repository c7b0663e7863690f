/*
 * Pairs an optional step execution status with an optional StepConfig in one immutable value,
 * created only through its Builder. A block runs on an empty or copied builder, and build then
 * passes that builder to the private constructor. The builder can also build either nested value
 * in place from a block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Combines execution state and configuration data for a step.
 */
public class StepDetail private constructor(builder: Builder) {
    /**
     * A description of the step status.
     */
    public val executionStatusDetail: StepExecutionStatusDetail? = builder.executionStatusDetail

    /**
     * The step configuration.
     */
    public val stepConfig: StepConfig? = builder.stepConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepDetail(")
        append("executionStatusDetail=$executionStatusDetail,")
        append("stepConfig=$stepConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only stepConfig set, it equals that config's
        // own hash h, since 31 * 0 + h = h.
        var result = executionStatusDetail?.hashCode() ?: 0
        result = 31 * result + (stepConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StepDetail

        // Comparison goes deep through the nested types' equals, including every field of a
        // contained StepConfig.
        if (executionStatusDetail != other.executionStatusDetail) return false
        if (stepConfig != other.stepConfig) return false

        return true
    }

    /**
     * Create a new [Builder] initialized with all properties from this instance.
     *
     * Example:
     *
     * ```
     * val copy = instance.copy {
     *     // ...
     * }
     * ```
     *
     * @param block a block that can be used to configure properties of the builder
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepDetail = Builder(this).apply(block).build()

    /**
     * A builder for [StepDetail]
     */
    @SdkDsl
    public class Builder {
        /**
         * A description of the step status.
         */
        public var executionStatusDetail: StepExecutionStatusDetail? = null

        /**
         * The step configuration.
         */
        public var stepConfig: StepConfig? = null

        @PublishedApi
        internal constructor()

        /**
         * Initialize this builder from [StepDetail] instance
         */
        @PublishedApi
        internal constructor(x: StepDetail) : this() {
            // The copy shares the nested status and config objects with the source until a field
            // is reassigned.
            this.executionStatusDetail = x.executionStatusDetail
            this.stepConfig = x.stepConfig
        }

        /**
         * Create an initialized instance of [StepDetail]
         */
        @PublishedApi
        internal fun build(): StepDetail = StepDetail(this)

        /**
         * A description of the step status.
         */
        public fun executionStatusDetail(block: StepExecutionStatusDetail.Builder.() -> kotlin.Unit) {
            // Overwrites executionStatusDetail with a new object built from the block alone.
            // Earlier values are not merged.
            this.executionStatusDetail = StepExecutionStatusDetail.invoke(block)
        }

        /**
         * The step configuration.
         */
        public fun stepConfig(block: StepConfig.Builder.() -> kotlin.Unit) {
            // Builds the nested value through StepConfig.invoke, so the block configures a
            // StepConfig.Builder that has its own hadoopJarStep and stepMonitoringConfiguration
            // block overloads.
            this.stepConfig = StepConfig.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
