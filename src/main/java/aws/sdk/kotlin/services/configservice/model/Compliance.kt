/*
 * Combines an optional ComplianceType with an optional ComplianceContributorCount in an immutable
 * value built through a nested Builder. The Builder accepts the count by direct assignment or
 * through a nested block, which constructs it with that class's own Builder. equals and hashCode
 * use both fields, so they depend on ComplianceContributorCount.equals and on ComplianceType
 * equality, under which two SdkUnknown values with the same string are equal as data class
 * instances.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Compliance private constructor(builder: Builder) {
    public val complianceContributorCount: ComplianceContributorCount? = builder.complianceContributorCount
    public val complianceType: ComplianceType? = builder.complianceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Compliance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Compliance(")
        append("complianceContributorCount=$complianceContributorCount,")
        append("complianceType=$complianceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceContributorCount?.hashCode() ?: 0
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Compliance

        if (complianceContributorCount != other.complianceContributorCount) return false
        if (complianceType != other.complianceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Compliance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceContributorCount: ComplianceContributorCount? = null
        public var complianceType: ComplianceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Compliance) : this() {
            this.complianceContributorCount = x.complianceContributorCount
            this.complianceType = x.complianceType
        }

        @PublishedApi
        internal fun build(): Compliance = Compliance(this)

        // Builds a new count from an empty builder on each call, so a second call replaces the
        // first result instead of adding to it.
        public fun complianceContributorCount(block: ComplianceContributorCount.Builder.() -> Unit) {
            this.complianceContributorCount = ComplianceContributorCount.Builder().apply(block).build()
        }

        // Nothing to default, so this builder is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
