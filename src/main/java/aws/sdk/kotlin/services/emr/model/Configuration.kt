/*
 * Immutable, recursive configuration entry: a classification, optional nested Configuration
 * children and a string-to-string property map, built through its Builder DSL. Because children
 * have this same type, toString, equals and hashCode descend through the whole tree, and the cost
 * grows with its size. Equality compares children in order and properties as maps.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Configuration private constructor(builder: Builder) {
    public val classification: String? = builder.classification
    /**
     * A nested list can hold further configurations to any depth, and a cycle of references would
     * make toString, equals and hashCode recurse without end.
     */
    public val configurations: List<Configuration>? = builder.configurations
    public val properties: Map<String, String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Configuration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Configuration(")
        append("classification=$classification,")
        append("configurations=$configurations,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = classification?.hashCode() ?: 0
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Configuration

        if (classification != other.classification) return false
        if (configurations != other.configurations) return false
        // Map equality compares entries regardless of insertion order, so {"a":"1","b":"2"} equals
        // {"b":"2","a":"1"}.
        if (properties != other.properties) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Configuration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var classification: String? = null
        public var configurations: List<Configuration>? = null
        public var properties: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Configuration) : this() {
            this.classification = x.classification
            // The child list and the property map are shared by reference with the source, not
            // duplicated.
            this.configurations = x.configurations
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
