/*
 * Builds the HTTP request for UpdateReportGroup: serialize fixes the method and path, asks
 * serializeUpdateReportGroupOperationBody for a CBOR body, then defaults the content type. The
 * body function walks the request through the module-level field descriptors, which OBJ_DESCRIPTOR
 * groups into one struct. Only members that are set are written to the body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateReportGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class UpdateReportGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateReportGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReportGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            // The path names the service and operation; no request value goes into the URL, so
            // every input travels in the body.
            builder.url.path.encoded = "/service/CodeBuild_20161006/operation/UpdateReportGroup"
        builder.body = serializeUpdateReportGroupOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))

private val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("exportConfig"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

/**
 * serializeStruct frames the CBOR map from this descriptor, so each field written in the body
 * function must be listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("UpdateReportGroupRequest"))
            field(ARN_DESCRIPTOR)
            field(EXPORTCONFIG_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
}

internal fun serializeUpdateReportGroupOperationBody(context: ExecutionContext, input: UpdateReportGroupRequest): HttpBody {
    val serializer = CborSerializer()
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // Null members are skipped rather than written as null; with only arn set, the map
                // holds one entry.
                input.arn?.let { field(ARN_DESCRIPTOR, it) }
                input.exportConfig?.let { field(EXPORTCONFIG_DESCRIPTOR, it, ::serializeReportExportConfigDocument) }
                // A null tags list writes no key at all, while an empty list still writes "tags"
                // with zero elements.
                if (input.tags != null) {
                            listField(TAGS_DESCRIPTOR) {
                                for (el0 in input.tags) {
                                    // Each tag is wrapped with serializeTagDocument so the list
                                    // serializer can write it as a nested struct.
                                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                                }
                            }
                        }
            }
        return serializer.toHttpBody()
}
