package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies details about the sandbox that runs the job of the action and any policy statements included for implementing least privilege.
 *
 * @param configuration The action engine, or executor, related to the supported integration model used to create and update the action type.
 * @param jobTimeout The maximum amount of time in seconds a job associated with an action can run.
 * @param policyStatementsTemplate The policy statements that implement the principle of least privilege for the scope of your action.
 * @param type The type of the executor.
 */
public class ActionTypeExecutor private constructor(builder: Builder) {
    public val configuration: ExecutorConfiguration? = builder.configuration
    public val jobTimeout: kotlin.Int? = builder.jobTimeout
    public val policyStatementsTemplate: kotlin.String? = builder.policyStatementsTemplate
    /**
     * Only required field: build() throws IllegalArgumentException when type was never set, unless
     * correctErrors() ran first.
     */
    public val type: ExecutorType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public override fun toString(): String = buildString {
        append("ActionTypeExecutor(")
        append("configuration=$configuration,")
        append("jobTimeout=$jobTimeout,")
        append("policyStatementsTemplate=$policyStatementsTemplate,")
        append("type=$type")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        // The Int value serves as its own hash, and null counts as 0. With configuration,
        // jobTimeout and the template all null, the result is just type.hashCode().
        result = 31 * result + (jobTimeout ?: 0)
        result = 31 * result + (policyStatementsTemplate?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match so equality stays symmetric. The same four fields feed
        // hashCode.
        if (javaClass != other?.javaClass) return false

        other as ActionTypeExecutor

        if (configuration != other.configuration) return false
        if (jobTimeout != other.jobTimeout) return false
        if (policyStatementsTemplate != other.policyStatementsTemplate) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block changes only what it sets.
     * build() still re-checks that type is non-null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActionTypeExecutor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var configuration: aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration? = null

        public var jobTimeout: kotlin.Int? = null

        public var policyStatementsTemplate: kotlin.String? = null

        public var type: aws.sdk.kotlin.services.codepipeline.model.ExecutorType? = null

        @PublishedApi
        internal constructor(x: ActionTypeExecutor) : this() {
            this.configuration = x.configuration
            this.jobTimeout = x.jobTimeout
            this.policyStatementsTemplate = x.policyStatementsTemplate
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ActionTypeExecutor = ActionTypeExecutor(this)

        public fun configuration(block: ExecutorConfiguration.Builder.() -> kotlin.Unit) {
            this.configuration = aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration.invoke(block)
        }

        // Puts an SdkUnknown placeholder in type so that build() cannot fail on it. Optional
        // fields stay null.
        internal fun correctErrors(): Builder {
            if (type == null) type = ExecutorType.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActionTypeExecutor = Builder().apply(block).build()
    }
}
