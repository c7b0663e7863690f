/*
 * Encodes a BatchDetectTargetedSentimentRequest as a CBOR map with optional LanguageCode and
 * TextList entries and wraps the result as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These CBOR names become the map keys the service reads; LanguageCode is written from the enum's
 * value string, not from the Kotlin enum name.
 */
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val TEXTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TextList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchDetectTargetedSentimentRequest"))
    field(LANGUAGECODE_DESCRIPTOR)
    field(TEXTLIST_DESCRIPTOR)
}

@Suppress("UNUSED_PARAMETER")
internal fun serializeBatchDetectTargetedSentimentOperationBody(context: ExecutionContext, input: BatchDetectTargetedSentimentRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
       // A null field is left out of the map entirely rather than written as a CBOR null.
       input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
       if (input.textList != null) {
           // Only a null textList skips this entry; an empty list still writes an empty array, and
           // each element is written as a CBOR string in iteration order.
           listField(TEXTLIST_DESCRIPTOR) {
               val listIter0 = input.textList!!.iterator()
               for (el0 in listIter0) {
                   serializeString(el0)
               }
           }
       }
    }

    return serializer.toHttpBody()
}
