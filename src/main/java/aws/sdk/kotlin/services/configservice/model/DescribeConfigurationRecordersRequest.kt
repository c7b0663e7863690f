/*
 * Holds the immutable input of a describe-configuration-recorders call: three optional values set
 * through the nested Builder, which the private constructor reads once at build time. Callers
 * create a request with the companion invoke lambda, or derive a variant through copy, which seeds
 * a Builder from an existing instance so only the fields the block overrides change. Equality,
 * hashing and toString all cover the same three fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeConfigurationRecordersRequest private constructor(builder: Builder) {
    val arn: String? = builder.arn

    val configurationRecorderNames: List<String>? = builder.configurationRecorderNames

    val servicePrincipal: String? = builder.servicePrincipal

    companion object {
        /**
         * Runs the block on a fresh Builder whose fields start null, so any field the block leaves
         * unset stays null in the request.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationRecordersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationRecordersRequest(")
        append("arn=$arn,")
        append("configurationRecorderNames=$configurationRecorderNames,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. For example, with arn and the names null and servicePrincipal
        // set to "s", the steps give 0, then 0, then 31*0+115 = 115.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (configurationRecorderNames?.hashCode() ?: 0)
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationRecordersRequest

        if (arn != other.arn) return false
        if (configurationRecorderNames != other.configurationRecorderNames) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationRecordersRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null

        var configurationRecorderNames: List<String>? = null

        var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationRecordersRequest) : this() {
            this.arn = x.arn
            this.configurationRecorderNames = x.configurationRecorderNames
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationRecordersRequest = DescribeConfigurationRecordersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
