/*
 * Encodes the celebrity-info request as a CBOR struct whose single possible field is Id. The
 * operation serializer calls it to get the HTTP body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCelebrityInfoRequest"))
    field(ID_DESCRIPTOR)
}

internal fun serializeGetCelebrityInfoOperationBody(context: ExecutionContext, input: GetCelebrityInfoRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no field at all, so the struct is sent empty rather than with a null Id
        // entry.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
