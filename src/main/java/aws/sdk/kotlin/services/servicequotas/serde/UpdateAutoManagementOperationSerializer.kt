/*
 * Encodes an UpdateAutoManagementRequest as a CBOR HTTP body. The field descriptors name each
 * member, OBJ_DESCRIPTOR groups the top-level ones, and the function writes only the members that
 * are set.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.UpdateAutoManagementRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXCLUSIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("ExclusionList"))
/**
 * Describes the string list held under each exclusion-map key; it is used inside the map, not
 * registered on OBJ_DESCRIPTOR.
 */
private val EXCLUSIONLIST_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExclusionList_C0"))
private val NOTIFICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NotificationArn"))
private val OPTINTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OptInType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateAutoManagementRequest"))
    field(EXCLUSIONLIST_DESCRIPTOR)
    field(NOTIFICATIONARN_DESCRIPTOR)
    field(OPTINTYPE_DESCRIPTOR)
}

internal fun serializeUpdateAutoManagementOperationBody(context: ExecutionContext, input: UpdateAutoManagementRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.exclusionList != null) {
            // A null map is left out entirely, while an empty map still writes an empty map field.
            mapField(EXCLUSIONLIST_DESCRIPTOR) {
                // each map entry holds a list of strings
                input.exclusionList.forEach { (key, value) ->
                    listEntry(key, EXCLUSIONLIST_C0_DESCRIPTOR) {
                        // An empty list still writes its key with an empty list.
                        for (element in value) {
                            serializeString(element)
                        }
                    }
                }
            }
        }
        // Null members are skipped rather than written as CBOR null.
        input.notificationArn?.let { field(NOTIFICATIONARN_DESCRIPTOR, it) }
        // The enum is sent as its string value.
        input.optInType?.let { field(OPTINTYPE_DESCRIPTOR, it.value) }
    }
    // Called after serializeStruct returns, so the struct is already complete.
    return serializer.toHttpBody()
}

internal class UpdateAutoManagementOperationSerializer : HttpSerializer.NonStreaming<UpdateAutoManagementRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAutoManagementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/UpdateAutoManagement"
        builder.body = serializeUpdateAutoManagementOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
