/*
 * Holds one immutable filter made of a name and a list of values, both of them optional. Values
 * are set on the nested Builder, either fresh through the companion invoke or seeded from an
 * existing filter through copy. build then hands the builder to the private constructor, which
 * reads each property once. Equality and hashing cover both properties.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigurationRecorderFilter private constructor(builder: Builder) {
    public val filterName: ConfigurationRecorderFilterName? = builder.filterName
    public val filterValue: List<String>? = builder.filterValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationRecorderFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationRecorderFilter(")
        append("filterName=$filterName,")
        append("filterValue=$filterValue")
        append(")")
    }

    /**
     * Combines the two hashes with the factor 31 and counts null as 0. For example, filterName
     * null and filterValue listOf("a") give 31*0 + 128 = 128, because the list hash is 31*1 + 97.
     */
    override fun hashCode(): Int {
        var result = filterName?.hashCode() ?: 0
        result = 31 * result + (filterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurationRecorderFilter

        if (filterName != other.filterName) return false
        if (filterValue != other.filterValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConfigurationRecorderFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterName: ConfigurationRecorderFilterName? = null
        public var filterValue: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigurationRecorderFilter) : this() {
            this.filterName = x.filterName
            this.filterValue = x.filterValue
        }

        @PublishedApi
        internal fun build(): ConfigurationRecorderFilter = ConfigurationRecorderFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
