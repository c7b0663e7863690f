/*
 * Encodes a DeleteUserRequest as a CBOR map for the request body. Three field descriptors name the
 * map keys, OBJ_DESCRIPTOR groups them, and serializeDeleteUserOperationBody writes each field
 * that the request provides.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteUserRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(COLLECTIONID_DESCRIPTOR)
    field(USERID_DESCRIPTOR)
}

internal fun serializeDeleteUserOperationBody(context: ExecutionContext, input: DeleteUserRequest): HttpBody {
    val payload = CborSerializer()
    payload.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        // A missing ClientRequestToken is filled from the context's idempotency token provider, so
        // the key is always written. A token "abc" is sent as is, while null sends a freshly
        // generated token.
        if (input.clientRequestToken == null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // CollectionId and UserId are written only when non-null, and a null value leaves its key
        // out of the map.
        input.collectionId?.let { field(COLLECTIONID_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
    return payload.toHttpBody()
}
