/*
 * Immutable listing entry pairing a security configuration name with its creation time as a
 * runtime Instant, both nullable and built through the nested Builder via invoke or copy.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SecurityConfigurationSummary private constructor(builder: Builder) {
    /**
     * Equality and hashing delegate to Instant, so two summaries match only when their instants
     * are equal as well as their names.
     */
    public val creationDateTime: Instant? = builder.creationDateTime
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityConfigurationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityConfigurationSummary(")
        // The time prints through Instant's own toString, which this class does not control.
        append("creationDateTime=$creationDateTime,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityConfigurationSummary

        if (creationDateTime != other.creationDateTime) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Typical use changes one field: summary.copy { name = "x" } keeps the creation time and
     * replaces only the name.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityConfigurationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecurityConfigurationSummary) : this() {
            this.creationDateTime = x.creationDateTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): SecurityConfigurationSummary = SecurityConfigurationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
