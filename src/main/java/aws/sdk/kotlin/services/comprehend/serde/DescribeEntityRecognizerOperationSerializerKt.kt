/*
 * Encodes a DescribeEntityRecognizerRequest as a CBOR struct whose only possible key is
 * EntityRecognizerArn, and returns the encoded bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Used both to declare the field in OBJ_DESCRIPTOR and to write it, so the key name is defined in
 * one place.
 */
private val ENTITYRECOGNIZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EntityRecognizerArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntityRecognizerRequest"))
    field(ENTITYRECOGNIZERARN_DESCRIPTOR)
}
internal fun serializeDescribeEntityRecognizerOperationBody(context: ExecutionContext, input: DescribeEntityRecognizerRequest): HttpBody {
    val serializer = CborSerializer()
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When entityRecognizerArn is null nothing is written and the body is an empty map. The value
    // is passed through as given, with no format check.
    input.entityRecognizerArn?.let{objectSerializer.field(ENTITYRECOGNIZERARN_DESCRIPTOR, it)}
    objectSerializer.endStruct()
    return serializer.toHttpBody()
}
