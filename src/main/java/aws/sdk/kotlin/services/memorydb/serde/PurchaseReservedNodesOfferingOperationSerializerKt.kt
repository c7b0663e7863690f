/*
 * Encodes a PurchaseReservedNodesOfferingRequest as a CBOR struct. Four field descriptors,
 * registered in OBJ_DESCRIPTOR, give each member's CBOR key and kind. The body function writes
 * only the members that are non-null, hands each tag to the shared Tag document serializer, and
 * returns the encoded bytes as an HTTP body.
 */
@file:JvmName("PurchaseReservedNodesOfferingOperationSerializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.PurchaseReservedNodesOfferingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NodeCount"))

private val RESERVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservationId"))

private val RESERVEDNODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReservedNodesOfferingId"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PurchaseReservedNodesOfferingRequest"))
    field(NODECOUNT_DESCRIPTOR)
    field(RESERVATIONID_DESCRIPTOR)
    field(RESERVEDNODESOFFERINGID_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePurchaseReservedNodesOfferingOperationBody(context: ExecutionContext, input: PurchaseReservedNodesOfferingRequest): HttpBody  {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted entirely rather than written as CBOR null. For example, a
        // request with only reservedNodesOfferingId set produces a struct holding just that one
        // key.
        input.nodeCount?.let { field(NODECOUNT_DESCRIPTOR, it) }
        input.reservationId?.let { field(RESERVATIONID_DESCRIPTOR, it) }
        input.reservedNodesOfferingId?.let { field(RESERVEDNODESOFFERINGID_DESCRIPTOR, it) }
        // A non-null but empty tag list still writes the Tags field, with no elements. Each tag is
        // written as a nested struct by serializeTagDocument.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                list.forEach {
                    serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument))

                }
            }
        }
    }

    // The bytes written by the serializer become the request body that the operation serializer
    // assigns to builder.body.
    return serializer.toHttpBody()
}
