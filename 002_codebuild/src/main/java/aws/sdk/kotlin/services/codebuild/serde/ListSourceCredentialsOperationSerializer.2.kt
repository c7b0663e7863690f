package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Every call produces the same body because no member of input is written. Only the CBOR map
 * framing is emitted.
 */
internal fun serializeListSourceCredentialsOperationBody(context: ExecutionContext, input: ListSourceCredentialsRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        // The request has no body members, so an empty struct is written
        val rootDescriptor = SdkObjectDescriptor.build {}
        serializer.beginStruct(rootDescriptor)
            .apply {
            }.endStruct()
    }
    return serializer.toHttpBody()
}
