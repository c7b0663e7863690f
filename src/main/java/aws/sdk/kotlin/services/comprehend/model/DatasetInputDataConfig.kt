/*
 * Immutable pairing of a DatasetDataFormat and a nested DatasetDocumentClassifierInputDataConfig,
 * both nullable. It is built through the nested Builder by the companion invoke or by copy, and
 * the private constructor reads each field once. The builder helper
 * documentClassifierInputDataConfig builds the nested config inline. Equality and hashing delegate
 * to the two field types.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatasetInputDataConfig private constructor(builder: Builder) {
    public val dataFormat: DatasetDataFormat? = builder.dataFormat
    public val documentClassifierInputDataConfig: DatasetDocumentClassifierInputDataConfig? = builder.documentClassifierInputDataConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasetInputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasetInputDataConfig(")
        append("dataFormat=$dataFormat,")
        append("documentClassifierInputDataConfig=$documentClassifierInputDataConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataFormat?.hashCode() ?: 0
        result = 31 * result + (documentClassifierInputDataConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetInputDataConfig

        // DatasetDataFormat values are SdkUnknown data classes, so two formats made from the same
        // string compare equal here.
        if (dataFormat != other.dataFormat) return false
        if (documentClassifierInputDataConfig != other.documentClassifierInputDataConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatasetInputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataFormat: DatasetDataFormat? = null
        public var documentClassifierInputDataConfig: DatasetDocumentClassifierInputDataConfig? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from an existing instance; copy then applies its block on top.
        @PublishedApi
        internal constructor(x: DatasetInputDataConfig) : this() {
            this.dataFormat = x.dataFormat
            this.documentClassifierInputDataConfig = x.documentClassifierInputDataConfig
        }

        @PublishedApi
        internal fun build(): DatasetInputDataConfig = DatasetInputDataConfig(this)

        // Builds a new nested config from an empty builder and replaces any earlier value whole.
        public fun documentClassifierInputDataConfig(block: DatasetDocumentClassifierInputDataConfig.Builder.() -> Unit) {
            this.documentClassifierInputDataConfig = DatasetDocumentClassifierInputDataConfig.Builder().apply(block).build()
        }

        // Returns this builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
