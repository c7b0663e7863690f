/*
 * Reads a DocumentClassifierProperties from a CBOR map. Each registered descriptor gives a known
 * key an index. The function loops on findNextFieldIndex and sends each index to a typed read
 * whose result is stored on a builder. Once the map is exhausted, the builder is corrected and
 * built into the model.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierProperties
import aws.sdk.kotlin.services.comprehend.model.LanguageCode
import aws.sdk.kotlin.services.comprehend.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DOCUMENTCLASSIFIERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentClassifierArn"))
private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTime"))
private val VERSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentClassifierProperties"))
    field(DOCUMENTCLASSIFIERARN_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBMITTIME_DESCRIPTOR)
    field(VERSIONNAME_DESCRIPTOR)
}

internal fun deserializeDocumentClassifierPropertiesDocument(deserializer: CborDeserializer): DocumentClassifierProperties {
    // Any field the response leaves out stays at the builder's default until correctErrors runs.
    val builder = DocumentClassifierProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The next key is looked up against the descriptors in OBJ_DESCRIPTOR. A match gives
            // that descriptor's index, and null means the struct has no more keys.
            when (findNextFieldIndex()) {
                DOCUMENTCLASSIFIERARN_DESCRIPTOR.index -> builder.documentClassifierArn = deserializeString()
                // Timestamps are read as epoch seconds, the same format the filter serializers in
                // this package use to write them.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Enums arrive as plain strings and are turned into LanguageCode and ModelStatus
                // through fromValue.
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = LanguageCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ModelStatus.fromValue(deserializeString())
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSIONNAME_DESCRIPTOR.index -> builder.versionName = deserializeString()
                // This is the only way out of the loop. Every other branch consumes exactly one
                // value, so the reader moves forward on each pass.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build(), so it sees the complete
    // builder state.
    builder.correctErrors()
    return builder.build()
}
