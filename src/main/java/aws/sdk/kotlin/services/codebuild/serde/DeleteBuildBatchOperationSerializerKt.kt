/*
 * Encodes a DeleteBuildBatchRequest as a CBOR map whose only possible entry is "id", and returns
 * the encoded bytes as the HTTP body for the request serializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DeleteBuildBatchRequest"))
    field(ID_DESCRIPTOR)
}

internal fun serializeDeleteBuildBatchOperationBody(context: ExecutionContext, input: DeleteBuildBatchRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out of the map entirely rather than written as a null value, so the
        // body then holds a map with no entries.
        input.id?.let {field(
        ID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
