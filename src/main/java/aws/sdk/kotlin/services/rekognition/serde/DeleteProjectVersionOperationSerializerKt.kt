/*
 * Encodes a DeleteProjectVersionRequest as a CBOR map for the request body. The object descriptor
 * names the struct and its single field. serializeDeleteProjectVersionOperationBody writes the
 * field through that descriptor and returns the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteProjectVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PROJECTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectVersionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DeleteProjectVersionRequest"))
    field(PROJECTVERSIONARN_DESCRIPTOR)
}

internal fun serializeDeleteProjectVersionOperationBody(context: ExecutionContext, input: DeleteProjectVersionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null projectVersionArn is left out entirely, so the map is empty instead of holding a
        // null entry.
        input.projectVersionArn?.let { field(PROJECTVERSIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
