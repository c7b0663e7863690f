/*
 * Holds the result of describing a domain as two optional nested values, a DomainConfiguration and
 * a DomainInfo, each made by its own builder. An instance is created only through Builder.build,
 * which is reached from the companion invoke or from copy, and its properties cannot change after
 * construction. Equality and hashing combine the two nested values, so both depend on those
 * classes' own equals and hashCode.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDomainResponse private constructor(builder: Builder) {
    public val configuration: DomainConfiguration? = builder.configuration
    public val domainInfo: DomainInfo? = builder.domainInfo

    public companion object {
        /**
         * The inline invoke is expanded in the caller's code. That is why the Builder's
         * no-argument constructor and build are internal but marked PublishedApi: a public inline
         * function may reach internal members only when they are exposed that way.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDomainResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDomainResponse(")
        append("configuration=$configuration,")
        append("domainInfo=$domainInfo")
        append(")")
    }

    /**
     * Folds both fields into one Int with multiplier 31, and a null field counts as 0. Order
     * matters: hashes 3 and 4 give 3*31+4 = 97, while 4 and 3 give 4*31+3 = 127.
     */
    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (domainInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDomainResponse

        if (configuration != other.configuration) return false
        if (domainInfo != other.domainInfo) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with the current values and the block overrides some of
     * them. The original stays unchanged, and fields the block leaves alone hold the same object
     * references as before.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeDomainResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: DomainConfiguration? = null
        public var domainInfo: DomainInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDomainResponse) : this() {
            this.configuration = x.configuration
            this.domainInfo = x.domainInfo
        }

        @PublishedApi
        internal fun build(): DescribeDomainResponse = DescribeDomainResponse(this)

        // The lambda starts from an empty DomainConfiguration.Builder, not from the current
        // configuration. So copy { configuration { } } replaces an existing configuration with one
        // whose field is null instead of editing it.
        public fun configuration(block: DomainConfiguration.Builder.() -> Unit) {
            this.configuration = DomainConfiguration.Builder().apply(block).build()
        }

        public fun domainInfo(block: DomainInfo.Builder.() -> Unit) {
            this.domainInfo = DomainInfo.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
