/*
 * Rebuilds an Evaluation from a CBOR map. Five field descriptors declare the keys and their kinds,
 * and the object descriptor registers them so findNextFieldIndex can turn each key into a
 * descriptor index. The loop reads entries until none remain and decodes each with the reader for
 * its kind. Unknown keys are skipped, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ANNOTATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))

private val COMPLIANCERESOURCEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceId"))

private val COMPLIANCERESOURCETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComplianceResourceType"))

/**
 * On the wire the enum is a plain string; the loop converts it with ComplianceType.fromValue.
 */
private val COMPLIANCETYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

/**
 * The value is read as epoch seconds, so a stored 60 becomes an instant one minute after the
 * epoch.
 */
private val ORDERINGTIMESTAMP_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("OrderingTimestamp"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Evaluation"))
    field(ANNOTATION_DESCRIPTOR)
    field(COMPLIANCERESOURCEID_DESCRIPTOR)
    field(COMPLIANCERESOURCETYPE_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(ORDERINGTIMESTAMP_DESCRIPTOR)
}

public fun deserializeEvaluationDocument(deserializer: CborDeserializer): Evaluation {
    val builder = Evaluation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch of the when leave the while loop directly.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                COMPLIANCERESOURCEID_DESCRIPTOR.index -> builder.complianceResourceId = deserializeString()
                COMPLIANCERESOURCETYPE_DESCRIPTOR.index -> builder.complianceResourceType = deserializeString()
                // Strings go through fromValue; how an unrecognised string is handled is decided
                // there, not here.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString().let { ComplianceType.fromValue(it) }
                ORDERINGTIMESTAMP_DESCRIPTOR.index -> builder.orderingTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Keys are matched by index, so their order in the map does not matter; a repeated
                // key simply overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any property whose key never appeared is still unset when correctErrors runs before build.
    builder.correctErrors()
    return builder.build()
}
