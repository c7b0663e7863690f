/*
 * Encodes an undeprecate-activity-type request as a CBOR map for the RPC v2 CBOR protocol. The
 * body function passes the request's two optional members to serializeStruct, which uses the
 * private descriptors below for key names and value kinds, and then returns the encoded bytes as
 * an HTTP body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUndeprecateActivityTypeOperationBody(context: ExecutionContext, input: UndeprecateActivityTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped and its key does not appear in the map; the nested activity
        // type is written by serializeActivityTypeDocument.
        input.activityType?.let { field(ACTIVITYTYPE_DESCRIPTOR, it, ::serializeActivityTypeDocument) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("activityType"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
/**
 * The CborSerialName strings given to the field descriptors are the exact map keys written to the
 * body.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UndeprecateActivityTypeRequest"))
    field(ACTIVITYTYPE_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
}
