/*
 * Holds a VPC setup in which subnets is required and assignPublicIp and securityGroups are
 * optional. The private constructor reads the Builder, and requireNotNull throws
 * IllegalArgumentException when subnets is still null, so a Builder must set it, or run
 * correctErrors first, before build. equals, hashCode and toString use the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsVpcConfiguration private constructor(builder: Builder) {
    public val assignPublicIp: AssignPublicIp? = builder.assignPublicIp
    public val securityGroups: List<String>? = builder.securityGroups
    /**
     * An empty list passes this check; only null fails, with the message given here.
     */
    public val subnets: List<String> = requireNotNull(builder.subnets) { "A non-null value must be provided for subnets" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsVpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsVpcConfiguration(")
        append("assignPublicIp=$assignPublicIp,")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = assignPublicIp?.hashCode() ?: 0
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        // subnets is never null after construction, so its hash is taken without a null fallback.
        result = 31 * result + subnets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsVpcConfiguration

        if (assignPublicIp != other.assignPublicIp) return false
        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AwsVpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assignPublicIp: AssignPublicIp? = null
        public var securityGroups: List<String>? = null
        public var subnets: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AwsVpcConfiguration) : this() {
            this.assignPublicIp = x.assignPublicIp
            this.securityGroups = x.securityGroups
            this.subnets = x.subnets
        }

        @PublishedApi
        internal fun build(): AwsVpcConfiguration = AwsVpcConfiguration(this)

        internal fun correctErrors(): Builder {
            // Fills a missing subnets with an empty list so that a later build() passes the
            // requireNotNull check; a list that is already set, even an empty one, is kept.
            if (subnets == null) subnets = emptyList()
            return this
        }
    }
}
