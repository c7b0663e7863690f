/*
 * Builds the HTTP request for DeleteUser: a POST to a fixed operation path with a CBOR body made
 * by serializeDeleteUserOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteUserOperationSerializer : HttpSerializer.NonStreaming<DeleteUserRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUserRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
 		httpRequestBuilder.method = HttpMethod.POST
 		httpRequestBuilder.url.path.encoded = "/service/RekognitionService/operation/DeleteUser" 
        httpRequestBuilder.body = serializeDeleteUserOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        httpRequestBuilder.headers.setMissing("Content-Type", "application/cbor") 
        return httpRequestBuilder
    }
}
