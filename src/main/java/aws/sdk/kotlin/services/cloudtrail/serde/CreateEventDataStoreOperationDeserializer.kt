/*
 * Reads the CreateEventDataStore reply into a CreateEventDataStoreResponse. deserialize first
 * routes a non-success status to throwSharedCodesError. When a body is present,
 * deserializeCreateEventDataStoreOperationBody then walks the CBOR map key by key and copies each
 * recognised value into the builder. The field descriptors name the wire keys and their kinds, and
 * OBJ_DESCRIPTOR groups them so findNextFieldIndex can match keys to them. Each advanced event
 * selector is read by deserializeAdvancedEventSelectorDocument on the same deserializer, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedEventSelector
import aws.sdk.kotlin.services.cloudtrail.model.BillingMode
import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class CreateEventDataStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventDataStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventDataStoreResponse {
        // Error statuses reach throwSharedCodesError with the payload as received, which may be
        // null, before any builder is made.
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = CreateEventDataStoreResponse.Builder()
        // An absent body leaves every field unset instead of failing, and correctErrors and build
        // still run.
        if (payload != null) deserializeCreateEventDataStoreOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Each descriptor pairs a CBOR key with the kind of value expected under it. The key text must
 * match the incoming key exactly, case included, or the value falls through to skipValue.
 */
private val ADVANCEDEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))
private val BILLINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BillingMode"))
private val EVENTDATASTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreArn"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val MULTIREGIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MultiRegionEnabled"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val ORGANIZATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("OrganizationEnabled"))
private val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionPeriod"))
private val TERMINATIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtectionEnabled"))

/**
 * Only descriptors registered here can be matched by findNextFieldIndex; one left out would never
 * be matched and its value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEventDataStoreResponse"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(BILLINGMODE_DESCRIPTOR)
    field(EVENTDATASTOREARN_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MULTIREGIONENABLED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ORGANIZATIONENABLED_DESCRIPTOR)
    field(RETENTIONPERIOD_DESCRIPTOR)
    field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR)
}

internal fun deserializeCreateEventDataStoreOperationBody(builder: CreateEventDataStoreResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList is called on the outer deserializer, and each element is decoded
                // by deserializeAdvancedEventSelectorDocument from that same reader, so the read
                // position ends past the whole list. An empty list yields an empty list, not null.
                ADVANCEDEVENTSELECTORS_DESCRIPTOR.index -> builder.advancedEventSelectors = deserializer.deserializeList(ADVANCEDEVENTSELECTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdvancedEventSelector>()
                    while (hasNextElement()) {
                        // A null element fails the whole response. For a list of [selector, null],
                        // the first element is added and the second throws
                        // DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdvancedEventSelectors'.")
                        col0.add(deserializeAdvancedEventSelectorDocument(deserializer))
                    }
                    col0
                }
                // The enum arrives as its string value and is mapped through
                // BillingMode.fromValue.
                BILLINGMODE_DESCRIPTOR.index -> builder.billingMode = deserializeString().let { BillingMode.fromValue(it) }
                EVENTDATASTOREARN_DESCRIPTOR.index -> builder.eventDataStoreArn = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MULTIREGIONENABLED_DESCRIPTOR.index -> builder.multiRegionEnabled = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORGANIZATIONENABLED_DESCRIPTOR.index -> builder.organizationEnabled = deserializeBoolean()
                // The retention period is read as an Int, and any value is kept as sent.
                RETENTIONPERIOD_DESCRIPTOR.index -> builder.retentionPeriod = deserializeInt()
                TERMINATIONPROTECTIONENABLED_DESCRIPTOR.index -> builder.terminationProtectionEnabled = deserializeBoolean()
                // Null means the map has ended, and unrecognised keys are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
