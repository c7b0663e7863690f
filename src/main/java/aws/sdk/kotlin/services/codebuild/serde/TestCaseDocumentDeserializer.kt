/*
 * Decodes a CBOR-encoded TestCase structure into the TestCase model. Each field descriptor pairs a
 * CBOR key name with a serial kind, and the object descriptor registers all of them. The function
 * then walks the struct's keys one at a time, matches the returned index against those
 * descriptors, and stores each decoded value in a builder. Keys the descriptors do not name are
 * skipped, and the model is built only after the last key has been read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.TestCase
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DURATIONINNANOSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("durationInNanoSeconds"))

/**
 * The expired key is declared as a Timestamp, and below it is read as epoch seconds rather than as
 * a textual date.
 */
private val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("expired"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("prefix"))

private val REPORTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportArn"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val TESTRAWDATAPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("testRawDataPath"))

private val TESTSUITENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("testSuiteName"))

/**
 * findNextFieldIndex uses this object descriptor to resolve each incoming CBOR key to the index of
 * one of the field descriptors above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestCase"))
    field(DURATIONINNANOSECONDS_DESCRIPTOR)
    field(EXPIRED_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(REPORTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TESTRAWDATAPATH_DESCRIPTOR)
    field(TESTSUITENAME_DESCRIPTOR)
}

public fun deserializeTestCaseDocument(deserializer: CborDeserializer): TestCase {
    val builder = TestCase.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a key that appears twice overwrites the earlier value
        // in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATIONINNANOSECONDS_DESCRIPTOR.index -> builder.durationInNanoSeconds = deserializeLong()
                EXPIRED_DESCRIPTOR.index -> builder.expired = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                REPORTARN_DESCRIPTOR.index -> builder.reportArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TESTRAWDATAPATH_DESCRIPTOR.index -> builder.testRawDataPath = deserializeString()
                TESTSUITENAME_DESCRIPTOR.index -> builder.testSuiteName = deserializeString()
                // A null index means the struct has no more keys. An unmatched index goes to
                // skipValue, which consumes that key's value so the next lookup starts at the
                // following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the payload keep the builder's initial values until correctErrors runs,
    // which happens only after every key has been consumed.
    return builder.correctErrors()
        .build()
}
