/*
 * Carries three optional values: a creation instant, a name and a configuration string, filled
 * through a Builder lambda. toString prints all three in declaration order, and hashCode and
 * equals combine them in the same order, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeSecurityConfigurationResponse private constructor(builder: Builder) {
    public val creationDateTime: Instant? = builder.creationDateTime
    public val name: String? = builder.name
    public val securityConfiguration: String? = builder.securityConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSecurityConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeSecurityConfigurationResponse(")
        append("creationDateTime=$creationDateTime,")
        append("name=$name,")
        // The configuration string is printed whole, whatever its length.
        append("securityConfiguration=$securityConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields as ((h1*31)+h2)*31+h3, with nulls as 0. For example, with only the
        // name "a" set, the result is 31*97 = 3007.
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (securityConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSecurityConfigurationResponse

        // Instants are compared with Instant's equals. Any one differing field returns false at
        // once.
        if (creationDateTime != other.creationDateTime) return false
        if (name != other.name) return false
        if (securityConfiguration != other.securityConfiguration) return false

        return true
    }

    /**
     * Fields the block does not touch are kept. For example, copy { name = "b" } keeps the
     * creation time and the configuration string.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSecurityConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var name: String? = null
        public var securityConfiguration: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSecurityConfigurationResponse) : this() {
            this.creationDateTime = x.creationDateTime
            this.name = x.name
            this.securityConfiguration = x.securityConfiguration
        }

        @PublishedApi
        internal fun build(): DescribeSecurityConfigurationResponse = DescribeSecurityConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
