/*
 * Encodes a GetPipelineRequest as the CBOR request body. The field descriptors give each key its
 * name and kind, and the object descriptor groups them for serializeStruct. The body function
 * writes only the fields that are set, then turns the encoded bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineRequest"))
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun serializeGetPipelineOperationBody(context: ExecutionContext, input: GetPipelineRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or version writes no key at all, so a request with neither set becomes an
        // empty CBOR map rather than a map of null entries.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
