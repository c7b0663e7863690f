/*
 * Carries one nullable conformance pack ARN string in an immutable value made through the nested
 * Builder. equals, hashCode and toString all reduce to that string.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means instances come only from build, which is reached through invoke or
 * copy.
 */
public class PutOrganizationConformancePackResponse private constructor(builder: Builder) {
    public val organizationConformancePackArn: String? = builder.organizationConformancePackArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutOrganizationConformancePackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutOrganizationConformancePackResponse(")
        append("organizationConformancePackArn=$organizationConformancePackArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the string's hash, or 0 when the ARN is unset.
        var result = organizationConformancePackArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutOrganizationConformancePackResponse

        if (organizationConformancePackArn != other.organizationConformancePackArn) return false

        return true
    }

    /**
     * Example: copy { organizationConformancePackArn = null } returns a new response with the
     * field cleared and leaves the receiver unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutOrganizationConformancePackResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationConformancePackArn: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the current ARN, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: PutOrganizationConformancePackResponse) : this() {
            this.organizationConformancePackArn = x.organizationConformancePackArn
        }

        @PublishedApi
        internal fun build(): PutOrganizationConformancePackResponse = PutOrganizationConformancePackResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
