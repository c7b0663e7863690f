/*
 * Encodes a BatchDetectSyntaxRequest as a CBOR map with LanguageCode and TextList keys and returns
 * the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TextList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectSyntaxRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXTLIST_DESCRIPTOR)
}

internal fun serializeBatchDetectSyntaxOperationBody(context: ExecutionContext, input: BatchDetectSyntaxRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, null properties are left out of the map
        // entirely, and TextList keeps its element order.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.textList?.let { listField(TEXTLIST_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
    return serializer.toHttpBody()
}
