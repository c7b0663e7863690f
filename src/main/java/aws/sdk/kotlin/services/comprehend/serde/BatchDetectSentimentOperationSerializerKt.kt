/*
 * Encodes a BatchDetectSentimentRequest as a CBOR map with LanguageCode and TextList keys and
 * returns it as an HTTP body, which BatchDetectSentimentOperationSerializer uses as the request
 * body.
 */
@file:JvmName("BatchDetectSentimentOperationSerializerKt")

package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentRequest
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
    trait(CborSerialName("BatchDetectSentimentRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXTLIST_DESCRIPTOR)
}

internal fun serializeBatchDetectSentimentOperationBody(
    context: ExecutionContext,
    input: BatchDetectSentimentRequest,
): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map rather than written as CBOR null. The enum is
        // written by its string value.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }

        // Texts are written in list order as CBOR strings. An empty list still produces an empty
        // TextList entry, while a null list produces no entry at all.
        input.textList
            ?.also { list ->
                listField(TEXTLIST_DESCRIPTOR) {
                    for (el0 in list) {
                        serializeString(el0)
                    }
                }
            }
    }

    return serializer.toHttpBody()
}
