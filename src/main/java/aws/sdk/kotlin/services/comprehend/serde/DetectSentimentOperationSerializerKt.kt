/*
 * Encodes a DetectSentimentRequest as a CBOR struct for the request body. Only the fields that are
 * set are written, keyed by the serial names in the descriptors below.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectSentimentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetectSentimentOperationBody(context: ExecutionContext, input: DetectSentimentRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields that are not set are left out entirely, so a request with both fields null
        // encodes as a struct with no entries. The language code is written as its value string.
        input.languageCode?.also { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.text?.also { field(TEXT_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}

/**
 * This descriptor is declared with the enum kind, but what goes on the wire is the enum's string
 * value under the key LanguageCode.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("LanguageCode"),
)

private val TEXT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Text"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectSentimentRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXT_DESCRIPTOR)
}
