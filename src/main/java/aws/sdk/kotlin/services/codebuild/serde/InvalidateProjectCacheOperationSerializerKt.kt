/*
 * Encodes an InvalidateProjectCacheRequest as a CBOR map for the request body. The top-level field
 * and object descriptors give the serializer the key name for each field. serializeStruct opens
 * the map, the lambda writes the fields, and toHttpBody turns the buffered bytes into the body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.InvalidateProjectCacheRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

private val InvalidateProjectCacheRequestOperationSerializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidateProjectCacheRequest"))
    field(PROJECTNAME_DESCRIPTOR)
}

internal fun serializeInvalidateProjectCacheOperationBody(context: ExecutionContext, input: InvalidateProjectCacheRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(InvalidateProjectCacheRequestOperationSerializerOBJ_DESCRIPTOR) {
        // A null projectName is left out entirely, which gives an empty map rather than a null
        // entry.
        input.projectName?.also { field(PROJECTNAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
