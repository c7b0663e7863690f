/*
 * Produces the CBOR request body for ListCuratedEnvironmentImages, which contains no fields.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListCuratedEnvironmentImagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeListCuratedEnvironmentImagesOperationBody(context: ExecutionContext, input: ListCuratedEnvironmentImagesRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptor is empty and nothing is written between beginStruct and endStruct, so the
    // input is ignored and the body is an empty CBOR map.
    serializer.beginStruct(SdkObjectDescriptor {
    }).endStruct()
    return serializer.toHttpBody()
}
