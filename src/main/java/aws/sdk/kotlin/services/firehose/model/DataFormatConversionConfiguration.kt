/*
 * Immutable pair of optional nested settings, output format and schema, built with a DSL Builder
 * and compared by value. The companion invoke and copy both run a block on a Builder and then call
 * build. copy seeds the builder from this instance first, so values the block does not touch are
 * kept. Neither property is required, and correctErrors leaves the builder as is.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataFormatConversionConfiguration private constructor(builder: Builder) {
    public val outputFormatConfiguration: OutputFormatConfiguration? = builder.outputFormatConfiguration
    public val schemaConfiguration: SchemaConfiguration? = builder.schemaConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataFormatConversionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataFormatConversionConfiguration(")
        append("outputFormatConfiguration=$outputFormatConfiguration,")
        append("schemaConfiguration=$schemaConfiguration")
        append(")")
    }

    /**
     * With output hash a and schema hash s, the result is 31 * a + s, where null counts as 0. For
     * example, both null gives 0, and only schema set gives s.
     */
    override fun hashCode(): Int {
        var result = outputFormatConfiguration?.hashCode() ?: 0
        result = 31 * result + (schemaConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataFormatConversionConfiguration

        if (outputFormatConfiguration != other.outputFormatConfiguration) return false
        if (schemaConfiguration != other.schemaConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DataFormatConversionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outputFormatConfiguration: OutputFormatConfiguration? = null
        public var schemaConfiguration: SchemaConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataFormatConversionConfiguration) : this() {
            this.outputFormatConfiguration = x.outputFormatConfiguration
            this.schemaConfiguration = x.schemaConfiguration
        }

        @PublishedApi
        internal fun build(): DataFormatConversionConfiguration = DataFormatConversionConfiguration(this)

        // Replaces any outputFormatConfiguration already on the builder instead of editing it. The
        // block always starts from an empty nested builder, even inside copy.
        public fun outputFormatConfiguration(block: OutputFormatConfiguration.Builder.() -> Unit) {
            this.outputFormatConfiguration = OutputFormatConfiguration.Builder().apply(block).build()
        }

        public fun schemaConfiguration(block: SchemaConfiguration.Builder.() -> Unit) {
            this.schemaConfiguration = SchemaConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
