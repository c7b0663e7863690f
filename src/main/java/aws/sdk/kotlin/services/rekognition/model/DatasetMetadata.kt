/*
 * Describes a dataset's state as five optional values: its ARN, its creation time as a runtime
 * Instant, a status, a status message and a status message code. The status and the code are
 * sealed-class values that fromValue produces as SdkUnknown wrappers of the raw string.
 * Construction goes through the Builder DSL, and copy reuses the current values. equals and
 * hashCode compare all five fields, treating null as equal to null and hashing it as 0.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DatasetMetadata private constructor(builder: Builder) {
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val datasetArn: String? = builder.datasetArn
    public val status: DatasetStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val statusMessageCode: DatasetStatusMessageCode? = builder.statusMessageCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasetMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatasetMetadata(")
        append("creationTimestamp=$creationTimestamp,")
        append("datasetArn=$datasetArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("statusMessageCode=$statusMessageCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationTimestamp?.hashCode() ?: 0
        result = 31 * result + (datasetArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (statusMessageCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetMetadata

        if (creationTimestamp != other.creationTimestamp) return false
        if (datasetArn != other.datasetArn) return false
        // status values compare through SdkUnknown's data-class equals, so two statuses made by
        // fromValue from the same string are equal.
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (statusMessageCode != other.statusMessageCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatasetMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All Builder fields start as null, so an instance built from an empty block has every
        // property null.
        public var creationTimestamp: Instant? = null
        public var datasetArn: String? = null
        public var status: DatasetStatus? = null
        public var statusMessage: String? = null
        public var statusMessageCode: DatasetStatusMessageCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatasetMetadata) : this() {
            this.creationTimestamp = x.creationTimestamp
            this.datasetArn = x.datasetArn
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.statusMessageCode = x.statusMessageCode
        }

        @PublishedApi
        internal fun build(): DatasetMetadata = DatasetMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
