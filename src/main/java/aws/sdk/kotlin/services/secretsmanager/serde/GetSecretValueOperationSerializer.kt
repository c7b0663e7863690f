/*
 * Builds the HTTP request for GetSecretValue. It is a POST to a fixed operation path, with the
 * request fields encoded as a CBOR struct in the body. The serializer class sets the method, path,
 * body and default content type, and delegates the body encoding to
 * serializeGetSecretValueOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetSecretValueRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Serializes GetSecretValue requests for AWS Secrets Manager using the RPC v2 CBOR protocol.
 */
class GetSecretValueOperationSerializer : HttpSerializer.NonStreaming<GetSecretValueRequest> {
    override fun serialize(context: ExecutionContext, input: GetSecretValueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is set as already-encoded text; the operation is chosen by the path, not by any
        // header.
        builder.url.path.encoded = "/service/secretsmanager/operation/GetSecretValue"
        // The body is built before headers are checked, so any Content-Type already on the builder
        // wins over the default.
        builder.body = serializeGetSecretValueOperationBody(context, input)

        // set default content-type
        if (!builder.headers.contains("Content-Type")) {
            // This is applied only when no Content-Type is present, so an existing value is never
            // overwritten.
            builder.headers["Content-Type"] = "application/cbor"
        }

        return builder
    }
}

/**
 * These three keys are the only request fields written to the body.
 */
private val SECRETID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))
private val VERSIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))
private val VERSIONSTAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionStage"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSecretValueRequest"))
    field(SECRETID_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
    field(VERSIONSTAGE_DESCRIPTOR)
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class, kotlin.ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun serializeGetSecretValueOperationBody(context: ExecutionContext, input: GetSecretValueRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the CBOR map entirely, so a request with only secretId set
        // produces a one-entry struct.
        input.secretId?.let { field(SECRETID_DESCRIPTOR, it) }
        input.versionId?.let { field(VERSIONID_DESCRIPTOR, it) }
        input.versionStage?.let { field(VERSIONSTAGE_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body in a single step, after the struct is
    // closed.
    return serializer.toHttpBody()
}
