/*
 * Encodes a DetectPiiEntitiesRequest as a CBOR struct and returns it as an HTTP body. The function
 * writes each field that is set through its field descriptor, and the object descriptor links
 * those field descriptors to the request's serial name.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectPiiEntitiesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetectPiiEntitiesOperationBody(context: ExecutionContext, input: DetectPiiEntitiesRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, not written as CBOR null. The enum is written as its value
        // string, so a request with only text set produces a struct with one entry.
        input.languageCode?.also { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.text?.also { field(TEXT_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}

/**
 * This descriptor is declared with the enum kind, but the value written is a plain string under
 * the key LanguageCode.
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
    trait(CborSerialName("DetectPiiEntitiesRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXT_DESCRIPTOR)
}
