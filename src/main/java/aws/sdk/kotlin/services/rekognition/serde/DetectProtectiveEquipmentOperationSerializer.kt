/*
 * Builds the DetectProtectiveEquipment HTTP request as a POST to a fixed operation path. The body
 * comes from serializeDetectProtectiveEquipmentOperationBody, and application/cbor is the default
 * Content-Type.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectProtectiveEquipmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DetectProtectiveEquipmentOperationSerializer : HttpSerializer.NonStreaming<DetectProtectiveEquipmentRequest> {
    override fun serialize(context: ExecutionContext, input: DetectProtectiveEquipmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/DetectProtectiveEquipment"
        builder.body = serializeDetectProtectiveEquipmentOperationBody(context, input)
        // The header is set only when none is present, so a Content-Type the caller has set is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
