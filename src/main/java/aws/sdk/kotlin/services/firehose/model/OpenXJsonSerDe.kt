/*
 * Immutable holder of three optional JSON deserializer settings, built through the Builder DSL and
 * compared field by field. invoke starts from an empty Builder and copy starts from an existing
 * instance, and both then pass the builder to the private constructor through build.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OpenXJsonSerDe private constructor(builder: Builder) {
    public val caseInsensitive: Boolean? = builder.caseInsensitive
    /**
     * The map is stored by reference, so a mutable map passed to the builder and changed later
     * also changes what this instance reports.
     */
    public val columnToJsonKeyMappings: Map<String, String>? = builder.columnToJsonKeyMappings
    public val convertDotsInJsonKeysToUnderscores: Boolean? = builder.convertDotsInJsonKeysToUnderscores

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OpenXJsonSerDe = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OpenXJsonSerDe(")
        append("caseInsensitive=$caseInsensitive,")
        append("columnToJsonKeyMappings=$columnToJsonKeyMappings,")
        append("convertDotsInJsonKeysToUnderscores=$convertDotsInJsonKeysToUnderscores")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false. For example, caseInsensitive=true
        // with the other fields null gives 1231*31*31 = 1182991.
        var result = caseInsensitive?.hashCode() ?: 0
        result = 31 * result + (columnToJsonKeyMappings?.hashCode() ?: 0)
        result = 31 * result + (convertDotsInJsonKeysToUnderscores?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OpenXJsonSerDe

        if (caseInsensitive != other.caseInsensitive) return false
        // Map equality compares entries, so two separately built maps with the same key-value
        // pairs count as equal.
        if (columnToJsonKeyMappings != other.columnToJsonKeyMappings) return false
        if (convertDotsInJsonKeysToUnderscores != other.convertDotsInJsonKeysToUnderscores) return false

        return true
    }

    /**
     * The map is shared with the copy, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): OpenXJsonSerDe = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var caseInsensitive: Boolean? = null
        public var columnToJsonKeyMappings: Map<String, String>? = null
        public var convertDotsInJsonKeysToUnderscores: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OpenXJsonSerDe) : this() {
            this.caseInsensitive = x.caseInsensitive
            this.columnToJsonKeyMappings = x.columnToJsonKeyMappings
            this.convertDotsInJsonKeysToUnderscores = x.convertDotsInJsonKeysToUnderscores
        }

        @PublishedApi
        internal fun build(): OpenXJsonSerDe = OpenXJsonSerDe(this)

        // Returns the builder unchanged because all three fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
