/*
 * Builds the HTTP request for StartImport as a POST to a fixed operation path, with a CBOR body
 * produced by serializeStartImportOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StartImportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Turns a StartImportRequest into a POST request builder: the URL path never depends on the input,
 * and every request value travels in the CBOR body built by serializeStartImportOperationBody.
 */
internal class StartImportOperationSerializer : HttpSerializer.NonStreaming<StartImportRequest> {
    override fun serialize(context: ExecutionContext, input: StartImportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is a constant string already in encoded form, so no input field is placed
            // in the URL.
            path.encoded = "/service/CloudTrail_20131101/operation/StartImport"
        }
        builder.body = serializeStartImportOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder in place and only
        // fills in application/cbor when none was set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The members are those of StartImportResponse that a caller sets.
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val ENDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndEventTime"))
private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))
private val IMPORTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportSource"))
private val STARTEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartEventTime"))
/**
 * Groups the five request keys under the StartImportRequest name; any key written in the body must
 * have its descriptor registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartImportRequest"))
    field(DESTINATIONS_DESCRIPTOR)
    field(ENDEVENTTIME_DESCRIPTOR)
    field(IMPORTID_DESCRIPTOR)
    field(IMPORTSOURCE_DESCRIPTOR)
    field(STARTEVENTTIME_DESCRIPTOR)
}

/**
 * Writes only the input properties that are non-null, so an absent property is omitted from the
 * CBOR map instead of being sent as null; for example, an input with only importId set yields a
 * one-key map.
 */
internal fun serializeStartImportOperationBody(context: ExecutionContext, input: StartImportRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Destinations becomes a CBOR array of strings in the list's own order, and an empty list
        // is still written as an empty array.
        input.destinations?.let { listField(DESTINATIONS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // Both event times are encoded as epoch seconds, the same format the response deserializer
        // reads its timestamps in.
        input.endEventTime?.let { field(ENDEVENTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.importId?.let { field(IMPORTID_DESCRIPTOR, it) }
        // ImportSource is a nested structure, so its contents are written by
        // serializeImportSourceDocument as an inner map.
        input.importSource?.let { field(IMPORTSOURCE_DESCRIPTOR, it, ::serializeImportSourceDocument) }
        input.startEventTime?.let { field(STARTEVENTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    // Converts the CBOR bytes accumulated above into the request body once every present field has
    // been written.
    return serializer.toHttpBody()
}
