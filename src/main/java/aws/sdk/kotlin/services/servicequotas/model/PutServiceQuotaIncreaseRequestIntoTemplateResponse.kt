/*
 * Immutable result carrying at most one ServiceQuotaIncreaseRequestInTemplate, assembled through a
 * nested Builder. The field can be set directly or through a lambda that configures a fresh nested
 * builder, and invoke and copy both apply the caller's block and then build. toString, equals and
 * hashCode each use only that nested value, so a response with no entry prints as
 * serviceQuotaIncreaseRequestInTemplate=null and hashes to 0.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutServiceQuotaIncreaseRequestIntoTemplateResponse private constructor(builder: Builder) {
    public val serviceQuotaIncreaseRequestInTemplate: ServiceQuotaIncreaseRequestInTemplate? = builder.serviceQuotaIncreaseRequestInTemplate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutServiceQuotaIncreaseRequestIntoTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutServiceQuotaIncreaseRequestIntoTemplateResponse(")
        append("serviceQuotaIncreaseRequestInTemplate=$serviceQuotaIncreaseRequestInTemplate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serviceQuotaIncreaseRequestInTemplate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutServiceQuotaIncreaseRequestIntoTemplateResponse

        if (serviceQuotaIncreaseRequestInTemplate != other.serviceQuotaIncreaseRequestInTemplate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutServiceQuotaIncreaseRequestIntoTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceQuotaIncreaseRequestInTemplate: ServiceQuotaIncreaseRequestInTemplate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutServiceQuotaIncreaseRequestIntoTemplateResponse) : this() {
            this.serviceQuotaIncreaseRequestInTemplate = x.serviceQuotaIncreaseRequestInTemplate
        }

        @PublishedApi
        internal fun build(): PutServiceQuotaIncreaseRequestIntoTemplateResponse = PutServiceQuotaIncreaseRequestIntoTemplateResponse(this)

        // Replaces the field with a newly built nested value on each call. Settings from an
        // earlier call, or from the instance that copy started from, are not carried into the new
        // builder.
        public fun serviceQuotaIncreaseRequestInTemplate(block: ServiceQuotaIncreaseRequestInTemplate.Builder.() -> Unit) {
            this.serviceQuotaIncreaseRequestInTemplate = ServiceQuotaIncreaseRequestInTemplate.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
