/*
 * Encodes a GetConnectorRequest as a CBOR struct for the request body. Its arn goes under the key
 * Arn, a name taken from the field descriptor. The object descriptor lists that field and names
 * the struct, and the serializer's bytes become the HTTP body.
 */
@file:JvmName("GetConnectorOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeGetConnectorOperationBody(context: ExecutionContext, input: GetConnectorRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null arn is left out of the map entirely rather than written as a CBOR null.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetConnectorRequest"))
    field(ARN_DESCRIPTOR)
}
