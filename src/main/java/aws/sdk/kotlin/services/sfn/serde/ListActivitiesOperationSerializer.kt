/*
 * Builds the HTTP request for ListActivities: a POST to a fixed operation path whose CBOR body
 * comes from serializeListActivitiesOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListActivitiesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListActivitiesOperationSerializer : HttpSerializer.NonStreaming<ListActivitiesRequest> {
    override fun serialize(context: ExecutionContext, input: ListActivitiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/ListActivities"
        builder.body = serializeListActivitiesOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and only adds the CBOR type
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
