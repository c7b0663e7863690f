package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))

/**
 * The descriptor lists every field this struct may write; the trait names the struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntityRecognizerRequest"))
    field(ENTITYRECOGNIZERARN_DESCRIPTOR)
}

internal fun serializeDescribeEntityRecognizerOperationBody(context: ExecutionContext, input: DescribeEntityRecognizerRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out of the map entirely rather than written as a CBOR null.
        input.entityRecognizerArn?.let { field(ENTITYRECOGNIZERARN_DESCRIPTOR, it) }
    }
    // The body is returned as CBOR bytes, which matches the Content-Type the operation serializer
    // sets.
    return serializer.toHttpBody()
}
