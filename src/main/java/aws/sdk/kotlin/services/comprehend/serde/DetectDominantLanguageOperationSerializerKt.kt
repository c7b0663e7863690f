/*
 * Encodes a DetectDominantLanguageRequest as a CBOR map that contains its Text when present, and
 * this becomes the body sent for DetectDominantLanguage.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectDominantLanguageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Text is encoded as a CBOR string under the key Text.
 */
private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectDominantLanguageRequest"))
    field(TEXT_DESCRIPTOR)
}

/**
 * The context argument is not read, so the output depends only on the input.
 */
internal fun serializeDetectDominantLanguageOperationBody(context: ExecutionContext, input: DetectDominantLanguageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null text writes nothing; the map is still emitted, just empty.
        input.text?.let { field(TEXT_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
