/*
 * Encodes the RegisterWebhookWithThirdParty request body as a CBOR struct whose only possible
 * entry is webhookName. The descriptor ties that field to its wire name, and the function writes
 * it through the runtime's struct serializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RegisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val WEBHOOKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("webhookName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegisterWebhookWithThirdPartyRequest"))
    field(WEBHOOKNAME_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun serializeRegisterWebhookWithThirdPartyOperationBody(context: ExecutionContext, input: RegisterWebhookWithThirdPartyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When webhookName is null nothing is written inside the struct, so the body is an empty
        // CBOR map rather than being absent.
        input.webhookName?.let { it0 ->
            field(WEBHOOKNAME_DESCRIPTOR, it0)
        }
    }
    return serializer.toHttpBody()
}
