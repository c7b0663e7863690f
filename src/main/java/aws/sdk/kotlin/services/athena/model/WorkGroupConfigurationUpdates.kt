/*
 * Holds an immutable set of optional Athena workgroup settings to change and builds it through a
 * mutable nested Builder. Callers fill a Builder, either through the companion invoke or through
 * copy, and build passes that Builder to the private constructor, which reads every field once
 * into a read-only property. Every property is nullable and starts as null, so an instance records
 * only the fields the caller assigned. The equals, hashCode and toString methods all cover the
 * same sixteen properties in declaration order, and nested model values are compared, hashed and
 * printed through their own methods.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration information that will be updated for this workgroup.
 */
class WorkGroupConfigurationUpdates private constructor(builder: Builder) {
    /**
     * Kept as an unparsed string, with no format check in this class; null means it was never
     * assigned on the builder.
     */
    val additionalConfiguration: kotlin.String? = builder.additionalConfiguration

    /**
     * The upper data usage limit (cutoff) for the amount of bytes a single query in a workgroup is allowed to scan.
     */
    val bytesScannedCutoffPerQuery: kotlin.Long? = builder.bytesScannedCutoffPerQuery

    /**
     * Specifies a customer content encryption configuration.
     */
    val customerContentEncryptionConfiguration: aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration? = builder.customerContentEncryptionConfiguration

    /**
     * Being a nullable Boolean, this has three states: true, false, and null when left unset.
     * equals treats null and false as different values.
     */
    val enableMinimumEncryptionConfiguration: kotlin.Boolean? = builder.enableMinimumEncryptionConfiguration

    /**
     * If set to "true", the settings for the workgroup override client-side settings. If set to "false", client-side
     * settings are used.
     */
    val enforceWorkGroupConfiguration: kotlin.Boolean? = builder.enforceWorkGroupConfiguration

    /**
     * The engine configuration.
     */
    val engineConfiguration: aws.sdk.kotlin.services.athena.model.EngineConfiguration? = builder.engineConfiguration

    /**
     * The engine version requested by the user.
     */
    val engineVersion: aws.sdk.kotlin.services.athena.model.EngineVersion? = builder.engineVersion

    /**
     * The execution role for the workgroup.
     */
    val executionRole: kotlin.String? = builder.executionRole

    /**
     * The configuration of the managed query results for this workgroup.
     */
    val managedQueryResultsConfigurationUpdates: aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfigurationUpdates? = builder.managedQueryResultsConfigurationUpdates

    /**
     * The configuration for monitoring the workgroup.
     */
    val monitoringConfiguration: aws.sdk.kotlin.services.athena.model.MonitoringConfiguration? = builder.monitoringConfiguration

    /**
     * Indicates whether this workgroup enables publishing metrics to Amazon CloudWatch.
     */
    val publishCloudWatchMetricsEnabled: kotlin.Boolean? = builder.publishCloudWatchMetricsEnabled

    /**
     * The configuration of the Amazon S3 access grants feature for query results.
     */
    val queryResultsS3AccessGrantsConfiguration: aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration? = builder.queryResultsS3AccessGrantsConfiguration

    /**
     * Removes the upper data usage limit (cutoff) for the amount of bytes a single query in a workgroup is allowed to
     * scan.
     */
    val removeBytesScannedCutoffPerQuery: kotlin.Boolean? = builder.removeBytesScannedCutoffPerQuery

    /**
     * Remove a previously set customer content encryption configuration, if any.
     */
    val removeCustomerContentEncryptionConfiguration: kotlin.Boolean? = builder.removeCustomerContentEncryptionConfiguration

    /**
     * If set to <code>true</code>, allows members assigned to a workgroup to reference Amazon S3 Requester Pays buckets
     * in queries.
     */
    val requesterPaysEnabled: kotlin.Boolean? = builder.requesterPaysEnabled

    /**
     * The result configuration information about the queries in this workgroup that will be updated.
     */
    val resultConfigurationUpdates: aws.sdk.kotlin.services.athena.model.ResultConfigurationUpdates? = builder.resultConfigurationUpdates

