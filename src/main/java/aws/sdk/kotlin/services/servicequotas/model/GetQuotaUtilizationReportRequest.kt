/*
 * A request type without any properties: invoke and copy both produce an instance through an empty
 * Builder, and the string form is just the class name in parentheses.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQuotaUtilizationReportRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetQuotaUtilizationReportRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQuotaUtilizationReportRequest(")
        append(")")
    }

    /**
     * Every instance gets the same class-based hash code, which agrees with equals treating any
     * two instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQuotaUtilizationReportRequest

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQuotaUtilizationReportRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQuotaUtilizationReportRequest) : this()

        @PublishedApi
        internal fun build(): GetQuotaUtilizationReportRequest = GetQuotaUtilizationReportRequest(this)

        // There is nothing to correct, so the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
