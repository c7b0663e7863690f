/*
 * Encodes the request as an empty CBOR map; no field of the input is read, so every call yields
 * the same body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeGetBlockPublicAccessConfigurationOperationBody(context: ExecutionContext, input: GetBlockPublicAccessConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        // The descriptor has no fields, so the beginStruct and endStruct pair writes a map with
        // zero entries rather than leaving the body empty.
        val objectMemberDescriptors: SdkObjectDescriptor = SdkObjectDescriptor.build {
        }
        val objectSerializer = serializer.beginStruct(objectMemberDescriptors)
        objectSerializer.endStruct()
    }
    return serializer.toHttpBody()
}
