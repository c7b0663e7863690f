/*
 * Immutable snapshot of ten nullable dataset properties: two Instant timestamps, several strings,
 * a Long count and two open enumerations. It is built through the nested Builder by the companion
 * invoke or by copy, and the private constructor reads every builder field once. equals, hashCode
 * and toString use the same ten fields in declared order. No field is required, so any subset may
 * be null.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DatasetProperties private constructor(builder: Builder) {
    /**
     * Holds an Instant from the runtime time library; equality and hashing rely on Instant's own
     * equals and hashCode.
     */
    public val creationTime: Instant? = builder.creationTime
    public val datasetArn: String? = builder.datasetArn
    public val datasetName: String? = builder.datasetName
    public val datasetS3Uri: String? = builder.datasetS3Uri
    public val datasetType: DatasetType? = builder.datasetType
    public val description: String? = builder.description
    public val endTime: Instant? = builder.endTime
    public val message: String? = builder.message
    /**
     * A nullable Long, so a missing count stays null and is not turned into 0.
     */
    public val numberOfDocuments: Long? = builder.numberOfDocuments
    public val status: DatasetStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatasetProperties = Builder().apply(block).build()
    }

    /**
     * Fields are written in declared order, comma-separated; a null timestamp prints as
     * "creationTime=null,".
     */
    override fun toString(): String = buildString {
        append("DatasetProperties(")
        append("creationTime=$creationTime,")
        append("datasetArn=$datasetArn,")
        append("datasetName=$datasetName,")
        append("datasetS3Uri=$datasetS3Uri,")
        append("datasetType=$datasetType,")
        append("description=$description,")
        append("endTime=$endTime,")
        append("message=$message,")
        append("numberOfDocuments=$numberOfDocuments,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Ten-step fold of result = 31·result + hash, with null adding 0. For example, if only
        // status is set, the result is status's hash, since every earlier step yields 0.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (datasetArn?.hashCode() ?: 0)
        result = 31 * result + (datasetName?.hashCode() ?: 0)
        result = 31 * result + (datasetS3Uri?.hashCode() ?: 0)
        result = 31 * result + (datasetType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        // A boxed Long hashes by its value, so two snapshots with the same count contribute the
        // same term.
        result = 31 * result + (numberOfDocuments?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetProperties

        // Compares each field in declared order and returns false at the first one that differs.
        if (creationTime != other.creationTime) return false
        if (datasetArn != other.datasetArn) return false
        if (datasetName != other.datasetName) return false
        if (datasetS3Uri != other.datasetS3Uri) return false
        if (datasetType != other.datasetType) return false
        if (description != other.description) return false
        if (endTime != other.endTime) return false
        if (message != other.message) return false
        if (numberOfDocuments != other.numberOfDocuments) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copies all ten current values into a builder before the block runs, so unassigned fields
     * carry over unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DatasetProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var datasetArn: String? = null
        public var datasetName: String? = null
        public var datasetS3Uri: String? = null
        public var datasetType: DatasetType? = null
        public var description: String? = null
        public var endTime: Instant? = null
        public var message: String? = null
        public var numberOfDocuments: Long? = null
        public var status: DatasetStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatasetProperties) : this() {
            // Seeds the builder field by field; a field added to the class must also be added
            // here, or copy would reset it to null.
            this.creationTime = x.creationTime
            this.datasetArn = x.datasetArn
            this.datasetName = x.datasetName
            this.datasetS3Uri = x.datasetS3Uri
            this.datasetType = x.datasetType
            this.description = x.description
            this.endTime = x.endTime
            this.message = x.message
            this.numberOfDocuments = x.numberOfDocuments
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DatasetProperties = DatasetProperties(this)

        // Returns this builder as is; no field is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
