/*
 * Carries an optional DatasetProperties object as the single result value, assembled through a
 * Builder. equals and hashCode delegate to the DatasetProperties object's own equality. copy
 * passes the same nested reference into the new Builder, so the nested object is shared rather
 * than cloned.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDatasetResponse private constructor(builder: Builder) {
    public val datasetProperties: DatasetProperties? = builder.datasetProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDatasetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDatasetResponse(")
        append("datasetProperties=$datasetProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = datasetProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDatasetResponse

        if (datasetProperties != other.datasetProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeDatasetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datasetProperties: DatasetProperties? = null

        @PublishedApi
        internal constructor()

        // Assigns the reference as is, so a copy and its source point to the same
        // DatasetProperties object until the copy block replaces it.
        @PublishedApi
        internal constructor(x: DescribeDatasetResponse) : this() {
            this.datasetProperties = x.datasetProperties
        }

        @PublishedApi
        internal fun build(): DescribeDatasetResponse = DescribeDatasetResponse(this)

        // Builds a new DatasetProperties from a fresh builder configured by block and replaces any
        // earlier value. Values set on a previous object are not merged in.
        public fun datasetProperties(block: DatasetProperties.Builder.() -> Unit) {
            this.datasetProperties = DatasetProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
