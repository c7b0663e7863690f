/*
 * Read-only bundle of measures for a query run: seven Long values, a Double unit count, a manifest
 * location string and a nested result-reuse object, all optional. A Builder is filled in a block
 * through the companion invoke or copy, and the private constructor reads each field once. equals,
 * hashCode and toString visit the ten fields in one declared order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryExecutionStatistics private constructor(builder: Builder) {
    public val dataManifestLocation: String? = builder.dataManifestLocation
    /**
     * Null means absent, not zero. An object with dataScannedInBytes = 0 is not equal to one where
     * it is null, even though both add 0 to the hash here.
     */
    public val dataScannedInBytes: Long? = builder.dataScannedInBytes
    /**
     * This is the only Double field; values such as 1.5 are kept exactly as given, with no
     * rounding by this class.
     */
    public val dpuCount: Double? = builder.dpuCount
    public val engineExecutionTimeInMillis: Long? = builder.engineExecutionTimeInMillis
    public val queryPlanningTimeInMillis: Long? = builder.queryPlanningTimeInMillis
    public val queryQueueTimeInMillis: Long? = builder.queryQueueTimeInMillis
    public val resultReuseInformation: ResultReuseInformation? = builder.resultReuseInformation
    public val servicePreProcessingTimeInMillis: Long? = builder.servicePreProcessingTimeInMillis
    public val serviceProcessingTimeInMillis: Long? = builder.serviceProcessingTimeInMillis
    public val totalExecutionTimeInMillis: Long? = builder.totalExecutionTimeInMillis

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryExecutionStatistics = Builder().apply(block).build()
    }

    /**
     * Numbers print in Kotlin's default form, so a Long of 1024 prints as 1024 and a Double of 2.0
     * as 2.0; null prints as null.
     */
    override fun toString(): String = buildString {
        append("QueryExecutionStatistics(")
        append("dataManifestLocation=$dataManifestLocation,")
        append("dataScannedInBytes=$dataScannedInBytes,")
        append("dpuCount=$dpuCount,")
        append("engineExecutionTimeInMillis=$engineExecutionTimeInMillis,")
        append("queryPlanningTimeInMillis=$queryPlanningTimeInMillis,")
        append("queryQueueTimeInMillis=$queryQueueTimeInMillis,")
        append("resultReuseInformation=$resultReuseInformation,")
        append("servicePreProcessingTimeInMillis=$servicePreProcessingTimeInMillis,")
        append("serviceProcessingTimeInMillis=$serviceProcessingTimeInMillis,")
        append("totalExecutionTimeInMillis=$totalExecutionTimeInMillis")
        append(")")
    }

    /**
     * A Long's hash is the value XOR its upper 32 bits, so a small value such as
     * dataScannedInBytes = 1024 contributes 1024. If that is the only field set, the result is
     * 1024 multiplied by 31 once for each of the eight later fields, with Int overflow wrapping
     * silently.
     */
    override fun hashCode(): Int {
        var result = dataManifestLocation?.hashCode() ?: 0
        result = 31 * result + (dataScannedInBytes?.hashCode() ?: 0)
        result = 31 * result + (dpuCount?.hashCode() ?: 0)
        result = 31 * result + (engineExecutionTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (queryPlanningTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (queryQueueTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (resultReuseInformation?.hashCode() ?: 0)
        result = 31 * result + (servicePreProcessingTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (serviceProcessingTimeInMillis?.hashCode() ?: 0)
        result = 31 * result + (totalExecutionTimeInMillis?.hashCode() ?: 0)
        return result
    }

    /**
     * The first field that differs ends the comparison; resultReuseInformation is compared through
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryExecutionStatistics

        if (dataManifestLocation != other.dataManifestLocation) return false
        if (dataScannedInBytes != other.dataScannedInBytes) return false
        if (dpuCount != other.dpuCount) return false
        if (engineExecutionTimeInMillis != other.engineExecutionTimeInMillis) return false
        if (queryPlanningTimeInMillis != other.queryPlanningTimeInMillis) return false
        if (queryQueueTimeInMillis != other.queryQueueTimeInMillis) return false
        if (resultReuseInformation != other.resultReuseInformation) return false
        if (servicePreProcessingTimeInMillis != other.servicePreProcessingTimeInMillis) return false
        if (serviceProcessingTimeInMillis != other.serviceProcessingTimeInMillis) return false
        if (totalExecutionTimeInMillis != other.totalExecutionTimeInMillis) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryExecutionStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataManifestLocation: String? = null
        public var dataScannedInBytes: Long? = null
        public var dpuCount: Double? = null
        public var engineExecutionTimeInMillis: Long? = null
        public var queryPlanningTimeInMillis: Long? = null
        public var queryQueueTimeInMillis: Long? = null
        public var resultReuseInformation: ResultReuseInformation? = null
        public var servicePreProcessingTimeInMillis: Long? = null
        public var serviceProcessingTimeInMillis: Long? = null
        public var totalExecutionTimeInMillis: Long? = null

        @PublishedApi
        internal constructor()

        // Seeds every field from x, so copy { dpuCount = 4.0 } changes only dpuCount.
        @PublishedApi
        internal constructor(x: QueryExecutionStatistics) : this() {
            this.dataManifestLocation = x.dataManifestLocation
            this.dataScannedInBytes = x.dataScannedInBytes
            this.dpuCount = x.dpuCount
            this.engineExecutionTimeInMillis = x.engineExecutionTimeInMillis
            this.queryPlanningTimeInMillis = x.queryPlanningTimeInMillis
            this.queryQueueTimeInMillis = x.queryQueueTimeInMillis
            this.resultReuseInformation = x.resultReuseInformation
            this.servicePreProcessingTimeInMillis = x.servicePreProcessingTimeInMillis
            this.serviceProcessingTimeInMillis = x.serviceProcessingTimeInMillis
            this.totalExecutionTimeInMillis = x.totalExecutionTimeInMillis
        }

        @PublishedApi
        internal fun build(): QueryExecutionStatistics = QueryExecutionStatistics(this)

        // Builds a new ResultReuseInformation from an empty builder and overwrites the field,
        // discarding any value copied in from an existing object.
        public fun resultReuseInformation(block: ResultReuseInformation.Builder.() -> Unit) {
            this.resultReuseInformation = ResultReuseInformation.Builder().apply(block).build()
        }

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
