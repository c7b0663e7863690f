/*
 * Associates an optional Compliance with a resource identified by two plain strings, as an
 * immutable value created through a nested Builder. Unlike in BaseConfigurationItem, the resource
 * type here is an unchecked String, so any text is accepted. invoke and copy both go through
 * build, and copy starts from the existing three values. equals, hashCode and toString each cover
 * all three fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComplianceByResource private constructor(builder: Builder) {
    public val compliance: Compliance? = builder.compliance
    public val resourceId: String? = builder.resourceId
    /**
     * Compared as an exact string in equals, so values that differ only in letter case are
     * unequal.
     */
    public val resourceType: String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceByResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceByResource(")
        append("compliance=$compliance,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Example: with compliance and resourceId null and resourceType set, the first two steps leave
     * 0, so the result is just resourceType.hashCode().
     */
    override fun hashCode(): Int {
        var result = compliance?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceByResource

        if (compliance != other.compliance) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComplianceByResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var compliance: Compliance? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceByResource) : this() {
            this.compliance = x.compliance
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ComplianceByResource = ComplianceByResource(this)

        public fun compliance(block: Compliance.Builder.() -> Unit) {
            this.compliance = Compliance.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
