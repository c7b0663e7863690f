/*
 * Decodes AmazonopensearchserviceBufferingHints from CBOR. Two integer field descriptors,
 * IntervalInSeconds and SizeInMBs, are registered in the object descriptor. deserializeStruct then
 * reports their indexes one at a time, so each value can be set on a builder.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonopensearchserviceBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
/**
 * The serial name is SizeInMBs while the builder property is sizeInMbs; the wire name must stay
 * exactly as written to match encoded keys.
 */
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("AmazonopensearchserviceBufferingHints"))
            field(INTERVALINSECONDS_DESCRIPTOR)
            field(SIZEINMBS_DESCRIPTOR)
        }

    public fun deserializeAmazonopensearchserviceBufferingHintsDocument(deserializer: CborDeserializer): AmazonopensearchserviceBufferingHints {
        val builder = AmazonopensearchserviceBufferingHints.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                 INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                 SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMbs = deserializeInt()
                    // null marks the end of the struct. Fields that never appear leave their
                    // builder properties unset, and unknown keys are skipped.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
