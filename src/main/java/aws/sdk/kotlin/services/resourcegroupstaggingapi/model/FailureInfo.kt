/*
 * Holds the failure details of one item: an error code, a message and a status code, all optional.
 * Instances come from a Builder through invoke or copy. equals and hashCode compare the three
 * fields, and toString prints them in declaration order.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureInfo private constructor(builder: Builder) {
    public val errorCode: ErrorCode? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val statusCode: Int? = builder.statusCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailureInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureInfo(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("statusCode=$statusCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        // The status code adds its int value directly, and a null counts as 0. For example, null
        // code and message with statusCode 400 give 31*(31*0+0)+400 = 400.
        result = 31 * result + (statusCode ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureInfo

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailureInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: ErrorCode? = null
        public var errorMessage: String? = null
        public var statusCode: Int? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing instance, so copy changes only what its block sets
        // and leaves the original as it was.
        @PublishedApi
        internal constructor(x: FailureInfo) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): FailureInfo = FailureInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
