/*
 * Holds an optional Boolean flag and an optional Int count as an immutable value, built through a
 * nested Builder via the companion invoke or copy. No range check is applied, so the count may be
 * negative or null, and the flag is not tied to the count in any way. equals and hashCode use both
 * fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComplianceContributorCount private constructor(builder: Builder) {
    public val capExceeded: Boolean? = builder.capExceeded
    public val cappedCount: Int? = builder.cappedCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComplianceContributorCount = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComplianceContributorCount(")
        append("capExceeded=$capExceeded,")
        append("cappedCount=$cappedCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = capExceeded?.hashCode() ?: 0
        // The Int serves as its own hash. For instance, capExceeded null and cappedCount 5 gives
        // 31 * 0 + 5 = 5, and a null count adds 0.
        result = 31 * result + (cappedCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComplianceContributorCount

        if (capExceeded != other.capExceeded) return false
        if (cappedCount != other.cappedCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComplianceContributorCount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capExceeded: Boolean? = null
        public var cappedCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComplianceContributorCount) : this() {
            this.capExceeded = x.capExceeded
            this.cappedCount = x.cappedCount
        }

        @PublishedApi
        internal fun build(): ComplianceContributorCount = ComplianceContributorCount(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
