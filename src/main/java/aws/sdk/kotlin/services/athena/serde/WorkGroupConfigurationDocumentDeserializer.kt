/*
 * Reads one CBOR map into a WorkGroupConfiguration by matching each key against a table of field
 * descriptors and storing the decoded value on a builder. Scalar members are read directly, nested
 * structures go to their own document deserializers, and the SystemTableStatuses list is read
 * element by element. All descriptors are registered in OBJ_DESCRIPTOR, whose indices drive the
 * dispatch in deserializeWorkGroupConfigurationDocument. Keys with no matching descriptor are
 * skipped. The builder is filled in whatever key order the input uses and is built only after the
 * map ends.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.SystemTableStatus
import aws.sdk.kotlin.services.athena.model.WorkGroupConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a serial kind with the exact CBOR key it matches. Its index is what
 * findNextFieldIndex reports when that key is read.
 */
private val ADDITIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AdditionalConfiguration"))

/**
 * Long kind, so the cutoff is read as a 64-bit integer.
 */
private val BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesScannedCutoffPerQuery"))

/**
 * Struct-kind descriptors only locate the key. The value itself is decoded by a nested document
 * deserializer in the dispatch below.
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
 * List kind: the elements are read one at a time inside a deserializeList block rather than as a
 * single value.
 */
private val SYSTEMTABLESTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SystemTableStatuses"))

/**
 * A descriptor that is not registered here is never matched, so its key would fall through to
 * skipValue and the member would stay unset.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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
    field(SYSTEMTABLESTATUSES_DESCRIPTOR)
}

/**
 * Consumes exactly one struct from the deserializer's current position, so callers must have it
 * positioned at this map.
 */
internal fun deserializeWorkGroupConfigurationDocument(deserializer: CborDeserializer): WorkGroupConfiguration {
    // Members whose keys never appear stay at the builder's defaults.
    val data = WorkGroupConfiguration.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Keys may arrive in any order. Each pass handles one key until findNextFieldIndex
            // reports the end of the map.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // This is plain assignment, so if a key repeats, the last occurrence wins.
                    ADDITIONALCONFIGURATION_DESCRIPTOR.index -> data.additionalConfiguration = deserializeString()
                    BYTESSCANNEDCUTOFFPERQUERY_DESCRIPTOR.index -> data.bytesScannedCutoffPerQuery = deserializeLong()
                    // The same deserializer instance is handed down, so the nested read continues
                    // from the current stream position and must consume the whole sub-map.
                    CUSTOMERCONTENTENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> data.customerContentEncryptionConfiguration = deserializeCustomerContentEncryptionConfigurationDocument(deserializer)
                    ENABLEMINIMUMENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> data.enableMinimumEncryptionConfiguration = deserializeBoolean()
                    ENFORCEWORKGROUPCONFIGURATION_DESCRIPTOR.index -> data.enforceWorkGroupConfiguration = deserializeBoolean()
                    ENGINECONFIGURATION_DESCRIPTOR.index -> data.engineConfiguration = deserializeEngineConfigurationDocument(deserializer)
                    ENGINEVERSION_DESCRIPTOR.index -> data.engineVersion = deserializeEngineVersionDocument(deserializer)
                    EXECUTIONROLE_DESCRIPTOR.index -> data.executionRole = deserializeString()
                    IDENTITYCENTERCONFIGURATION_DESCRIPTOR.index -> data.identityCenterConfiguration = deserializeIdentityCenterConfigurationDocument(deserializer)
                    MANAGEDQUERYRESULTSCONFIGURATION_DESCRIPTOR.index -> data.managedQueryResultsConfiguration = deserializeManagedQueryResultsConfigurationDocument(deserializer)
                    MONITORINGCONFIGURATION_DESCRIPTOR.index -> data.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                    PUBLISHCLOUDWATCHMETRICSENABLED_DESCRIPTOR.index -> data.publishCloudWatchMetricsEnabled = deserializeBoolean()
                    QUERYRESULTSS3ACCESSGRANTSCONFIGURATION_DESCRIPTOR.index -> data.queryResultsS3AccessGrantsConfiguration = deserializeQueryResultsS3AccessGrantsConfigurationDocument(deserializer)
                    REQUESTERPAYSENABLED_DESCRIPTOR.index -> data.requesterPaysEnabled = deserializeBoolean()
                    RESULTCONFIGURATION_DESCRIPTOR.index -> data.resultConfiguration = deserializeResultConfigurationDocument(deserializer)
                    // A new list is built each time this key is seen, so a repeated key replaces
                    // the whole list instead of appending to it.
                    SYSTEMTABLESTATUSES_DESCRIPTOR.index ->
                        data.systemTableStatuses =
                            deserializer.deserializeList(SYSTEMTABLESTATUSES_DESCRIPTOR) {
                                // An empty CBOR array yields an empty list rather than null.
                                val col0 = ArrayList<SystemTableStatus>()
                                while (hasNextElement()) {
                                    // list elements must not be null
                                    if (!nextHasValue()) {
                                        // Throwing here aborts the entire WorkGroupConfiguration
                                        // read, not just this list.
                                        throw DeserializationException("Invalid server response, missing required field from 'SystemTableStatuses'.")
                                    }
                                    // Each element is decoded as a nested struct from the shared
                                    // stream position.
                                    val el0 = deserializeSystemTableStatusDocument(deserializer)
                                    col0.add(el0)
                                }
                                col0
                            }
                    // A null index means the map has ended. Any other unknown index is skipped, so
                    // unrecognized keys do not cause a failure.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    // Runs on the builder after every key has been read, so whatever it changes is included in the
    // object that build returns.
    data.correctErrors()
    // The result reflects only the keys present in this one map.
    return data.build()
}
