/*
 * Encodes a DetectSyntaxRequest as a CBOR map of up to two entries, LanguageCode and Text, which
 * forms the DetectSyntax request body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DetectSyntaxRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * This is declared as an enum kind, so the field is written from the enum's value property rather
 * than from the Kotlin object.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectSyntaxRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXT_DESCRIPTOR)
}

internal fun serializeDetectSyntaxOperationBody(context: ExecutionContext, input: DetectSyntaxRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the code's wire value. With languageCode null and text set, the map
        // holds only Text.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.text?.let { field(TEXT_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
