/*
 * Describes one cluster step as four optional values: a failure action, a nested jar-step
 * configuration, a name and a nested monitoring configuration. Instances are immutable and only
 * built through Builder. The companion invoke starts from an empty builder, copy starts from one
 * pre-filled with this instance's values, and both run the caller's block before build hands the
 * builder to the private constructor. The builder also offers block overloads for the two nested
 * types, which build those objects in place through their own companion invoke. Equality, hashing
 * and toString work field by field over all four values.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specification for a cluster (job flow) step.
 */
public class StepConfig private constructor(builder: Builder) {
    /**
     * Specifies the action to take when the cluster step fails. Possible values are `TERMINATE_CLUSTER` and
     * `CONTINUE`.
     * `TERMINATE_JOB_FLOW` is provided for backward compatibility. We recommend using `TERMINATE_CLUSTER` instead.
     * If a cluster's `StepConcurrencyLevel` is greater than `1`, do not use `AddJobFlowSteps` to submit a step with
     * this parameter set to `CANCEL_AND_WAIT` or `TERMINATE_CLUSTER`. The step is not submitted and the action fails
     * with a message that the `ActionOnFailure` setting is not valid.
     * If you change a cluster's `StepConcurrencyLevel` to be greater than 1 while a step is running, the
     * `ActionOnFailure` parameter may not behave as you expect. In this case, for a step that fails with this
     * parameter set to `CANCEL_AND_WAIT`, pending steps and the running step are not canceled; for a step that fails
     * with this parameter set to `TERMINATE_CLUSTER`, the cluster does not terminate.
     */
    public val actionOnFailure: ActionOnFailure? = builder.actionOnFailure

    /**
     * The JAR file used for the step.
     */
    public val hadoopJarStep: HadoopJarStepConfig? = builder.hadoopJarStep

    /**
     * The name of the step.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Configuration of requirements for EMR to monitor and retry a step.
     */
    public val stepMonitoringConfiguration: StepMonitoringConfiguration? = builder.stepMonitoringConfiguration

    public companion object {
        /**
         * Each call creates its own builder, so nothing is shared between separate invocations,
         * and unset fields remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepConfig = Builder().apply(block).build()
    }

    /**
     * Nested values appear through their own toString inside the string templates, and unset
     * fields print as null.
     */
    override fun toString(): String = buildString {
        append("StepConfig(")
        append("actionOnFailure=$actionOnFailure,")
        append("hadoopJarStep=$hadoopJarStep,")
        append("name=$name,")
        append("stepMonitoringConfiguration=$stepMonitoringConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. With only name = "a" set, the steps give 0, then 0, then 31 *
        // 0 + 97 = 97, and finally 31 * 97 + 0 = 3007.
        var result = actionOnFailure?.hashCode() ?: 0
        result = 31 * result + (hadoopJarStep?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stepMonitoringConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or differently typed argument fails here, so the cast that follows cannot throw.
        if (javaClass != other?.javaClass) return false

        other as StepConfig

        // Nested values compare with their own equals, so two configs match only when both nested
        // objects compare equal as well.
        if (actionOnFailure != other.actionOnFailure) return false
        if (hadoopJarStep != other.hadoopJarStep) return false
        if (name != other.name) return false
        if (stepMonitoringConfiguration != other.stepMonitoringConfiguration) return false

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
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepConfig = Builder(this).apply(block).build()

    /**
     * A builder for [StepConfig]
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies the action to take when the cluster step fails. Possible values are `TERMINATE_CLUSTER` and
         * `CONTINUE`.
         * `TERMINATE_JOB_FLOW` is provided for backward compatibility. We recommend using `TERMINATE_CLUSTER` instead.
         * If a cluster's `StepConcurrencyLevel` is greater than `1`, do not use `AddJobFlowSteps` to submit a step with
         * this parameter set to `CANCEL_AND_WAIT` or `TERMINATE_CLUSTER`. The step is not submitted and the action fails
         * with a message that the `ActionOnFailure` setting is not valid.
         * If you change a cluster's `StepConcurrencyLevel` to be greater than 1 while a step is running, the
         * `ActionOnFailure` parameter may not behave as you expect. In this case, for a step that fails with this
         * parameter set to `CANCEL_AND_WAIT`, pending steps and the running step are not canceled; for a step that fails
         * with this parameter set to `TERMINATE_CLUSTER`, the cluster does not terminate.
         */
        public var actionOnFailure: ActionOnFailure? = null

        /**
         * The JAR file used for the step.
         */
        public var hadoopJarStep: HadoopJarStepConfig? = null

        /**
         * The name of the step.
         */
        public var name: kotlin.String? = null

        /**
         * Configuration of requirements for EMR to monitor and retry a step.
         */
        public var stepMonitoringConfiguration: StepMonitoringConfiguration? = null

        // The no-argument constructor leaves every field null. It and the copy constructor are
        // @PublishedApi so that the public inline copy can call them.
        @PublishedApi
        internal constructor()

        /**
         * Initialize this builder from [StepConfig] instance
         */
        @PublishedApi
        internal constructor(x: StepConfig) : this() {
            // References are assigned directly, so the builder and the source instance point to
            // the same nested objects until a field is replaced.
            this.actionOnFailure = x.actionOnFailure
            this.hadoopJarStep = x.hadoopJarStep
            this.name = x.name
            this.stepMonitoringConfiguration = x.stepMonitoringConfiguration
        }

        /**
         * Create an initialized instance of [StepConfig]
         */
        @PublishedApi
        internal fun build(): StepConfig = StepConfig(this)

        /**
         * The JAR file used for the step.
         */
        public fun hadoopJarStep(block: HadoopJarStepConfig.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a fresh HadoopJarStepConfig built only from the
            // block. Fields of the previous object are not carried over.
            this.hadoopJarStep = HadoopJarStepConfig.invoke(block)
        }

        /**
         * Configuration of requirements for EMR to monitor and retry a step.
         */
        public fun stepMonitoringConfiguration(block: StepMonitoringConfiguration.Builder.() -> kotlin.Unit) {
            // Like the hadoopJarStep overload, this discards whatever was set before and builds a
            // new monitoring object from the block alone.
            this.stepMonitoringConfiguration = StepMonitoringConfiguration.invoke(block)
        }

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
