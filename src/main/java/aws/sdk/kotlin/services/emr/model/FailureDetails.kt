/*
 * Holds three optional text fields, logFile, message and reason, as an immutable value built
 * through a mutable Builder. Callers fill the Builder inside the lambda passed to invoke or copy.
 * build then passes the Builder to the private constructor, which reads each field once, so later
 * edits to that Builder do not reach the built object. equals, hashCode and toString all cover the
 * same three fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailureDetails private constructor(builder: Builder) {
    public val logFile: String? = builder.logFile
    public val message: String? = builder.message
    public val reason: String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailureDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailureDetails(")
        append("logFile=$logFile,")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    /**
     * Folds the fields left to right as result = 31 * result + fieldHash, with null counting as 0.
     * For example, with only reason = "x" set, the result is 31 * (31 * 0 + 0) + 120 = 120.
     */
    override fun hashCode(): Int {
        var result = logFile?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailureDetails

        if (logFile != other.logFile) return false
        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FailureDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logFile: String? = null
        public var message: String? = null
        public var reason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailureDetails) : this() {
            this.logFile = x.logFile
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): FailureDetails = FailureDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
