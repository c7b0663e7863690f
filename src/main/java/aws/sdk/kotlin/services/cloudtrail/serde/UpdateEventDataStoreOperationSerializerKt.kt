/*
 * Encodes an UpdateEventDataStoreRequest as a CBOR map for the request body. Each field is written
 * under the name held by its field descriptor. OBJ_DESCRIPTOR groups those descriptors under the
 * struct's name. The single function walks the request's properties in a fixed order and writes
 * only those that are set.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateEventDataStoreRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null properties are omitted from the map entirely, so a request with every property null
 * produces an empty struct rather than null-valued entries.
 */
internal fun serializeUpdateEventDataStoreOperationBody(context: ExecutionContext, input: UpdateEventDataStoreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped; an empty list is still written as an empty CBOR array.
        if (input.advancedEventSelectors != null) {
            listField(ADVANCEDEVENTSELECTORS_DESCRIPTOR) {
                for (el0 in input.advancedEventSelectors) {
                    // Each selector is wrapped so that serializeAdvancedEventSelectorDocument
                    // writes it as a nested structure inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAdvancedEventSelectorDocument))
                }
            }
        }
        // The enum is written as its value string, not as its Kotlin constant.
        input.billingMode?.let { field(BILLINGMODE_DESCRIPTOR, it.value) }
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        // Because only null is skipped, false is still sent explicitly for this and the other
        // boolean fields.
        input.multiRegionEnabled?.let { field(MULTIREGIONENABLED_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.organizationEnabled?.let { field(ORGANIZATIONENABLED_DESCRIPTOR, it) }
        input.retentionPeriod?.let { field(RETENTIONPERIOD_DESCRIPTOR, it) }
        input.terminationProtectionEnabled?.let { field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

/**
 * Each descriptor pairs the CBOR key with the kind of value written under it.
 */
private val ADVANCEDEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))

private val BILLINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BillingMode"))

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val MULTIREGIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MultiRegionEnabled"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val ORGANIZATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("OrganizationEnabled"))

private val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionPeriod"))

private val TERMINATIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtectionEnabled"))

// Built after the field descriptors, which must already be initialized here
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // This trait gives the encoded struct its name.
    trait(CborSerialName("UpdateEventDataStoreRequest"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(BILLINGMODE_DESCRIPTOR)
    field(EVENTDATASTORE_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MULTIREGIONENABLED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ORGANIZATIONENABLED_DESCRIPTOR)
    field(RETENTIONPERIOD_DESCRIPTOR)
    field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR)
}
