/*
 * Wraps the ARN string returned when a dataset is created in an immutable object built through its
 * Builder. equals and hashCode depend only on that ARN.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDatasetResponse private constructor(builder: Builder) {
    public val datasetArn: String? = builder.datasetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDatasetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDatasetResponse(")
        append("datasetArn=$datasetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single property, the hash is the ARN's own hash, or 0 when datasetArn is null.
        var result = datasetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDatasetResponse

        if (datasetArn != other.datasetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateDatasetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var datasetArn: String? = null

        @PublishedApi
        internal constructor()

        // copy uses this constructor, so copy with no block yields an equal response holding the
        // same ARN.
        @PublishedApi
        internal constructor(x: CreateDatasetResponse) : this() {
            this.datasetArn = x.datasetArn
        }

        @PublishedApi
        internal fun build(): CreateDatasetResponse = CreateDatasetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
