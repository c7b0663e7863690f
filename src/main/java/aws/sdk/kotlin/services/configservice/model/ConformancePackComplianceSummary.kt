/*
 * Pairs a conformance pack name with its compliance status as an immutable value whose fields are
 * both nullable. It follows the Builder, invoke and copy path. equals and hashCode use both fields
 * in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConformancePackComplianceSummary private constructor(builder: Builder) {
    /**
     * The status type is a sealed class, and fromValue returns SdkUnknown data objects, so two
     * statuses built from the same string compare equal.
     */
    public val conformancePackComplianceStatus: ConformancePackComplianceType? = builder.conformancePackComplianceStatus
    public val conformancePackName: String? = builder.conformancePackName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceSummary(")
        append("conformancePackComplianceStatus=$conformancePackComplianceStatus,")
        append("conformancePackName=$conformancePackName")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked case: status null and name "a" give 31*0 + 97 = 97.
        var result = conformancePackComplianceStatus?.hashCode() ?: 0
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires identical runtime classes before comparing the two fields.
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceSummary

        if (conformancePackComplianceStatus != other.conformancePackComplianceStatus) return false
        if (conformancePackName != other.conformancePackName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackComplianceStatus: ConformancePackComplianceType? = null
        public var conformancePackName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing summary, for use by copy.
        @PublishedApi
        internal constructor(x: ConformancePackComplianceSummary) : this() {
            this.conformancePackComplianceStatus = x.conformancePackComplianceStatus
            this.conformancePackName = x.conformancePackName
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceSummary = ConformancePackComplianceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
