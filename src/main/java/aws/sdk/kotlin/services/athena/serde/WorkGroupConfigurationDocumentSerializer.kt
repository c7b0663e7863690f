/*
 * Writes a WorkGroupConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.WorkGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs the kind of value the serializer should expect with the key its entry gets
 * in the CBOR map. For example, this one puts additionalConfiguration under the key
 * "AdditionalConfiguration" as a string.
 */
private val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AdditionalConfiguration"))
private val BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesScannedCutoffPerQuery"))
/**
 * Struct-kind descriptors like this one never receive a plain value. In
 * serializeWorkGroupConfigurationDocument, each of the eight is always paired with the nested
 * value's own document serializer.
 */
private val CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomerContentEncryptionConfiguration"))
private val ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableMinimumEncryptionConfiguration"))
private val ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnforceWorkGroupConfiguration"))
private val ENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineConfiguration"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineVersion"))
private val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRole"))
private val IDENTITYCENTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IdentityCenterConfiguration"))
private val MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedQueryResultsConfiguration"))
private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))
private val PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("PublishCloudWatchMetricsEnabled"))
private val QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryResultsS3AccessGrantsConfiguration"))
private val REQUESTERPAYSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RequesterPaysEnabled"))
private val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultConfiguration"))
/**
 * Built once and shared by every call, it registers all fifteen descriptors declared above. A new
 * member therefore needs a descriptor, an entry in this list and a field call in the function
 * below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Names the object as a whole, separately from the per-field keys registered after it.
    trait(CborSerialName("WorkGroupConfiguration"))
    field(ADDITIONALCONFIGURATION_DESCRIPTOR)
    field(BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR)
    field(CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR)
    field(ENGINECONFIGURATION_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(EXECUTIONROLE_DESCRIPTOR)
    field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR)
    field(MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR)
    field(QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR)
    field(REQUESTERPAYSENABLED_DESCRIPTOR)
    field(RESULTCONFIGURATION_DESCRIPTOR)
}

/**
 * Writes one struct into a serializer the caller supplies and returns nothing. It only adds this
 * structure to whatever the caller is already writing.
 */
internal fun serializeWorkGroupConfigurationDocument(serializer: Serializer, input: WorkGroupConfiguration) {
    // serializeStruct opens the struct with OBJ_DESCRIPTOR and ends it after the block returns, so
    // every field call must stay inside this lambda.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guard is the only filter: a null member produces no entry at all rather than a
        // CBOR null, and any non-null value is written.
        input.additionalConfiguration?.let { field(ADDITIONALCONFIGURATION_DESCRIPTOR, it) }
        // Zero is not null, so bytesScannedCutoffPerQuery = 0 still produces an entry holding 0.
        input.bytesScannedCutoffPerQuery?.let { field(BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR, it) }
        // This call supplies only the key and the value. The function reference writes the nested
        // value's own members inside that entry.
        input.customerContentEncryptionConfiguration?.let { field(CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeCustomerContentEncryptionConfigurationDocument) }
        // A false flag is still written. For example, enableMinimumEncryptionConfiguration = false
        // yields the key with false, while null leaves the key out entirely.
        input.enableMinimumEncryptionConfiguration?.let { field(ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR, it) }
        input.enforceWorkGroupConfiguration?.let { field(ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR, it) }
        input.engineConfiguration?.let { field(ENGINECONFIGURATION_DESCRIPTOR, it, ::serializeEngineConfigurationDocument) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it, ::serializeEngineVersionDocument) }
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it) }
        input.identityCenterConfiguration?.let { field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR, it, ::serializeIdentityCenterConfigurationDocument) }
        input.managedQueryResultsConfiguration?.let { field(MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR, it, ::serializeManagedQueryResultsConfigurationDocument) }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.publishCloudWatchMetricsEnabled?.let { field(PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR, it) }
        input.queryResultsS3AccessGrantsConfiguration?.let { field(QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR, it, ::serializeQueryResultsS3AccessGrantsConfigurationDocument) }
        // Same rule as the other flags: only null is skipped, and true and false both produce an
        // entry.
        input.requesterPaysEnabled?.let { field(REQUESTERPAYSENABLED_DESCRIPTOR, it) }
        input.resultConfiguration?.let { field(RESULTCONFIGURATION_DESCRIPTOR, it, ::serializeResultConfigurationDocument) }
    }
}
