/*
 * Holds an immutable pair of an optional list of remediation exceptions and an optional message,
 * built through the nested builder. invoke and copy each run the caller's lambda on a builder and
 * then call build, which hands the builder to the private constructor. Nothing checks the values,
 * so an instance with both fields null is valid.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailedRemediationExceptionBatch private constructor(builder: Builder) {
    public val failedItems: List<RemediationException>? = builder.failedItems
    public val failureMessage: String? = builder.failureMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FailedRemediationExceptionBatch = Builder().apply(block).build()
    }

    /**
     * Prints each field with nulls included, e.g.
     * FailedRemediationExceptionBatch(failedItems=null,failureMessage=null) for an empty instance.
     */
    override fun toString(): String = buildString {
        append("FailedRemediationExceptionBatch(")
        append("failedItems=$failedItems,")
        append("failureMessage=$failureMessage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failedItems?.hashCode() ?: 0
        result = 31 * result + (failureMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so null or any other type is unequal before the fields are
        // checked.
        if (other == null || this::class != other::class) return false

        other as FailedRemediationExceptionBatch

        if (failedItems != other.failedItems) return false
        if (failureMessage != other.failureMessage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FailedRemediationExceptionBatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedItems: List<RemediationException>? = null
        public var failureMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailedRemediationExceptionBatch) : this() {
            this.failedItems = x.failedItems
            this.failureMessage = x.failureMessage
        }

        @PublishedApi
        internal fun build(): FailedRemediationExceptionBatch = FailedRemediationExceptionBatch(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
