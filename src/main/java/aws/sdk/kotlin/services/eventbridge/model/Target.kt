/*
 * Models a target with two required strings, arn and id, and fifteen optional fields, most of them
 * nested parameter objects. The constructor copies each field from a Builder and throws
 * IllegalArgumentException when arn or id is still null. The Builder lets callers set a nested
 * object either directly or through a block function that builds it from a fresh nested Builder.
 * equals, hashCode, toString and the copying Builder constructor each list all seventeen fields,
 * so a new field must be added to every one of them and to the Builder.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Target private constructor(builder: Builder) {
    public val appSyncParameters: AppSyncParameters? = builder.appSyncParameters
    /**
     * Required: a Builder whose arn is null makes construction throw with this message, so no
     * Target exists without an arn.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val batchParameters: BatchParameters? = builder.batchParameters
    public val deadLetterConfig: DeadLetterConfig? = builder.deadLetterConfig
    public val ecsParameters: EcsParameters? = builder.ecsParameters
    public val httpParameters: HttpParameters? = builder.httpParameters
    /**
     * Required like arn and checked after it, so a Builder missing both fails on arn first.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val input: String? = builder.input
    public val inputPath: String? = builder.inputPath
    public val inputTransformer: InputTransformer? = builder.inputTransformer
    public val kinesisParameters: KinesisParameters? = builder.kinesisParameters
    public val redshiftDataParameters: RedshiftDataParameters? = builder.redshiftDataParameters
    public val retryPolicy: RetryPolicy? = builder.retryPolicy
    public val roleArn: String? = builder.roleArn
    public val runCommandParameters: RunCommandParameters? = builder.runCommandParameters
    public val sageMakerPipelineParameters: SageMakerPipelineParameters? = builder.sageMakerPipelineParameters
    public val sqsParameters: SqsParameters? = builder.sqsParameters

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once, so the block must set arn and id or
         * the call throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): Target = Builder().apply(block).build()
    }

    /**
     * Prints every field, including input and roleArn, with no masking; nested objects print
     * through their own toString and unset ones as null.
     */
    override fun toString(): String = buildString {
        append("Target(")
        append("appSyncParameters=$appSyncParameters,")
        append("arn=$arn,")
        append("batchParameters=$batchParameters,")
        append("deadLetterConfig=$deadLetterConfig,")
        append("ecsParameters=$ecsParameters,")
        append("httpParameters=$httpParameters,")
        append("id=$id,")
        append("input=$input,")
        append("inputPath=$inputPath,")
        append("inputTransformer=$inputTransformer,")
        append("kinesisParameters=$kinesisParameters,")
        append("redshiftDataParameters=$redshiftDataParameters,")
        append("retryPolicy=$retryPolicy,")
        append("roleArn=$roleArn,")
        append("runCommandParameters=$runCommandParameters,")
        append("sageMakerPipelineParameters=$sageMakerPipelineParameters,")
        append("sqsParameters=$sqsParameters")
        append(")")
    }

    /**
     * arn and id are hashed directly since they cannot be null; every other field adds 0 when
     * null. With arn's hash a and everything else null, the result is a times 31 to the 15th
     * power, as fifteen more multiply-and-add steps follow it, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = appSyncParameters?.hashCode() ?: 0
        result = 31 * result + arn.hashCode()
        result = 31 * result + (batchParameters?.hashCode() ?: 0)
        result = 31 * result + (deadLetterConfig?.hashCode() ?: 0)
        result = 31 * result + (ecsParameters?.hashCode() ?: 0)
        result = 31 * result + (httpParameters?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (inputPath?.hashCode() ?: 0)
        result = 31 * result + (inputTransformer?.hashCode() ?: 0)
        result = 31 * result + (kinesisParameters?.hashCode() ?: 0)
        result = 31 * result + (redshiftDataParameters?.hashCode() ?: 0)
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runCommandParameters?.hashCode() ?: 0)
        result = 31 * result + (sageMakerPipelineParameters?.hashCode() ?: 0)
        result = 31 * result + (sqsParameters?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference;
     * nested objects are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Target

        if (appSyncParameters != other.appSyncParameters) return false
        if (arn != other.arn) return false
        if (batchParameters != other.batchParameters) return false
        if (deadLetterConfig != other.deadLetterConfig) return false
        if (ecsParameters != other.ecsParameters) return false
        if (httpParameters != other.httpParameters) return false
        if (id != other.id) return false
        if (input != other.input) return false
        if (inputPath != other.inputPath) return false
        if (inputTransformer != other.inputTransformer) return false
        if (kinesisParameters != other.kinesisParameters) return false
        if (redshiftDataParameters != other.redshiftDataParameters) return false
        if (retryPolicy != other.retryPolicy) return false
        if (roleArn != other.roleArn) return false
        if (runCommandParameters != other.runCommandParameters) return false
        if (sageMakerPipelineParameters != other.sageMakerPipelineParameters) return false
        if (sqsParameters != other.sqsParameters) return false

        return true
    }

    /**
     * Starts from this target's values, so a block that sets only retryPolicy keeps arn and id and
     * passes the required checks again.
     */
    public fun copy(block: Builder.() -> Unit = {}): Target = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var appSyncParameters: AppSyncParameters? = null
        // Nullable here although arn is required on Target, so a Builder can be filled in any
        // order and is checked only at build.
        public var arn: String? = null
        public var batchParameters: BatchParameters? = null
        public var deadLetterConfig: DeadLetterConfig? = null
        public var ecsParameters: EcsParameters? = null
        public var httpParameters: HttpParameters? = null
        public var id: String? = null
        // input and inputPath are independent optional strings; nothing here stops both, or
        // inputTransformer as well, from being set at once.
        public var input: String? = null
        public var inputPath: String? = null
        public var inputTransformer: InputTransformer? = null
        public var kinesisParameters: KinesisParameters? = null
        public var redshiftDataParameters: RedshiftDataParameters? = null
        public var retryPolicy: RetryPolicy? = null
        public var roleArn: String? = null
        public var runCommandParameters: RunCommandParameters? = null
        public var sageMakerPipelineParameters: SageMakerPipelineParameters? = null
        public var sqsParameters: SqsParameters? = null

        // Internal, like the other constructor and build, so outside code obtains a Builder only
        // inside invoke or copy.
        @PublishedApi
        internal constructor()

        // Copies each field by reference, so nested objects are shared between the source and the
        // Builder rather than rebuilt.
        @PublishedApi
        internal constructor(x: Target) : this() {
            this.appSyncParameters = x.appSyncParameters
            this.arn = x.arn
            this.batchParameters = x.batchParameters
            this.deadLetterConfig = x.deadLetterConfig
            this.ecsParameters = x.ecsParameters
            this.httpParameters = x.httpParameters
            this.id = x.id
            this.input = x.input
            this.inputPath = x.inputPath
            this.inputTransformer = x.inputTransformer
            this.kinesisParameters = x.kinesisParameters
            this.redshiftDataParameters = x.redshiftDataParameters
            this.retryPolicy = x.retryPolicy
            this.roleArn = x.roleArn
            this.runCommandParameters = x.runCommandParameters
            this.sageMakerPipelineParameters = x.sageMakerPipelineParameters
            this.sqsParameters = x.sqsParameters
        }

        // Throws IllegalArgumentException if arn or id is unset; correctErrors can fill them
        // first.
        @PublishedApi
        internal fun build(): Target = Target(this)

        // This and each block function below make a fresh nested Builder, so they replace any
        // earlier value rather than edit it: after copy, sqsParameters { } discards the copied
        // sqsParameters instead of adjusting them.
        public fun appSyncParameters(block: AppSyncParameters.Builder.() -> Unit) {
            this.appSyncParameters = AppSyncParameters.Builder().apply(block).build()
        }

        public fun batchParameters(block: BatchParameters.Builder.() -> Unit) {
            this.batchParameters = BatchParameters.Builder().apply(block).build()
        }

        public fun deadLetterConfig(block: DeadLetterConfig.Builder.() -> Unit) {
            this.deadLetterConfig = DeadLetterConfig.Builder().apply(block).build()
        }

        public fun ecsParameters(block: EcsParameters.Builder.() -> Unit) {
            this.ecsParameters = EcsParameters.Builder().apply(block).build()
        }

        public fun httpParameters(block: HttpParameters.Builder.() -> Unit) {
            this.httpParameters = HttpParameters.Builder().apply(block).build()
        }

        public fun inputTransformer(block: InputTransformer.Builder.() -> Unit) {
            this.inputTransformer = InputTransformer.Builder().apply(block).build()
        }

        public fun kinesisParameters(block: KinesisParameters.Builder.() -> Unit) {
            this.kinesisParameters = KinesisParameters.Builder().apply(block).build()
        }

        public fun redshiftDataParameters(block: RedshiftDataParameters.Builder.() -> Unit) {
            this.redshiftDataParameters = RedshiftDataParameters.Builder().apply(block).build()
        }

        public fun retryPolicy(block: RetryPolicy.Builder.() -> Unit) {
            this.retryPolicy = RetryPolicy.Builder().apply(block).build()
        }

        public fun runCommandParameters(block: RunCommandParameters.Builder.() -> Unit) {
            this.runCommandParameters = RunCommandParameters.Builder().apply(block).build()
        }

        public fun sageMakerPipelineParameters(block: SageMakerPipelineParameters.Builder.() -> Unit) {
            this.sageMakerPipelineParameters = SageMakerPipelineParameters.Builder().apply(block).build()
        }

        public fun sqsParameters(block: SqsParameters.Builder.() -> Unit) {
            this.sqsParameters = SqsParameters.Builder().apply(block).build()
        }

        // Fills only the two required fields with empty strings so build cannot fail on them; a
        // Builder with arn set and id unset gives a Target whose id is empty, and every optional
        // field stays as it was, null included.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            return this
        }
    }
}