    /**
     * Gives the public way to create an instance, because both the primary constructor and
     * Builder.build are not callable from outside the module.
     */
    companion object {
        /**
         * Makes an empty Builder, runs the caller's block on it, then builds, so
         * `WorkGroupConfigurationUpdates { requesterPaysEnabled = true }` yields an object with
         * only that field non-null. Any field the block does not touch stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): WorkGroupConfigurationUpdates = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, with unset ones shown as "null" and nested
     * values through their own toString. The last entry has no trailing comma, so the output reads
     * like
     * `WorkGroupConfigurationUpdates(additionalConfiguration=null,...,resultConfigurationUpdates=null)`.
     */
    override fun toString(): kotlin.String = buildString {
        append("WorkGroupConfigurationUpdates(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("bytesScannedCutoffPerQuery=$bytesScannedCutoffPerQuery,")
        append("customerContentEncryptionConfiguration=$customerContentEncryptionConfiguration,")
        append("enableMinimumEncryptionConfiguration=$enableMinimumEncryptionConfiguration,")
        append("enforceWorkGroupConfiguration=$enforceWorkGroupConfiguration,")
        append("engineConfiguration=$engineConfiguration,")
        append("engineVersion=$engineVersion,")
        append("executionRole=$executionRole,")
        append("managedQueryResultsConfigurationUpdates=$managedQueryResultsConfigurationUpdates,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("publishCloudWatchMetricsEnabled=$publishCloudWatchMetricsEnabled,")
        append("queryResultsS3AccessGrantsConfiguration=$queryResultsS3AccessGrantsConfiguration,")
        append("removeBytesScannedCutoffPerQuery=$removeBytesScannedCutoffPerQuery,")
        append("removeCustomerContentEncryptionConfiguration=$removeCustomerContentEncryptionConfiguration,")
        append("requesterPaysEnabled=$requesterPaysEnabled,")
        append("resultConfigurationUpdates=$resultConfigurationUpdates")
        append(")")
    }

    /**
     * Folds the property hashes in declaration order with multiplier 31, using 0 for null, so it
     * agrees with equals: equal objects always give equal hashes. If every field is null the
     * result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalConfiguration?.hashCode() ?: 0
        // Worked example: with only bytesScannedCutoffPerQuery = 1L set, this step gives 31 * 0 +
        // 1 = 1. Each of the fourteen later steps then multiplies by 31, wrapping on Int overflow.
        result = 31 * result + (bytesScannedCutoffPerQuery?.hashCode() ?: 0)
        result = 31 * result + (customerContentEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enableMinimumEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enforceWorkGroupConfiguration?.hashCode() ?: 0)
        result = 31 * result + (engineConfiguration?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (managedQueryResultsConfigurationUpdates?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (publishCloudWatchMetricsEnabled?.hashCode() ?: 0)
        result = 31 * result + (queryResultsS3AccessGrantsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (removeBytesScannedCutoffPerQuery?.hashCode() ?: 0)
        result = 31 * result + (removeCustomerContentEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (requesterPaysEnabled?.hashCode() ?: 0)
        result = 31 * result + (resultConfigurationUpdates?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all sixteen properties with ==, which is null-aware and uses the nested model
     * types' own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // A reference shortcut: the same instance is always equal to itself, so the field checks
        // are skipped.
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance of this type, before the
        // cast below.
        if (other == null || this::class != other::class) return false

        // This smart cast can't fail, because the class check above has already ruled out null and
        // other types.
        other as WorkGroupConfigurationUpdates

        // Returns at the first differing field, so the order of these checks changes only how fast
        // a mismatch is found, not the result.
        if (additionalConfiguration != other.additionalConfiguration) return false
        if (bytesScannedCutoffPerQuery != other.bytesScannedCutoffPerQuery) return false
        if (customerContentEncryptionConfiguration != other.customerContentEncryptionConfiguration) return false
        if (enableMinimumEncryptionConfiguration != other.enableMinimumEncryptionConfiguration) return false
        if (enforceWorkGroupConfiguration != other.enforceWorkGroupConfiguration) return false
        if (engineConfiguration != other.engineConfiguration) return false
        if (engineVersion != other.engineVersion) return false
        if (executionRole != other.executionRole) return false
        if (managedQueryResultsConfigurationUpdates != other.managedQueryResultsConfigurationUpdates) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (publishCloudWatchMetricsEnabled != other.publishCloudWatchMetricsEnabled) return false
        if (queryResultsS3AccessGrantsConfiguration != other.queryResultsS3AccessGrantsConfiguration) return false
        if (removeBytesScannedCutoffPerQuery != other.removeBytesScannedCutoffPerQuery) return false
        if (removeCustomerContentEncryptionConfiguration != other.removeCustomerContentEncryptionConfiguration) return false
        if (requesterPaysEnabled != other.requesterPaysEnabled) return false
        if (resultConfigurationUpdates != other.resultConfigurationUpdates) return false

        // Reached only when all sixteen properties match.
        return true
    }

    /**
     * Seeds a Builder with this object's current values, applies the block, and builds a new
     * instance. This object is left unchanged. The new object holds the same nested instances as
     * this one, because the seeding constructor assigns references. With the default empty block,
     * the result equals this object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkGroupConfigurationUpdates = Builder(this).apply(block).build()

    /**
     * A mutable staging area whose sixteen properties mirror the outer class and all start at
     * null. It is turned into an immutable value only by build.
     */
    @SdkDsl
    class Builder {
        // Assigning null here, or never assigning it, leaves the built property null.
        var additionalConfiguration: kotlin.String? = null

        /**
         * The upper data usage limit (cutoff) for the amount of bytes a single query in a workgroup is allowed to scan.
         */
        var bytesScannedCutoffPerQuery: kotlin.Long? = null

        /**
         * Specifies a customer content encryption configuration.
         */
        var customerContentEncryptionConfiguration: aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration? = null

        // Unlike the nested-model fields, this one has no block-style setter, so it is set only by
        // direct assignment.
        var enableMinimumEncryptionConfiguration: kotlin.Boolean? = null

        /**
         * If set to "true", the settings for the workgroup override client-side settings. If set to "false", client-side
         * settings are used.
         */
        var enforceWorkGroupConfiguration: kotlin.Boolean? = null

        /**
         * The engine configuration.
         */
        var engineConfiguration: aws.sdk.kotlin.services.athena.model.EngineConfiguration? = null

        /**
         * The engine version requested by the user.
         */
        var engineVersion: aws.sdk.kotlin.services.athena.model.EngineVersion? = null

        /**
         * The execution role for the workgroup.
         */
        var executionRole: kotlin.String? = null

        /**
         * The configuration of the managed query results for this workgroup.
         */
        var managedQueryResultsConfigurationUpdates: aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfigurationUpdates? = null

        /**
         * The configuration for monitoring the workgroup.
         */
        var monitoringConfiguration: aws.sdk.kotlin.services.athena.model.MonitoringConfiguration? = null

        /**
         * Indicates whether this workgroup enables publishing metrics to Amazon CloudWatch.
         */
        var publishCloudWatchMetricsEnabled: kotlin.Boolean? = null

        /**
         * The configuration of the Amazon S3 access grants feature for query results.
         */
        var queryResultsS3AccessGrantsConfiguration: aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration? = null

        /**
         * Removes the upper data usage limit (cutoff) for the amount of bytes a single query in a workgroup is allowed to
         * scan.
         */
        var removeBytesScannedCutoffPerQuery: kotlin.Boolean? = null

        /**
         * Remove a previously set customer content encryption configuration, if any.
         */
        var removeCustomerContentEncryptionConfiguration: kotlin.Boolean? = null

        /**
         * If set to <code>true</code>, allows members assigned to a workgroup to reference Amazon S3 Requester Pays buckets
         * in queries.
         */
        var requesterPaysEnabled: kotlin.Boolean? = null

        /**
         * The result configuration information about the queries in this workgroup that will be updated.
         */
        var resultConfigurationUpdates: aws.sdk.kotlin.services.athena.model.ResultConfigurationUpdates? = null

        // Creates a builder with every property null. It is internal yet published, so the public
        // inline companion code and copy can still call it from outside the module.
        @PublishedApi
        internal constructor()
        // Used by copy to start from an existing object's values rather than from nulls.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.athena.model.WorkGroupConfigurationUpdates) : this() {
            // Each line copies one reference from the source object. When a property is added to
            // the class, it must also be added here, or copy will silently reset that property to
            // null.
            additionalConfiguration = x.additionalConfiguration
            bytesScannedCutoffPerQuery = x.bytesScannedCutoffPerQuery
            customerContentEncryptionConfiguration = x.customerContentEncryptionConfiguration
            enableMinimumEncryptionConfiguration = x.enableMinimumEncryptionConfiguration
            enforceWorkGroupConfiguration = x.enforceWorkGroupConfiguration
            engineConfiguration = x.engineConfiguration
            engineVersion = x.engineVersion
            executionRole = x.executionRole
            managedQueryResultsConfigurationUpdates = x.managedQueryResultsConfigurationUpdates
            monitoringConfiguration = x.monitoringConfiguration
            publishCloudWatchMetricsEnabled = x.publishCloudWatchMetricsEnabled
            queryResultsS3AccessGrantsConfiguration = x.queryResultsS3AccessGrantsConfiguration
            removeBytesScannedCutoffPerQuery = x.removeBytesScannedCutoffPerQuery
            removeCustomerContentEncryptionConfiguration = x.removeCustomerContentEncryptionConfiguration
            requesterPaysEnabled = x.requesterPaysEnabled
            resultConfigurationUpdates = x.resultConfigurationUpdates
        }

        // Hands this builder to the private constructor, which reads each property once. Changing
        // the builder after build does not alter the object already returned.
        @PublishedApi
        internal fun build(): WorkGroupConfigurationUpdates = WorkGroupConfigurationUpdates(this)

        // Builds the nested value from the block through that type's companion invoke and replaces
        // the whole property. A second call discards the first result instead of merging with it.
        fun customerContentEncryptionConfiguration(block: aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration.Builder.() -> kotlin.Unit) {
            this.customerContentEncryptionConfiguration = aws.sdk.kotlin.services.athena.model.CustomerContentEncryptionConfiguration.invoke(block)
        }

        // Same pattern as the setter above: each call replaces engineConfiguration with a freshly
        // built value and ignores any value that was there before.
        fun engineConfiguration(block: aws.sdk.kotlin.services.athena.model.EngineConfiguration.Builder.() -> kotlin.Unit) {
            this.engineConfiguration = aws.sdk.kotlin.services.athena.model.EngineConfiguration.invoke(block)
        }

        // Replaces engineVersion outright with a value built from the block. It does not start
        // from the current engineVersion.
        fun engineVersion(block: aws.sdk.kotlin.services.athena.model.EngineVersion.Builder.() -> kotlin.Unit) {
            this.engineVersion = aws.sdk.kotlin.services.athena.model.EngineVersion.invoke(block)
        }

        // Builds a new nested updates value from the block and assigns it, overwriting any earlier
        // assignment to this property.
        fun managedQueryResultsConfigurationUpdates(block: aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfigurationUpdates.Builder.() -> kotlin.Unit) {
            this.managedQueryResultsConfigurationUpdates = aws.sdk.kotlin.services.athena.model.ManagedQueryResultsConfigurationUpdates.invoke(block)
        }

        // Replaces monitoringConfiguration with a value built from the block. Earlier settings on
        // this property are not carried over.
        fun monitoringConfiguration(block: aws.sdk.kotlin.services.athena.model.MonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.monitoringConfiguration = aws.sdk.kotlin.services.athena.model.MonitoringConfiguration.invoke(block)
        }

        // Assigns a freshly built access-grants configuration, discarding any previous value of
        // this property.
        fun queryResultsS3AccessGrantsConfiguration(block: aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration.Builder.() -> kotlin.Unit) {
            this.queryResultsS3AccessGrantsConfiguration = aws.sdk.kotlin.services.athena.model.QueryResultsS3AccessGrantsConfiguration.invoke(block)
        }

        // Builds the nested result-configuration updates from the block and overwrites the
        // property with that value.
        fun resultConfigurationUpdates(block: aws.sdk.kotlin.services.athena.model.ResultConfigurationUpdates.Builder.() -> kotlin.Unit) {
            this.resultConfigurationUpdates = aws.sdk.kotlin.services.athena.model.ResultConfigurationUpdates.invoke(block)
        }

        // Returns this same builder without changing any property, so a call can be chained with
        // build and yields the same object build alone would.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
