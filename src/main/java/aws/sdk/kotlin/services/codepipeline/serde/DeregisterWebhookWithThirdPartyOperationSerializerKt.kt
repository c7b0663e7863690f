/*
 * Writes the CBOR body for DeregisterWebhookWithThirdParty. Two descriptors name the struct and
 * its one string field. The function opens a struct, writes webhookName when it is set, closes the
 * struct and returns the bytes as an HttpBody.
 */
@file:JvmName("DeregisterWebhookWithThirdPartyOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeregisterWebhookWithThirdPartyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Maps the webhookName property to the CBOR key "webhookName" as a string.
 */
private val WEBHOOKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("webhookName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeregisterWebhookWithThirdPartyRequest"))
    field(WEBHOOKNAME_DESCRIPTOR)
}

@OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
internal fun serializeDeregisterWebhookWithThirdPartyOperationBody(context: ExecutionContext, input: DeregisterWebhookWithThirdPartyRequest): HttpBody  {
   val payload = CborSerializer()
    val struct = payload.beginStruct(OBJ_DESCRIPTOR)
			
			// A null webhookName writes no key at all, so a request without it gives a struct with
			// no entries.
			input.webhookName?.let { struct.field(WEBHOOKNAME_DESCRIPTOR, it) }
    		
    struct.endStruct()
    return payload.toHttpBody()
}
