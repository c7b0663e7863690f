/*
 * Groups five optional settings into one read-only value: a Boolean, a classification string, a
 * list of Configuration, a list of PortRange and a string property map. It is made only through
 * the nested Builder, either fresh through the companion invoke or seeded through copy, and build
 * reads all five fields from the builder at that moment. toString, hashCode and equals all walk
 * the fields in the same declared order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlockPublicAccessConfiguration private constructor(builder: Builder) {
    public val blockPublicSecurityGroupRules: Boolean? = builder.blockPublicSecurityGroupRules
    public val classification: String? = builder.classification
    public val configurations: List<Configuration>? = builder.configurations
    public val permittedPublicSecurityGroupRuleRanges: List<PortRange>? = builder.permittedPublicSecurityGroupRuleRanges
    public val properties: Map<String, String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BlockPublicAccessConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BlockPublicAccessConfiguration(")
        append("blockPublicSecurityGroupRules=$blockPublicSecurityGroupRules,")
        append("classification=$classification,")
        append("configurations=$configurations,")
        append("permittedPublicSecurityGroupRuleRanges=$permittedPublicSecurityGroupRuleRanges,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        // A Boolean hashes to 1231 for true and 1237 for false, and each later field multiplies
        // the running result by 31. With only the flag set to true, the result is 1231 × 923521 =
        // 1136854351, which still fits in an Int.
        var result = blockPublicSecurityGroupRules?.hashCode() ?: 0
        result = 31 * result + (classification?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (permittedPublicSecurityGroupRuleRanges?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BlockPublicAccessConfiguration

        if (blockPublicSecurityGroupRules != other.blockPublicSecurityGroupRules) return false
        if (classification != other.classification) return false
        if (configurations != other.configurations) return false
        // The port range list compares in order, so the same ranges listed in another order make
        // two configurations unequal, while the property map ignores entry order.
        if (permittedPublicSecurityGroupRuleRanges != other.permittedPublicSecurityGroupRuleRanges) return false
        if (properties != other.properties) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BlockPublicAccessConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockPublicSecurityGroupRules: Boolean? = null
        public var classification: String? = null
        public var configurations: List<Configuration>? = null
        public var permittedPublicSecurityGroupRuleRanges: List<PortRange>? = null
        public var properties: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlockPublicAccessConfiguration) : this() {
            this.blockPublicSecurityGroupRules = x.blockPublicSecurityGroupRules
            this.classification = x.classification
            // The lists and the map are carried over by reference. The copy's configurations,
            // ranges and properties are the same objects as the source's unless the block assigns
            // new ones.
            this.configurations = x.configurations
            this.permittedPublicSecurityGroupRuleRanges = x.permittedPublicSecurityGroupRuleRanges
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): BlockPublicAccessConfiguration = BlockPublicAccessConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
