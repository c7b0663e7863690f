/*
 * An immutable value that holds one optional codeBlock string. It can be created only through its
 * Builder: both the companion invoke and copy fill a builder from a lambda and then call build.
 * Equality, hashing and the printed form all depend on codeBlock alone.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCalculationExecutionCodeResponse private constructor(builder: Builder) {
    public val codeBlock: String? = builder.codeBlock

    public companion object {
        /**
         * Lets callers write GetCalculationExecutionCodeResponse { codeBlock = "..." }; a field
         * the lambda leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetCalculationExecutionCodeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCalculationExecutionCodeResponse(")
        append("codeBlock=$codeBlock")
        append(")")
    }

    override fun hashCode(): Int {
        // A null codeBlock hashes to 0, which is the same value an instance built with no fields
        // set produces.
        var result = codeBlock?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCalculationExecutionCodeResponse

        if (codeBlock != other.codeBlock) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetCalculationExecutionCodeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var codeBlock: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCalculationExecutionCodeResponse) : this() {
            this.codeBlock = x.codeBlock
        }

        @PublishedApi
        internal fun build(): GetCalculationExecutionCodeResponse = GetCalculationExecutionCodeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
