/*
 * Encodes a StartFlywheelIterationRequest as the CBOR body of the request. Two field descriptors
 * give the map keys, and the object descriptor groups them under the struct name. The serialize
 * function writes a key only when its value is non-null, so a request with both fields null
 * produces a struct with no entries.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartFlywheelIterationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))

/**
 * Every field written inside serializeStruct must be registered here, because the struct is
 * described by this object descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartFlywheelIterationRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(FLYWHEELARN_DESCRIPTOR)
}

internal fun serializeStartFlywheelIterationOperationBody(context: ExecutionContext, input: StartFlywheelIterationRequest): HttpBody {

    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null token is omitted from the map entirely rather than being encoded as a CBOR null.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.flywheelArn?.let { field(FLYWHEELARN_DESCRIPTOR, it) }
    }
    // This runs after the serializeStruct block has closed the struct, so the body holds the
    // complete encoded map.
    return serializer.toHttpBody()
}
