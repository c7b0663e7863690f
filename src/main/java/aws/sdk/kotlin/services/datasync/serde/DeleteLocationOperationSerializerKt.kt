/*
 * Builds the CBOR request body for deleting a location. A field descriptor and an object
 * descriptor describe the single LocationArn key, and the function writes the request through them
 * into a struct, then turns the serializer's bytes into an HTTP body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteLocationRequest"))
    field(LOCATIONARN_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun serializeDeleteLocationOperationBody(context: ExecutionContext, input: DeleteLocationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn writes no key at all, so the encoded struct is then empty rather than
        // holding a null.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
