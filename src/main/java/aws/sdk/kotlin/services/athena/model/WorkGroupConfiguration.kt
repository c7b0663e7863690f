/*
 * Bundles all settings of a work group as one immutable value of sixteen nullable fields: strings,
 * a Long cutoff, four Boolean flags, eight nested configuration objects and a list of system table
 * statuses. A Builder gathers the values inside a lambda, either by direct assignment or, for each
 * of the eight nested objects, through a block that builds it from a fresh nested builder. build()
 * passes the builder to the private constructor, which reads each field once. copy() seeds the
 * builder from an existing instance, and equals, hashCode and toString all walk the fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkGroupConfiguration private constructor(builder: Builder) {
    public val additionalConfiguration: String? = builder.additionalConfiguration
    /**
     * Boxed and nullable, so an unset cutoff (null) differs from 0 in equals and hashCode.
     */
    public val bytesScannedCutoffPerQuery: Long? = builder.bytesScannedCutoffPerQuery
    public val customerContentEncryptionConfiguration: CustomerContentEncryptionConfiguration? = builder.customerContentEncryptionConfiguration
    /**
     * Each Boolean flag here has three states; null hashes to 0 while false hashes to 1237 and
     * true to 1231 on the JVM, so null and false are never equal.
     */
    public val enableMinimumEncryptionConfiguration: Boolean? = builder.enableMinimumEncryptionConfiguration
    public val enforceWorkGroupConfiguration: Boolean? = builder.enforceWorkGroupConfiguration
    public val engineConfiguration: EngineConfiguration? = builder.engineConfiguration
    public val engineVersion: EngineVersion? = builder.engineVersion
    public val executionRole: String? = builder.executionRole
    public val identityCenterConfiguration: IdentityCenterConfiguration? = builder.identityCenterConfiguration
    public val managedQueryResultsConfiguration: ManagedQueryResultsConfiguration? = builder.managedQueryResultsConfiguration
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val publishCloudWatchMetricsEnabled: Boolean? = builder.publishCloudWatchMetricsEnabled
    public val queryResultsS3AccessGrantsConfiguration: QueryResultsS3AccessGrantsConfiguration? = builder.queryResultsS3AccessGrantsConfiguration
    public val requesterPaysEnabled: Boolean? = builder.requesterPaysEnabled
    public val resultConfiguration: ResultConfiguration? = builder.resultConfiguration
    /**
     * Compared with List equals, which checks elements pairwise in order; an empty list hashes to
     * 1, so it is not equal to null.
     */
    public val systemTableStatuses: List<SystemTableStatus>? = builder.systemTableStatuses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkGroupConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints all sixteen fields, with nested objects through their own toString and unset fields
     * as "null"; the list prints as its elements in brackets.
     */
    override fun toString(): String = buildString {
        append("WorkGroupConfiguration(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("bytesScannedCutoffPerQuery=$bytesScannedCutoffPerQuery,")
        append("customerContentEncryptionConfiguration=$customerContentEncryptionConfiguration,")
        append("enableMinimumEncryptionConfiguration=$enableMinimumEncryptionConfiguration,")
        append("enforceWorkGroupConfiguration=$enforceWorkGroupConfiguration,")
        append("engineConfiguration=$engineConfiguration,")
        append("engineVersion=$engineVersion,")
        append("executionRole=$executionRole,")
        append("identityCenterConfiguration=$identityCenterConfiguration,")
        append("managedQueryResultsConfiguration=$managedQueryResultsConfiguration,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("publishCloudWatchMetricsEnabled=$publishCloudWatchMetricsEnabled,")
        append("queryResultsS3AccessGrantsConfiguration=$queryResultsS3AccessGrantsConfiguration,")
        append("requesterPaysEnabled=$requesterPaysEnabled,")
        append("resultConfiguration=$resultConfiguration,")
        append("systemTableStatuses=$systemTableStatuses")
        append(")")
    }

    /**
     * Sixteen steps of multiply-by-31 wrap silently on Int overflow, so the first field's
     * contribution is scrambled by fifteen multiplications; with only systemTableStatuses set to
     * an empty list, every earlier step stays 0 and the result is 1.
     */
    override fun hashCode(): Int {
        var result = additionalConfiguration?.hashCode() ?: 0
        result = 31 * result + (bytesScannedCutoffPerQuery?.hashCode() ?: 0)
        result = 31 * result + (customerContentEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enableMinimumEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enforceWorkGroupConfiguration?.hashCode() ?: 0)
        result = 31 * result + (engineConfiguration?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (identityCenterConfiguration?.hashCode() ?: 0)
        result = 31 * result + (managedQueryResultsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (publishCloudWatchMetricsEnabled?.hashCode() ?: 0)
        result = 31 * result + (queryResultsS3AccessGrantsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (requesterPaysEnabled?.hashCode() ?: 0)
        result = 31 * result + (resultConfiguration?.hashCode() ?: 0)
        result = 31 * result + (systemTableStatuses?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first differing field; nested objects and the list decide their own equality,
     * so a difference deep inside any nested configuration makes the whole result false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkGroupConfiguration

        if (additionalConfiguration != other.additionalConfiguration) return false
        if (bytesScannedCutoffPerQuery != other.bytesScannedCutoffPerQuery) return false
        if (customerContentEncryptionConfiguration != other.customerContentEncryptionConfiguration) return false
        if (enableMinimumEncryptionConfiguration != other.enableMinimumEncryptionConfiguration) return false
        if (enforceWorkGroupConfiguration != other.enforceWorkGroupConfiguration) return false
        if (engineConfiguration != other.engineConfiguration) return false
        if (engineVersion != other.engineVersion) return false
        if (executionRole != other.executionRole) return false
        if (identityCenterConfiguration != other.identityCenterConfiguration) return false
        if (managedQueryResultsConfiguration != other.managedQueryResultsConfiguration) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (publishCloudWatchMetricsEnabled != other.publishCloudWatchMetricsEnabled) return false
        if (queryResultsS3AccessGrantsConfiguration != other.queryResultsS3AccessGrantsConfiguration) return false
        if (requesterPaysEnabled != other.requesterPaysEnabled) return false
        if (resultConfiguration != other.resultConfiguration) return false
        if (systemTableStatuses != other.systemTableStatuses) return false

        return true
    }

    /**
     * Seeds a builder with every current value, applies the lambda and builds a new instance; this
     * instance is not changed because all fields are read-only.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkGroupConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts as null, so any value not assigned stays null in the built
        // object.
        public var additionalConfiguration: String? = null
        public var bytesScannedCutoffPerQuery: Long? = null
        public var customerContentEncryptionConfiguration: CustomerContentEncryptionConfiguration? = null
        public var enableMinimumEncryptionConfiguration: Boolean? = null
        public var enforceWorkGroupConfiguration: Boolean? = null
        public var engineConfiguration: EngineConfiguration? = null
        public var engineVersion: EngineVersion? = null
        public var executionRole: String? = null
        public var identityCenterConfiguration: IdentityCenterConfiguration? = null
        public var managedQueryResultsConfiguration: ManagedQueryResultsConfiguration? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var publishCloudWatchMetricsEnabled: Boolean? = null
        public var queryResultsS3AccessGrantsConfiguration: QueryResultsS3AccessGrantsConfiguration? = null
        public var requesterPaysEnabled: Boolean? = null
        public var resultConfiguration: ResultConfiguration? = null
        public var systemTableStatuses: List<SystemTableStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkGroupConfiguration) : this() {
            this.additionalConfiguration = x.additionalConfiguration
            this.bytesScannedCutoffPerQuery = x.bytesScannedCutoffPerQuery
            this.customerContentEncryptionConfiguration = x.customerContentEncryptionConfiguration
            this.enableMinimumEncryptionConfiguration = x.enableMinimumEncryptionConfiguration
            this.enforceWorkGroupConfiguration = x.enforceWorkGroupConfiguration
            this.engineConfiguration = x.engineConfiguration
            this.engineVersion = x.engineVersion
            this.executionRole = x.executionRole
            this.identityCenterConfiguration = x.identityCenterConfiguration
            this.managedQueryResultsConfiguration = x.managedQueryResultsConfiguration
            this.monitoringConfiguration = x.monitoringConfiguration
            this.publishCloudWatchMetricsEnabled = x.publishCloudWatchMetricsEnabled
            this.queryResultsS3AccessGrantsConfiguration = x.queryResultsS3AccessGrantsConfiguration
            this.requesterPaysEnabled = x.requesterPaysEnabled
            this.resultConfiguration = x.resultConfiguration
            this.systemTableStatuses = x.systemTableStatuses
        }

        @PublishedApi
        internal fun build(): WorkGroupConfiguration = WorkGroupConfiguration(this)

        // Like the seven other block setters below, this starts a fresh nested builder, so the
        // nested value is replaced wholesale rather than merged with its previous contents.
        public fun customerContentEncryptionConfiguration(block: CustomerContentEncryptionConfiguration.Builder.() -> Unit) {
            this.customerContentEncryptionConfiguration = CustomerContentEncryptionConfiguration.Builder().apply(block).build()
        }

        // Replaces engineConfiguration with one built only from this block's settings.
        public fun engineConfiguration(block: EngineConfiguration.Builder.() -> Unit) {
            this.engineConfiguration = EngineConfiguration.Builder().apply(block).build()
        }

        // Replaces engineVersion entirely; inside copy(), any engineVersion fields the block
        // leaves unset become null.
        public fun engineVersion(block: EngineVersion.Builder.() -> Unit) {
            this.engineVersion = EngineVersion.Builder().apply(block).build()
        }

        public fun identityCenterConfiguration(block: IdentityCenterConfiguration.Builder.() -> Unit) {
            this.identityCenterConfiguration = IdentityCenterConfiguration.Builder().apply(block).build()
        }

        public fun managedQueryResultsConfiguration(block: ManagedQueryResultsConfiguration.Builder.() -> Unit) {
            this.managedQueryResultsConfiguration = ManagedQueryResultsConfiguration.Builder().apply(block).build()
        }

        public fun monitoringConfiguration(block: MonitoringConfiguration.Builder.() -> Unit) {
            this.monitoringConfiguration = MonitoringConfiguration.Builder().apply(block).build()
        }

        // Builds a fresh nested value from this block alone and overwrites the previous one.
        public fun queryResultsS3AccessGrantsConfiguration(block: QueryResultsS3AccessGrantsConfiguration.Builder.() -> Unit) {
            this.queryResultsS3AccessGrantsConfiguration = QueryResultsS3AccessGrantsConfiguration.Builder().apply(block).build()
        }

        // Replaces resultConfiguration with a value built from an empty nested builder plus this
        // block.
        public fun resultConfiguration(block: ResultConfiguration.Builder.() -> Unit) {
            this.resultConfiguration = ResultConfiguration.Builder().apply(block).build()
        }

        // Returns this builder unchanged; no field is altered or given a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
