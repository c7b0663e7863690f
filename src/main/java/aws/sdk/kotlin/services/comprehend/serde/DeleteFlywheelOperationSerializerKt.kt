/*
 * Encodes a DeleteFlywheelRequest as a CBOR HTTP body. A fresh CborSerializer writes one struct
 * described by OBJ_DESCRIPTOR, and the result becomes the request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteFlywheelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Describes the ARN string field; the same instance must be registered in OBJ_DESCRIPTOR and
 * passed to field() when writing, or the key will not line up. A null flywheelArn is skipped, so
 * that request encodes as an empty map.
 */
private val FLYWHEELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FlywheelArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteFlywheelRequest"))
    field(FLYWHEELARN_DESCRIPTOR)
}

internal fun serializeDeleteFlywheelOperationBody(context: ExecutionContext, input: DeleteFlywheelRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.flywheelArn?.let { field(FLYWHEELARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
