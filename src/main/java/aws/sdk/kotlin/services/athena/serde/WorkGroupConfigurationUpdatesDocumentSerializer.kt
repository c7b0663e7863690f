/*
 * Writes a WorkGroupConfigurationUpdates value as one structured object through the runtime
 * Serializer, with each member keyed by a CBOR serial name. The private field descriptors give
 * each member's wire kind and key. OBJ_DESCRIPTOR groups them under the struct's own name. The
 * public function opens the struct with that descriptor, writes each member that is set, and
 * closes it. Members that are themselves structures are handed to their own serialize…Document
 * functions, which write inside the same open struct.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.WorkGroupConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each descriptor pairs a SerialKind with the key written on the wire, and the kind matches the
 * Kotlin type later passed to field: here a String for executionRole.
 */
private val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionRole"))

/**
 * For Struct kinds the descriptor only names the key. The nested value's content is written by the
 * function reference supplied at the matching field call.
 */
private val CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomerContentEncryptionConfiguration"))

private val ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableMinimumEncryptionConfiguration"))

private val ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnforceWorkGroupConfiguration"))

private val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AdditionalConfiguration"))

private val QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryResultsS3AccessGrantsConfiguration"))

private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))

private val REMOVECUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveCustomerContentEncryptionConfiguration"))

/**
 * Long kind because bytesScannedCutoffPerQuery is passed as a Long, so the whole 64-bit range is
 * carried without narrowing.
 */
private val BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesScannedCutoffPerQuery"))

private val REMOVEBYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveBytesScannedCutoffPerQuery"))

private val REQUESTERPAYSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RequesterPaysEnabled"))

private val PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("PublishCloudWatchMetricsEnabled"))

private val RESULTCONFIGURATIONUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultConfigurationUpdates"))

private val ENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineConfiguration"))

private val MANAGEDQUERYRESULTSCONFIGURATIONUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedQueryResultsConfigurationUpdates"))

private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineVersion"))

/**
 * Every descriptor written by the function below is registered here exactly once, listed
 * alphabetically by key. The order fields are written on the wire comes from the function, not
 * from this list.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    // Gives the struct itself a serial name, separate from the per-field keys.
    trait(CborSerialName("WorkGroupConfigurationUpdates"))
    field(ADDITIONALCONFIGURATION_DESCRIPTOR)
    field(BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR)
    field(CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR)
    field(ENGINECONFIGURATION_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(EXECUTIONROLE_DESCRIPTOR)
    field(MANAGEDQUERYRESULTSCONFIGURATIONUPDATES_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR)
    field(QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR)
    field(REMOVEBYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR)
    field(REMOVECUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(REQUESTERPAYSENABLED_DESCRIPTOR)
    field(RESULTCONFIGURATIONUPDATES_DESCRIPTOR)
}

/**
 * beginStruct must come before any field write and endStruct after the last one. All writes in
 * between go through objSerializer, not the outer serializer.
 */
public fun serializeWorkGroupConfigurationUpdatesDocument(serializer: Serializer, input: WorkGroupConfigurationUpdates) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The ?.also block runs only when the property is non-null, so only null is omitted:
    // enforceWorkGroupConfiguration = false still writes the key with false, while null writes no
    // key at all.
    input.enforceWorkGroupConfiguration?.also { field ->
        objSerializer.field(ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR, field)
    }
    // The function reference receives the nested value and writes its members under this key, so
    // the nested struct's content is decided entirely by that function.
    input.resultConfigurationUpdates?.also { field ->
        objSerializer.field(RESULTCONFIGURATIONUPDATES_DESCRIPTOR, field, ::serializeResultConfigurationUpdatesDocument)
    }
    input.managedQueryResultsConfigurationUpdates?.also { field ->
        objSerializer.field(MANAGEDQUERYRESULTSCONFIGURATIONUPDATES_DESCRIPTOR, field, ::serializeManagedQueryResultsConfigurationUpdatesDocument)
    }
    input.publishCloudWatchMetricsEnabled?.also { field ->
        objSerializer.field(PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR, field)
    }
    input.bytesScannedCutoffPerQuery?.also { field ->
        objSerializer.field(BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR, field)
    }
    // This flag and bytesScannedCutoffPerQuery are written independently. If both are set, for
    // example a cutoff of 10000000 and remove = true, both keys are sent unchanged.
    input.removeBytesScannedCutoffPerQuery?.also { field ->
        objSerializer.field(REMOVEBYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR, field)
    }
    input.requesterPaysEnabled?.also { field ->
        objSerializer.field(REQUESTERPAYSENABLED_DESCRIPTOR, field)
    }
    input.engineVersion?.also { field ->
        objSerializer.field(ENGINEVERSION_DESCRIPTOR, field, ::serializeEngineVersionDocument)
    }
    // As with the cutoff pair, this remove flag is not checked against
    // customerContentEncryptionConfiguration. Each is written whenever it is non-null.
    input.removeCustomerContentEncryptionConfiguration?.also { field ->
        objSerializer.field(REMOVECUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR, field)
    }
    // Strings are written as given, and an empty string is still non-null, so it produces the key.
    input.additionalConfiguration?.also { field ->
        objSerializer.field(ADDITIONALCONFIGURATION_DESCRIPTOR, field)
    }
    input.executionRole?.also { field ->
        objSerializer.field(EXECUTIONROLE_DESCRIPTOR, field)
    }
    input.customerContentEncryptionConfiguration?.also { field ->
        objSerializer.field(CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR, field, ::serializeCustomerContentEncryptionConfigurationDocument)
    }
    input.enableMinimumEncryptionConfiguration?.also { field ->
        objSerializer.field(ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR, field)
    }
    input.queryResultsS3AccessGrantsConfiguration?.also { field ->
        objSerializer.field(QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR, field, ::serializeQueryResultsS3AccessGrantsConfigurationDocument)
    }
    input.monitoringConfiguration?.also { field ->
        objSerializer.field(MONITORINGCONFIGURATION_DESCRIPTOR, field, ::serializeMonitoringConfigurationDocument)
    }
    input.engineConfiguration?.also { field ->
        objSerializer.field(ENGINECONFIGURATION_DESCRIPTOR, field, ::serializeEngineConfigurationDocument)
    }
    // Closes the struct opened above. With every property null, only the begin and end are
    // emitted, giving an empty object.
    objSerializer.endStruct()
}
