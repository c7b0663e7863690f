/*
 * Encodes a CreateEventDataStoreRequest as a CBOR map for an HTTP body. Each field descriptor
 * pairs a serial kind with the key name used on the wire, and OBJ_DESCRIPTOR groups them under the
 * request's own name. serializeCreateEventDataStoreOperationBody walks the request's properties
 * and writes only the ones that are non-null. It hands list elements to per-element document
 * serializers, then turns the serializer's output into an HttpBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreRequest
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
 * These descriptors are top-level vals, so they are built once and shared by every serialization
 * call.
 */
private val ADVANCEDEVENTSELECTORS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))

private val BILLINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BillingMode"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val MULTIREGIONENABLED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MultiRegionEnabled"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val ORGANIZATIONENABLED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("OrganizationEnabled"))

private val RETENTIONPERIOD_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionPeriod"))

private val STARTINGESTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("StartIngestion"))

private val TAGSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagsList"))

private val TERMINATIONPROTECTIONENABLED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtectionEnabled"))

/**
 * The trait names the struct, and each field call registers one descriptor that the body function
 * can later write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEventDataStoreRequest"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(BILLINGMODE_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MULTIREGIONENABLED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ORGANIZATIONENABLED_DESCRIPTOR)
    field(RETENTIONPERIOD_DESCRIPTOR)
    field(STARTINGESTION_DESCRIPTOR)
    field(TAGSLIST_DESCRIPTOR)
    field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR)
}

internal fun serializeCreateEventDataStoreOperationBody(
    context: ExecutionContext,
    input: CreateEventDataStoreRequest,
): HttpBody {
    val serializer = CborSerializer()
    // Every property is guarded by a null check, so a request with all properties null yields an
    // empty map rather than keys holding explicit nulls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.advancedEventSelectors?.let {
            // Each selector is wrapped with serializeAdvancedEventSelectorDocument and written as
            // a nested item. An empty, non-null list still emits the key with zero elements.
            listField(ADVANCEDEVENTSELECTORS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAdvancedEventSelectorDocument))
                }
            }
        }
        input.billingMode?.let {
            // The enum's value property is written, not the Kotlin instance itself.
            field(BILLINGMODE_DESCRIPTOR, it.value)
        }
        input.kmsKeyId?.let {
            field(KMSKEYID_DESCRIPTOR, it)
        }
        input.multiRegionEnabled?.let {
            field(MULTIREGIONENABLED_DESCRIPTOR, it)
        }
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        input.organizationEnabled?.let {
            field(ORGANIZATIONENABLED_DESCRIPTOR, it)
        }
        input.retentionPeriod?.let {
            // The value is written as the Integer kind with no range check here.
            field(RETENTIONPERIOD_DESCRIPTOR, it)
        }
        input.startIngestion?.let {
            field(STARTINGESTION_DESCRIPTOR, it)
        }
        input.tagsList?.let {
            listField(TAGSLIST_DESCRIPTOR) {
                for (el0 in it) {
                    // Tags are wrapped the same way as the selectors, using serializeTagDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.terminationProtectionEnabled?.let {
            field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR, it)
        }
    }
    // This runs after the struct block closes, so the map is complete before it becomes the body.
    return serializer.toHttpBody()
}
