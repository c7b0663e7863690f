/*
 * Describes a failure with a required message and FailureType plus an optional external execution
 * id. The private constructor enforces the two required fields with requireNotNull, so build
 * throws IllegalArgumentException when either is missing. That failure is avoided only if
 * correctErrors ran first and filled them in. copy and the companion invoke both route through the
 * Builder.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureDetails private constructor(builder: Builder) {
    public val externalExecutionId: String? = builder.externalExecutionId
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val type: FailureType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailureDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureDetails(")
        append("externalExecutionId=$externalExecutionId,")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    /**
     * For a null id, message hash m and type hash t, the result is 31 * m + t, because the leading
     * 0 vanishes after the first multiply.
     */
    override fun hashCode(): Int {
        var result = externalExecutionId?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureDetails

        if (externalExecutionId != other.externalExecutionId) return false
        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailureDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalExecutionId: String? = null
        public var message: String? = null
        public var type: FailureType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailureDetails) : this() {
            this.externalExecutionId = x.externalExecutionId
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FailureDetails = FailureDetails(this)

        // Sets message to an empty string and type to SdkUnknown("no value provided") only when
        // they are null. externalExecutionId is left as is because it may be null.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (type == null) type = FailureType.SdkUnknown("no value provided")
            return this
        }
    }
}
