package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * CborSerialName sets the map key written on the wire, so renaming the Kotlin property leaves the
 * key unchanged.
 */
private val WEBHOOKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("webhookName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeregisterWebhookWithThirdPartyRequest"))
    field(WEBHOOKNAME_DESCRIPTOR)
}

internal fun serializeDeregisterWebhookWithThirdPartyOperationBody(context: ExecutionContext, input: DeregisterWebhookWithThirdPartyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null webhookName is left out of the map rather than written as null. With no name set,
        // the body is an empty CBOR map.
        input.webhookName?.let { field(WEBHOOKNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
