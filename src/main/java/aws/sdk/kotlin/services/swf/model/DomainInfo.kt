/*
 * Describes a domain with four optional fields: arn, description, name and a RegistrationStatus.
 * The class adds no validation, so any combination of them, including all null, builds.
 * DescribeDomainResponse nests one of these, and equality compares all four fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DomainInfo private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val status: RegistrationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DomainInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainInfo(")
        append("arn=$arn,")
        append("description=$description,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * A four-step fold with multiplier 31. For example, if arn hashes to 1 and the other fields
     * are null, the result is 1, then 31, then 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields in declaration order and returns false at the first one that differs.
     * status is compared with RegistrationStatus's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainInfo

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DomainInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var name: String? = null
        public var status: RegistrationStatus? = null

        @PublishedApi
        internal constructor()

        // Copies the four references, so copy followed by build gives a new DomainInfo that shares
        // the same String and status objects with the original.
        @PublishedApi
        internal constructor(x: DomainInfo) : this() {
            this.arn = x.arn
            this.description = x.description
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DomainInfo = DomainInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
